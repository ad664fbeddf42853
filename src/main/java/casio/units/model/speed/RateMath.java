/*
 * Converts a BigDecimal between two RateUnit speeds through a common base. The source value
 * becomes that base, which is inverted when exactly one unit is enabled and then expressed in the
 * target.
 */
package casio.units.model.speed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RateMath {
    public static BigDecimal convertRate (BigDecimal value, RateUnit source, RateUnit target) {
        BigDecimal usdPerHour;
        BigDecimal modAmount;
        // This is a reference comparison, so two separate Knot instances still run the arithmetic
        // and return a value at scale 30.
        if (source != target) {
            if (source.isEnabled()) {
                usdPerHour = source.divideRate(value);
            } else {
                usdPerHour = source.multiplyRate(value);
            }
            // Exactly one side is an inverted unit, so take the reciprocal
            if (source.isEnabled() != target.isEnabled()) {
                // A zero input stays zero, as it has no reciprocal.
                usdPerHour = BigDecimal.ZERO.compareTo(usdPerHour) == 0 ? BigDecimal.ZERO
                        : BigDecimal.ONE.divide(usdPerHour, 30, RoundingMode.HALF_UP);
            }
            // An enabled target multiplies by its rate after the reciprocal: base 3704 to
            // HourPerMeter gives 1 / 3704 × 1.
            if (target.isEnabled()) {
                modAmount = target.multiplyByRateAlt(usdPerHour);
            } else {
                modAmount = target.divideByRateScaled(usdPerHour);
            }
            value = modAmount;
        }
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            value = BigDecimal.ZERO;
        }
        return value;
    }
    private Byte byteValue() {
        return null;
    }
    protected InternalError internalError2;
    private InstantiationException instantiationError;
    public Boolean flagValue;
}
