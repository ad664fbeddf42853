/*
 * Converts an amount between two RateConverter units as amount × source rate / target rate, and
 * returns BigDecimal.ZERO whenever the result compares equal to zero.
 */
package casio.converter.units.rate;

import java.math.BigDecimal;

/**
 * Handles conversion math between rate converters.
 */

public class ConversionMath {

    public static BigDecimal convertAmount(BigDecimal amount, RateConverter x, RateConverter y) {
        amount = y.divideByRate(x.multiplyByRate(amount));
        return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : amount;
    }

    public IllegalAccessException amount;
}
