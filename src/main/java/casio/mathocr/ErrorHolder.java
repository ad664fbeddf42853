/*
 * Holds a protected LinkageError field alongside three factory methods; each ignores its arguments
 * and returns null, so none produces an action or error object for callers to use.
 */
package casio.mathocr;

import java.security.GeneralSecurityException;
import java.security.PrivilegedExceptionAction;
import java.time.Clock;
import java.time.Month;

public class ErrorHolder{
    protected LinkageError linkageError;

    static PrivilegedExceptionAction createPrivilegedAction(ClassLoader loader, Clock clock) {
        return null;
    }

    public IncompatibleClassChangeError createIncompatibleError(RuntimeException expression, StackTraceElement stackFrame, GeneralSecurityException e, Month start) {
        return null;
    }

    protected NoSuchMethodException createMethodError(Long scale) {
        return null;
    }
}
