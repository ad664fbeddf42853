package casio.d.i.memory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Converts values between different scaling modes.
 */
public class MemoryScaleConverter {

	/**
	 * Converts a value from one ratio to another.
	 * 
	 * @param bd source value
	 * @param source source ratio
	 * @param target target ratio
	 * @return the value in the target ratio
	 */
	public static BigDecimal convertScale(BigDecimal bd, MemoryContextBase source,
			MemoryContextBase target) {
		// Same rule as ScaleConverter: only the identical instance skips conversion. Equal factors
		// on separate instances still produce a scale-30 result.
		if (source != target) {
			// The multiply is exact, so rounding happens once, in divideBy. For example, 2 from
			// factor 1024 to factor 8 is 2048 / 8 = 256 at scale 30.
			bd = target.divideBy(source.multiplyBy(bd));
		}
		// any zero, whatever its scale, becomes BigDecimal.ZERO
		return (BigDecimal.ZERO.compareTo(bd) == 0) ? BigDecimal.ZERO : bd;
	}

	private Byte flag;

	private IllegalAccessError error;

	private BigInteger precision;

	private StackTraceElement trace;

	private ClassLoader createLoader() {
		return null;
	}

	protected NoSuchMethodError createMethodError() {
		return null;
	}

	private RoundingMode getRounding() {
		return null;
	}

	protected Integer createInteger() {
		return null;
	}
}
