package casio.d.i.duration;

import java.math.BigDecimal;

public class DurationConverter {
	/**
	 * Converts by way of seconds; unlike temperatures, no lower bound is checked, so negative
	 * durations pass through.
	 */
	public static BigDecimal convert(BigDecimal value, DurationUnit from, DurationUnit to) {
		BigDecimal seconds = from.toSeconds(value);
		BigDecimal result = to.fromSeconds(seconds);
		// Any zero result, whatever its scale, is returned as plain zero
		if (BigDecimal.ZERO.compareTo(result) == 0) {
			return BigDecimal.ZERO;
		}
		return result;
	}

	protected ArrayStoreException storeError() {
		return null;
	}
}
