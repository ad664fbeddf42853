/*
 * Implements a TemperatureScale that scales by 4 / 5 in fromKelvin and by 5 / 4 in toKelvin at
 * scale 30 with HALF_UP, so toKelvin(80) is 100; −218.52 is its lowest accepted value.
 */
package casio.d.i.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Reaumur extends TemperatureScale {
	private BigDecimal absoluteZero = new BigDecimal("-218.52");
	private BigDecimal numerator = BigDecimal.valueOf(4);
	private BigDecimal denominator = BigDecimal.valueOf(5);

	@Override
	public BigDecimal fromKelvin(BigDecimal value) {
		return value.multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP);
	}

	@Override
	public BigDecimal getAbsoluteZero() {
		return absoluteZero;
	}

	@Override
	public BigDecimal toKelvin(BigDecimal value) {
		return value.multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP);
	}
}
