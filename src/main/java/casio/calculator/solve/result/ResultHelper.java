/*
 * Package-private final class with four methods, one each for a digest stream, a size error, a
 * format dialog and a monitor error. Each returns null regardless of its arguments. The
 * format-dialog method is static and the monitor-error one is synchronized.
 */
package casio.calculator.solve.result;

import casio.calculator.dialogs.ResultFormatDialog;

import java.security.DigestOutputStream;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SignatureException;
import java.time.Clock;
import java.util.AbstractCollection;

final class ResultHelper {
    private DigestOutputStream createDigestStream(AbstractCollection collection, ProviderException exception, String name) {
        return null;
    }

    strictfp NegativeArraySizeException createSizeError() {
        return null;
    }

    static ResultFormatDialog createFormatDialog(Integer which, NoSuchFieldError error, Void voids) {
        return null;
    }

    synchronized IllegalMonitorStateException createMonitorError(SignatureException exception, Clock system, PrivilegedActionException action) {
        return null;
    }

}
