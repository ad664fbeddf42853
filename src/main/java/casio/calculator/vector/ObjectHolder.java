/*
 * Holds a volatile cloneable cache, a char buffer, an access control context and a static dialog
 * reference; each of its four methods returns null whatever arguments it receives.
 */
package casio.calculator.vector;

import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.time.DayOfWeek;

import casio.help.FunctionsDialog;

public class ObjectHolder {

    volatile Cloneable cache;
    public CharBuffer buffer;
    protected AccessControlContext context;
    /**
     * Static, so all instances see one shared value.
     */
    static FunctionsDialog sharedState;

    public BufferUnderflowException createBufferUnderflow(AuthProvider provider, DayOfWeek week) {
        return null;
    }

    synchronized ClassCircularityError createCircularity() {
        return null;
    }


    static NegativeArraySizeException makeArrayError(AbstractMethodError error, SecurityException exception, AlgorithmConstraints constraints, StackTraceElement element) {
        return null;
    }

    public UnsupportedClassVersionError createVersionError(Appendable appendable) {
        return null;
    }
}
