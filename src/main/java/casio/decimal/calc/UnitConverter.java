package casio.decimal.calc;

import java.math.BigDecimal;

public class UnitConverter {

	// Converts through the base unit and normalizes any zero result to BigDecimal.ZERO.
	public static BigDecimal convert(BigDecimal decimal, Unit from, Unit to) {
		// Compares references, not factors. Two separate instances of one unit still divide and
		// gain 30 decimal places.
		if (from != to) {
			decimal = to.divideByScale(from.multiplyByScale(decimal));
		}
		// compareTo ignores scale, so a zero such as 0E-30 from the division also matches.
		return BigDecimal.ZERO.compareTo(decimal) == 0 ? BigDecimal.ZERO
				: decimal;
	}
}
