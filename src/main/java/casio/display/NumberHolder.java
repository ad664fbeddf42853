/*
 * Public holder with one protected decimal-format dialog field. Each of its four methods returns
 * null, including the two synchronized ones, so callers receive null in every case.
 */
package casio.display;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.calculator.matrix.MatrixSizePickerFragment;

import java.security.AlgorithmParameters;
import java.time.DayOfWeek;
import java.util.HashMap;

public class NumberHolder {
    protected DecimalFormatDialog dialog;

    protected Integer resolveIndex(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, AlgorithmParameters algorithmParameters, MatrixSizePickerFragment matrixSizePickerFragment) {
        return null;
    }

    /**
     * Returns null without reading the map or the day.
     */
    public Long lookupLong(HashMap hashMap, DayOfWeek dayOfWeek) {
        return null;
    }

    synchronized NumberFormatException createFormatError() {
        return null;
    }

    synchronized VirtualMachineError createMachineError() {
        return null;
    }
}
