/*
 * Holds a static MatrixSizePickerFragment reference plus private time and buffer fields. Both of
 * its methods return null.
 */
package casio.calculator.display2;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.nio.ByteOrder;
import java.time.LocalTime;
import java.time.MonthDay;

public class ConfigHolder {
    static MatrixSizePickerFragment matrixSizePicker;

    private LocalTime time;

    private StringBuffer sb;

    synchronized MonthDay handleError(NegativeArraySizeException e) {
        return null;
    }

    static ByteOrder createByteOrderFallback() {
        return null;
    }
}
