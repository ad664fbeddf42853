package casio.decimal.calc;

import java.io.InputStreamReader;
import java.math.BigDecimal;

public class Amount {

	// Converts through the base unit and normalizes any zero result to BigDecimal.ZERO.
	public static BigDecimal convert(BigDecimal decimal, Quantity from, Quantity to) {
		// Reference check: separate instances with equal rates still go through the division and
		// come back at 30 decimal places.
		if (from != to) {
			decimal = to.divideByRate(from.multiplyByRate(decimal));
		}
		// compareTo ignores scale, so a zero such as 0E-30 counts as zero here.
		return BigDecimal.ZERO.compareTo(decimal) == 0 ? BigDecimal.ZERO
				: decimal;
	}

public Long count;
public StringBuffer label() { return null; }
private InputStreamReader reader;
}
