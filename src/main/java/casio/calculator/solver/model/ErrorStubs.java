/*
 * Package-private abstract class holding four methods, one of them private, that ignore their
 * arguments and return null; it keeps no fields and needs no call order.
 */
package casio.calculator.solver.model;

import casio.calculator.matrix.MatrixSizePickerFragment;
import casio.help.FunctionsDialog;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.time.Clock;

abstract class ErrorStubs {
    private NegativeArraySizeException createNegativeArrayError(Readable userIo) {
        return null;
    }

    ErrorStubs() {
    }

    synchronized AbstractMethodError createAbstractMethodError(Void input, InvalidMarkException markEx) {
        return null;
    }

    /**
     * strictfp has no observable effect here because the body performs no floating-point
     * arithmetic.
     */
    strictfp ClassNotFoundException createClassNotFoundError(MatrixSizePickerFragment matrixSizePicker, Thread sync, Short number, FunctionsDialog functionsDialog) {
        return null;
    }

    strictfp Clock createClockError(AlgorithmParameterGenerator algorithmParaGenerator, InvalidKeyException keyEx) {
        return null;
    }
}
