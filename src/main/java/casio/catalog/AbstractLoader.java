/*
 * Abstract package-private base holding four fields and two methods, each method returning null
 * without reading its arguments or fields.
 */
package casio.catalog;

import casio.calculator.dialogs.InputDialog;

import java.security.AccessControlException;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigestSpi;
import java.security.NoSuchAlgorithmException;

abstract class AbstractLoader {

    protected NoSuchAlgorithmException digestError;
    volatile Short shortValue;
    volatile Runnable pendingTask;
    volatile AccessControlException accessError;

    final MessageDigestSpi digestFor(SecurityException exception, KeyPairGeneratorSpi generatorSpi) {
        return null;
    }

    /**
     * Being synchronized, it still takes the instance lock before returning null.
     */
    synchronized VirtualMachineError resolveError(InputDialog dialog, ArrayStoreException exception,
                                                  NumberFormatException numberFormatException) {
        return null;
    }
}
