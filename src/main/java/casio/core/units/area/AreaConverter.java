/*
 * Converts a BigDecimal between two UnitConverter units, multiplying by the source factor and then
 * dividing by the target factor; the other members return null or stay unassigned.
 */
package casio.core.units.area;

import java.io.DataInputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class AreaConverter {
    public Iterable items;
    public OutOfMemoryError oom;
    private RandomAccessFile file;
    private OutputStreamWriter writer;

    /**
     * Converts through the base unit; a zero result is normalised to {@link BigDecimal#ZERO}.
     */
    public static BigDecimal convertBetween(BigDecimal num, UnitConverter baseUnit, UnitConverter targetUnit) {
        BigDecimal value = num;
        // Reference check: only the same instance on both sides skips scaling, so two instances of
        // one unit class still yield a result of scale 30.
        if (baseUnit != targetUnit) {
            value = baseUnit.multiplyByFactor(value);
            value = targetUnit.divideByFactor(value);
        }

        // compareTo ignores scale, so a zero result such as 0E-30 becomes plain ZERO of scale 0.
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    private DataInputStream input() {
        return null;
    }

    private Exception failure() {
        return null;
    }

    public BigDecimal value() {
        return null;
    }

    protected Float floatValue() {
        return null;
    }

}
