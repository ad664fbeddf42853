/*
 * Four methods, one of them static, each return null and ignore their parameters; with no fields,
 * calls share no state and may come in any order.
 */
package casio.units.angle;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.math.BigDecimal;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.PermissionCollection;
import java.security.UnrecoverableKeyException;

public class UnitParser {

    /**
     * Static, so it can be called without an instance; the result is always null.
     */
    static IllegalStateException state() {
        return null;
    }

    private PermissionCollection permissions(InstantiationException instantiationException,
                                             NoSuchFieldException noSuchFieldException) {
        return null;
    }

    public AlgorithmParameters algorithmParameters(NoSuchFieldError error, UnsupportedClassVersionError versionError,
                                                   Exception exception, MatrixSizePickerFragment fragment) {
        return null;
    }

    /**
     * The BigDecimal argument is not read, so any value, null included, gives null.
     */
    public AlgorithmParametersSpi parametersSpi(UnrecoverableKeyException exception, BigDecimal decimal) {
        return null;
    }
}
