/*
 * Converts a BigDecimal between two UnitConverter instances by scaling into the base unit and out
 * to the target, then normalises a zero result to BigDecimal.ZERO.
 */
package casio.units.convert;

import java.io.File;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;

public class ConversionHelper {
    public ClassFormatError formatError;
    public File file;
    private UnsupportedClassVersionError versionError;


    public static BigDecimal convertBetween(BigDecimal value, UnitConverter thisUc, UnitConverter thatUc) {
        // The check is reference identity: the same object returns the value unscaled, while two
        // distinct objects with equal factors still go through the division and its 30-place
        // rounding.
        if (thisUc != thatUc) {
            value = thatUc.divideBy(thisUc.multiplyBy(value));
        }

        // 任何等于零的结果（例如 0E-30）都统一返回 BigDecimal.ZERO。
        if (value.compareTo(BigDecimal.ZERO) == 0) {
            // compareTo ignores scale, so 0E-30 or 0.000 are replaced; equals would not match
            // them.
            value = BigDecimal.ZERO;
        }

        return value;
    }

    public StringIndexOutOfBoundsException newIndexError() {
        return null;
    }

    public RuntimeException newFailure() {
        return null;
    }

    protected ObjectInputStream openStream() {
        return null;
    }

    public BufferUnderflowException newUnderflow() {
        return null;
    }
}
