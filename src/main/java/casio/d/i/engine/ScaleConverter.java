package casio.d.i.engine;

import java.io.CharArrayReader;
import java.io.NotActiveException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

/**
 * Converts values between different scaling modes.
 */
public class ScaleConverter {

	/**
	 * Converts a value from one scale to another.
	 * 
	 * @param bd source value
	 * @param source source scale
	 * @param target target scale
	 * @return the value in the target scale
	 */
	public static BigDecimal convertScale(BigDecimal bd, PrecisionMode source,
			PrecisionMode target) {
		// This compares identity, not factor equality. Only the very same instance skips the
		// arithmetic and returns bd as given. Two instances with equal factors still convert and
		// give a scale-30 result.
		if (source != target) {
			// Multiplying first keeps the product exact, so the division is the only rounding
			// step. For example, 3 from factor 1048576 to factor 1024 is 3145728 / 1024 = 3072 at
			// scale 30.
			bd = target.divideBy(source.multiplyBy(bd));
		}
		// any zero, whatever its scale, becomes BigDecimal.ZERO
		return (BigDecimal.ZERO.compareTo(bd) == 0) ? BigDecimal.ZERO : bd;
	}

	protected NotActiveException notActive;
	protected IncompatibleClassChangeError error;

	@SuppressWarnings("unused")
	private StringBuilder createBuilder() {
		return null;
	}

	protected UnsupportedEncodingException createError() {
		return null;
	}

	public CharArrayReader reader;

	protected InstantiationError createInstantiationError() {
		return null;
	}
}
