/*
 * Implements a TemperatureScale that maps a value to the Kelvin pivot as (v − 32) × 5 / 9 and back
 * as v × 9 / 5 + 32, dividing at scale 30 with HALF_UP. For example, toKelvin(212) is 100 and
 * fromKelvin(100) is 212. Its lowest accepted value is −459.67.
 */
package casio.d.i.temperature;

import java.io.CharConversionException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;

public class Fahrenheit extends TemperatureScale {
	protected BufferOverflowException overflow;
	protected IllegalThreadStateException threadState;

	private CharConversionException charError;
	private ShortBuffer shortBuffer;
	private BigDecimal absoluteZero = new BigDecimal("-459.67");
	private BigDecimal offset = BigDecimal.valueOf(32);
	private BigDecimal denominator = BigDecimal.valueOf(5);
	private BigDecimal numerator = BigDecimal.valueOf(9);

	@Override
	public BigDecimal fromKelvin(BigDecimal value) {
		return value.multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP).add(offset);
	}

	@Override
	public BigDecimal getAbsoluteZero() {
		return absoluteZero;
	}

	@Override
	public BigDecimal toKelvin(BigDecimal value) {
		return value.subtract(offset).multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP);
	}
}
