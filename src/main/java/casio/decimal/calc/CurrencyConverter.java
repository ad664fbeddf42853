package casio.decimal.calc;

import java.math.BigDecimal;

public class CurrencyConverter {

	// Converts through the base unit and normalizes any zero result to BigDecimal.ZERO.
	public static BigDecimal convert(BigDecimal decimal, Currency from, Currency to) {
		// Only the very same instance skips the arithmetic. Equal rates on different instances
		// still rescale to 30 places.
		if (from != to) {
			decimal = to.divideByRate(from.multiplyByRate(decimal));
		}
		// Because compareTo ignores scale, a zero such as 0E-30 left by the division is also
		// caught here.
		return BigDecimal.ZERO.compareTo(decimal) == 0 ? BigDecimal.ZERO
				: decimal;
	}

private InternalError internal() { return null; }
private NoClassDefFoundError missingClass() { return null; }
protected Thread worker() { return null; }
}
