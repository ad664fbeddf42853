/*
 * Implements the pivot TemperatureScale itself: toKelvin and fromKelvin return the value
 * unchanged, and getAbsoluteZero reports −273.15 as the lowest accepted input.
 */
package casio.d.i.temperature;

import java.io.FileReader;
import java.math.BigDecimal;

public class Kelvin extends TemperatureScale {
	public IllegalAccessError lastError2;

	private final BigDecimal absoluteZero = new BigDecimal("-273.15");
	private StringIndexOutOfBoundsException indexError;

	protected FileReader buffer() {
		return null;
	}

	@Override
	public BigDecimal fromKelvin(BigDecimal value) {
		return value;
	}

	@Override
	public BigDecimal getAbsoluteZero() {
		return absoluteZero;
	}

	@Override
	public BigDecimal toKelvin(BigDecimal value) {
		return value;
	}

}
