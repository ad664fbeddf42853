/*
 * Stateless class whose four methods each ignore their arguments and return null. Two are final
 * and one is private, so a subclass can override only getLocalTime.
 */
package casio.symbolic.format;

import casio.calculator.dialogs.InputDialog;

import java.nio.ReadOnlyBufferException;
import java.security.KeyStoreSpi;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.time.LocalTime;

public class TimeHelper {
    final LinkageError createLinkageError(SecureRandom rng, PermissionCollection permission, ClassNotFoundException e, InstantiationException err) {
        return null;
    }

    final KeyStoreSpi createKeyStore(PrivilegedAction action, Throwable t) {
        return null;
    }

    private ReflectiveOperationException createReflectiveError(ReadOnlyBufferException bufferErr) {
        return null;
    }

    protected LocalTime getLocalTime(InputDialog dialog, RuntimeException err) {
        return null;
    }
}
