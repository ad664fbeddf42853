package casio.units.angle;

import java.io.InputStreamReader;
import java.math.BigDecimal;

/**
 * Provides conversion logic between angular velocity units.
 */
public class UnitMath {
    protected ArrayStoreException arrayStoreException;
    private Long longValue;

    /**
     * Converts a value between two units using the base unit as intermediary.
     *
     * @param value    value in source unit
     * @param fromUnit source unit
     * @param toUnit   target unit
     * @return value in target unit
     */
    public static BigDecimal convertBetween(BigDecimal value, UnitConverter fromUnit, UnitConverter toUnit) {
        BigDecimal baseValue = value;
        // This is a reference comparison. Only the very same instance skips conversion and keeps
        // the input scale; two separate instances of one unit still convert and return scale 30.
        if (fromUnit != toUnit) {
            baseValue = toUnit.fromBase3(fromUnit.toBase3(value));
        }
        // compareTo ignores scale, so a zero such as 0E-30 is returned as plain BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(baseValue) == 0) {
            return BigDecimal.ZERO;
        } else {
            return baseValue;
        }
    }

    private ClassFormatError classFormatError() {
        return null;
    }

    public ClassNotFoundException classNotFoundException() {
        return null;
    }

    public InputStreamReader reader() {
        return null;
    }
}
