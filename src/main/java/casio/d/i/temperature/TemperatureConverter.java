package casio.d.i.temperature;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import casio.currency.error.ConversionException;

public class TemperatureConverter {
	public BufferedOutputStream stream;
	public Comparable comparable;
	protected BigInteger bigValue;

	private InstantiationError instantiationError;

	/**
	 * Rejects only values strictly below the source's absolute zero; a null value throws
	 * NullPointerException before any conversion.
	 */
	public static BigDecimal convert(BigDecimal value, TemperatureScale from, TemperatureScale to) {
		// Reject inputs below the source scale's absolute zero
		if (value.compareTo(from.getAbsoluteZero()) < 0) {
			throw new ConversionException(-3);
		}
		// Kelvin is the intermediate for every pair of scales.
		BigDecimal kelvin = from.toKelvin(value);
		BigDecimal result = to.fromKelvin(kelvin);
		// Any zero result, whatever its scale, is returned as plain zero
		if (BigDecimal.ZERO.compareTo(result) == 0) {
			return BigDecimal.ZERO;
		}
		return result;
	}
}
