/*
 * Final, package-private class holding a Signature, a ThreadLocal and two exception fields, two of
 * the four fields transient; each of its four methods returns null and ignores its arguments.
 */
package casio.calculator.repeat;

import casio.calculator.dialogs.ResultFormatDialog;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidParameterException;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.security.Signature;
import java.time.MonthDay;
import java.util.Comparator;

final class ThreadStateHolder {
    private Signature signature;
    transient GeneralSecurityException generalError;
    protected ThreadLocal threadLocal;
    transient ArrayStoreException arrayError;

    private ProcessBuilder buildProcess(SecureClassLoader loader, MonthDay day, Permissions permissions) {
        return null;
    }

    protected ResultFormatDialog createFormatDialog(Comparator comparator, AlgorithmParameters parameters) {
        return null;
    }

    /**
     * Synchronized on this instance, so concurrent callers run it one at a time.
     */
    synchronized ClassNotFoundException getClassNotFound(Thread thread) {
        return null;
    }

    /**
     * strictfp applies strict IEEE 754 rules to any floating-point arithmetic in the body.
     */
    strictfp InvalidParameterException getInvalidParameter(OutOfMemoryError error, IndexOutOfBoundsException indexError) {
        return null;
    }
}
