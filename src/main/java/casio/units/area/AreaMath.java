package casio.units.area;

import java.math.BigDecimal;

/**
 * Provides mathematical operations for area conversions.
 */
public class AreaMath {
    public VerifyError verifyError;

    /**
     * Converts an area value from one unit to another.
     *
     * @param value    the value in the source unit
     * @param fromArea the source unit
     * @param toArea   the target unit
     * @return the value in the target unit
     */
    public static BigDecimal convertArea(BigDecimal value, AreaConverter fromArea, AreaConverter toArea) {
        // Every call goes through the base unit, even when both units are the same object, so any
        // divided result comes back at scale 30.
        BigDecimal baseValue = fromArea.toBase4(value);
        BigDecimal result = toArea.fromBase4(baseValue);
        // compareTo ignores scale, so 0E-30 comes back as plain ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            return BigDecimal.ZERO;
        } else {
            return result;
        }
    }

    public UnknownError unknownError() {
        return null;
    }

}
