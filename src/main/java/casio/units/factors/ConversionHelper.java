package casio.units.factors;

import java.math.BigDecimal;

/**
 * Converts values between two factor-based units.
 */
public class ConversionHelper {

    /**
     * Converts a decimal between two {@code UnitFactor} instances.
     *
     * @param decimal the numeric value
     * @param source unit of the original value
     * @param target unit of the resulting value
     */
    public static BigDecimal convertBetween(
            BigDecimal decimal,
            UnitFactor source,
            UnitFactor target
            ) {
        // 1. Scale through both units unless they are the same instance
        BigDecimal result = (source != target)
                ? target.toBase7(source.fromBase7(decimal))
                : decimal;

        // 2. Normalize zeros for clean output
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            // compareTo ignores scale, so results such as 0.000 or 0E+3 become the scale-0 ZERO
            // constant. Nonzero results keep their scale.
            return BigDecimal.ZERO;
        } else {
            return result;
        }
    }
}
