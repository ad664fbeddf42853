/*
 * Holds one transient exception field, which default Java serialization skips; every method
 * ignores its arguments and returns null, and keyManagementError also locks the instance while
 * doing so.
 */
package casio.core.font;

import java.nio.BufferOverflowException;
import java.security.Guard;
import java.security.KeyManagementException;
import java.util.AbstractQueue;
import java.util.HashMap;

public class ErrorHolder {
    transient CloneNotSupportedException cloneError;

    final AssertionError createAssertion(HashMap map, IllegalAccessError ex, BufferOverflowException ex2, Guard g) {
        return null;
    }

    final StringBuilder buildText(EnumConstantNotPresentException ex, EnumConstantNotPresentException ex2, Cloneable other) {
        return null;
    }

    public ThreadGroup threadGroup(Boolean flag) {
        return null;
    }

    synchronized KeyManagementException keyManagementError(ProcessBuilder builder, AbstractQueue queue, BootstrapMethodError error) {
        return null;
    }
}
