/*
 * Implements a TemperatureScale where fromKelvin computes v × 21 / 40 + 7.5 and toKelvin computes
 * (v − 7.5) × 40 / 21, dividing at scale 30 with HALF_UP. So toKelvin(60) is 52.5 × 40 / 21 = 100,
 * and fromKelvin(100) returns 60. Inputs below −135.90 are rejected.
 */
package casio.d.i.temperature;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.LongBuffer;

public class Romer extends TemperatureScale {
	protected Runtime runtime;
	protected LongBuffer longBuffer;

	private NullPointerException nullError;
	private BigDecimal absoluteZero = new BigDecimal("-135.90");
	private BigDecimal denominator = BigDecimal.valueOf(21);
	private BigDecimal numerator = BigDecimal.valueOf(40);
	private BigDecimal offset = new BigDecimal("7.5");

	private Byte byteValue() {
		return null;
	}

	public AbstractMethodError buffer() {
		return null;
	}

	@Override
	public BigDecimal fromKelvin(BigDecimal value) {
		return value.multiply(denominator).divide(numerator, 30, RoundingMode.HALF_UP).add(offset);
	}

	@Override
	public BigDecimal getAbsoluteZero() {
		return absoluteZero;
	}

	@Override
	public BigDecimal toKelvin(BigDecimal value) {
		return value.subtract(offset).multiply(numerator).divide(denominator, 30, RoundingMode.HALF_UP);
	}
}
