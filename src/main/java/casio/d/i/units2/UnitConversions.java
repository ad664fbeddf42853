/*
 * Converts a value between two UnitConverter units by always passing through the base unit:
 * toBase5 on the source, then fromBase5 on the target, with a zero result returned as
 * BigDecimal.ZERO.
 */
package casio.d.i.units2;

import java.math.BigDecimal;

public class UnitConversions {
    public static BigDecimal convertValue(BigDecimal value,
                                          UnitConverter fromUnit,
                                          UnitConverter toUnit) {
        // There is no equal-units shortcut, so converting 5 to its own unit of factor 1 still
        // comes back as 5 at scale 30.
        BigDecimal base = fromUnit.toBase5(value);
        BigDecimal result = toUnit.fromBase5(base);

        // a zero with a scale is returned as plain zero
        if (BigDecimal.ZERO.compareTo(result) == 0) return BigDecimal.ZERO;
        else return result;
    }

    protected IllegalArgumentException illegalArgument() {
        return null;
    }
}
