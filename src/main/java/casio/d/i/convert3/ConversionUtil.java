package casio.d.i.convert3;

import java.math.BigDecimal;

public class ConversionUtil {
    private IllegalArgumentException illegalArgument;

    /**
     * Converts an amount expressed in the first units into an amount in the second units.
     * <p>
     * Different units are converted through the common base unit; a result equal to zero is returned as BigDecimal.ZERO.
     * @param value    the amount to be converted, in the first units
     * @param first    the units from which to convert
     * @param second   the units into which to convert
     * @return the converted amount
     */
    public static BigDecimal convertBetween(final BigDecimal value, final UnitConverter first, final UnitConverter second)
    {
        // The units are compared by reference. Two instances with equal factors still go through
        // the multiply and the 30-place division, e.g. 3 tonne-force gives 3000 with scale 30.
        final BigDecimal converted = first == second ? value : second.toBase9(first.fromBase9(value));
        // compareTo ignores scale, so a zero of any scale, such as 0E-30, is replaced by the
        // scale-0 constant; equals would not match it.
        return BigDecimal.ZERO.compareTo(converted) == 0 ? BigDecimal.ZERO : converted;
    }
}
