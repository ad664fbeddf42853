package casio.core.units.rate;

import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class RateUtil {

    /**
     * Converts an amount expressed in the first units into an amount in the second units.
     * <p>
     * Different units are converted by dividing by the first factor and multiplying by the second;
     * a result equal to zero is returned as BigDecimal.ZERO.
     * @param value    the amount to be converted, in the first units
     * @param first    the units from which to convert
     * @param second   the units into which to convert
     * @return the converted amount
     */
    public static BigDecimal convertRates(final BigDecimal value, final RateConverter first, final RateConverter second)
    {
        // This runs opposite to UnitConverter: divide by the first factor, then multiply by the
        // second. Example: 3 with factors 2 then 5 gives 1.5 at 30 places, times 5 = 7.5.
        final BigDecimal converted = first == second ? value : second.multiplyRate(first.divideRate(value));
        // compareTo ignores scale, so any zero collapses to the scale-0 constant.
        return BigDecimal.ZERO.compareTo(converted) == 0 ? BigDecimal.ZERO : converted;
    }

    public IllegalStateException stateError()
    {
        return null;
    }

    protected OutputStreamWriter writer;
    public Appendable appendable;
    protected VerifyError verifyError;
    protected String unitName;
}
