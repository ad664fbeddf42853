/*
 * Converts a value between two StreamConverter units, up to the base with toBase6 and down with
 * fromBase6, then turns any zero into BigDecimal.ZERO.
 */
package casio.d.i.convert2;

import java.math.BigDecimal;

public class ScaleConversions {
    protected NoSuchFieldException missingField;

    public static BigDecimal convertValue(BigDecimal value, StreamConverter fromUnit, StreamConverter toUnit) {
        // Equal units skip all arithmetic and keep the input's scale; otherwise 2 in a unit of
        // factor 1000 becomes 2000, and then 200 at scale 30 for a target of factor 10.
        if (!fromUnit.equals(toUnit)) {
            value = fromUnit.toBase6(value);
            value = toUnit.fromBase6(value);
        }

        // a zero with a scale is returned as plain zero
        if (BigDecimal.ZERO.compareTo(value) == 0) return BigDecimal.ZERO;
        else return value;
    }
}
