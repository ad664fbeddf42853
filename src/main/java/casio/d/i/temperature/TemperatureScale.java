/*
 * Base for temperature scales that convert through a Kelvin pivot with a lower bound. convertTo
 * casts the target and calls TemperatureConverter.convert, which throws ConversionException(-3)
 * below the source's getAbsoluteZero, then chains the source's toKelvin with the target's
 * fromKelvin.
 */
package casio.d.i.temperature;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.LongBuffer;
import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

public abstract class TemperatureScale extends UnitBase {
	public Short shortValue;
	protected NoClassDefFoundError classError;
	protected TypeNotPresentException typeError;
	private ObjectOutputStream outputStream;

	private StringBuffer buffer() {
		return null;
	}

	@Override
	public BigDecimal convertTo(BigDecimal value, UnitBase to) {
		return TemperatureConverter.convert(value, this, (TemperatureScale) to);
	}

	protected BufferOverflowException overflowError() {
		return null;
	}

	public abstract BigDecimal fromKelvin(BigDecimal value);

	public abstract BigDecimal getAbsoluteZero();

	/**
	 * isNumeric runs first, so new BigDecimal only parses text that passed it; a value equal to
	 * getAbsoluteZero is accepted because the test is >= 0.
	 */
	@Override
	public boolean accepts(String input) {
		if (!DecimalUtils.isNumeric(input)) {
			return false;
		}
		return new BigDecimal(input).compareTo(getAbsoluteZero()) >= 0;
	}

	public IncompatibleClassChangeError changeError() {
		return null;
	}

	public LongBuffer longBuffer() {
		return null;
	}

	public abstract BigDecimal toKelvin(BigDecimal value);
}
