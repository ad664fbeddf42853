/*
 * Converts an amount between two ExchangeRates units as amount × source rate / target rate, and
 * skips the arithmetic when both units are the same object.
 */
package casio.converter.units.exchange;

import java.io.FilterOutputStream;
import java.math.BigDecimal;

/**
 * Performs exchange rate math.
 */
public class ExchangeMath {

    public static BigDecimal convertAmount(BigDecimal amount, ExchangeRates x, ExchangeRates y) {
        amount = (x == y) ? amount : y.divideByRate(x.multiplyByRate(amount));
        // A zero result such as 0E-30 comes back as plain BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : amount;
    }

    public FilterOutputStream getStream() { return null; }

    private IllegalAccessException accessError;
    protected IllegalArgumentException limit;
}
