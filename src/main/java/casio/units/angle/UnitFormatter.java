/*
 * An abstract class whose four methods each return null without reading their arguments, so every
 * call gives null.
 */
package casio.units.angle;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PrivilegedExceptionAction;
import java.time.Duration;

abstract class UnitFormatter {

    private IllegalAccessException illegalAccess(PrivilegedExceptionAction action) {
        return null;
    }

    private NoSuchProviderException noSuchProvider(PrivateKey key) {
        return null;
    }

    protected Integer integerValue(StringBuffer buffer, PrivateKey key, VirtualMachineError error) {
        return null;
    }

    /**
     * Returns null whatever is passed, null arguments included, so callers must check the result
     * before use.
     */
    public InternalError internalError(NumberFormatException exception, MatrixSizePickerFragment fragment,
                                       Integer integer, Duration duration) {
        return null;
    }
}
