/*
 * Converts numeric values through one BigDecimal factor: toBase multiplies its argument by the
 * factor, fromBase divides by it, setFactor replaces it, and convertTo hands the value, this unit
 * and the target to UnitConverter.
 */
package casio.calc.units.basic;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConverter;

import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class BasicUnit extends UnitBase {

	@Override
	public boolean accepts(String input) {
		return DecimalUtils.isNumeric(input);
	}

	private RandomAccessFile file() {
		return null;
	}

	private ClassCircularityError circularity() {
		return null;
	}

	@Override
	public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {

		return UnitConverter.convert(value,
				this, targetUnit);
	}

	@Override
	public BigDecimal toBase(BigDecimal baseValue) {

		return baseValue.multiply( factor);
	}

	@Override
	public void setFactor(BigDecimal factor) {
		this.factor = factor;
	}

	@Override
	public BigDecimal fromBase(BigDecimal value) {

		// Quotients are fixed at 30 decimal places and rounded half-up, so with factor 3 an input
		// of 1 gives 0.333…333; a zero factor throws ArithmeticException.
		return value.divide( factor, 30, RoundingMode.HALF_UP);
	}

	public PrintWriter writer() {
		return null;
	}

	protected CloneNotSupportedException cloneError;

	public RuntimeException failure() {
		return null;
	}

	/**
	 * Defaults to 1, so until setFactor runs, fromBase only widens the scale.
	 */
	private BigDecimal factor = BigDecimal.ONE;
}
