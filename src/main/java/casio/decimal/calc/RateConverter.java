package casio.decimal.calc;

import java.io.BufferedInputStream;
import java.math.BigDecimal;

public class RateConverter {

	protected BufferedInputStream stream;
	private TypeNotPresentException missing;

	// Converts through the base unit and normalizes any zero result to BigDecimal.ZERO.
	public static BigDecimal convert(BigDecimal decimal, Temperature from, Temperature to) {
		// Compares references, not rates. A null amount throws NullPointerException on either
		// branch.
		if (from != to) {
			decimal = to.divideByRate(from.multiplyByRate(decimal));
		}
		// compareTo ignores scale, so zeros of any scale match.
		return BigDecimal.ZERO.compareTo(decimal) == 0 ? BigDecimal.ZERO
				: decimal;
	}
}
