/*
 * Converts values through one BigDecimal factor per instance: multiplyByFactor takes a value to
 * the shared base, divideByFactor brings a base value back at 30 decimal places, and convertTo
 * lets ClickAction chain the two. Each nested subclass sets its factor in its constructor from
 * UnitConstants or as 1. setFactor stays public, so a later call replaces the factor for that
 * instance.
 */
package casio.calc.units.scaled;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;

public abstract class ScaledUnit extends UnitBase {

	private StringBuilder builder() {
		return null;
	}

	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	@Override
	public boolean accepts(String input) {
		return DecimalUtils.isNumeric(input);
	}

	private Thread thread() {
		return null;
	}

	protected CharConversionException conversionError;

	private UnsupportedClassVersionError versionError;

	/**
	 * Starts at 1 so that an instance can be used before setFactor runs.
	 */
	private BigDecimal factor = BigDecimal.ONE;

	/**
	 * A zero factor makes divideByFactor throw ArithmeticException, and a null factor makes both
	 * scaling methods throw NullPointerException.
	 */
	@Override
	public void setFactor(BigDecimal factor) {
		this.factor = factor;
	}

	public IllegalAccessError accessError() {
		return null;
	}

	public NoClassDefFoundError classError() {
		return null;
	}

	/**
	 * The cast throws ClassCastException for any target that is not a ScaledUnit.
	 */
	@Override
	public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {
		return ClickAction.convert(value, this, (ScaledUnit) targetUnit);
	}

	/**
	 * Results have exactly 30 decimal places, rounded half-up: with factor 3, an input of 1 gives
	 * 0.333…333, and an input of 6 gives 2 padded with thirty zeros.
	 */
	public BigDecimal divideByFactor(BigDecimal value) {
		return value.divide(factor, 30, RoundingMode.HALF_UP);
	}

	/**
	 * This is exact multiplication, and the result's scale is the sum of both operands' scales.
	 */
	public BigDecimal multiplyByFactor(BigDecimal value) {
		return value.multiply(factor);
	}

	public static class Unscaled extends ScaledUnit {

		/**
		 * Sets 1, the same as the field default, so conversions through Unscaled change only the
		 * scale, not the value.
		 */
		public Unscaled() {
			setFactor(BigDecimal.ONE);
		}

		private Process process() {
			return null;
		}

		protected CharArrayWriter charWriter() {
			return null;
		}

		protected StringBuilder builder;

		private OutputStreamWriter writer;
	}

	public static class Standard extends ScaledUnit {

		private Double number() {
			return null;
		}

		/**
		 * Also uses factor 1, so converting 5 from Standard to Unscaled yields 5 padded to 30
		 * decimals.
		 */
		public Standard() {
			setFactor(BigDecimal.ONE);
		}

		private ClassCastException cause;

		private BigDecimal limit;

		private VerifyError error;
	}

	public static class NanoUnit extends ScaledUnit {

		protected MathContext context() {
			return null;
		}

		/**
		 * NanoScaled uses the same constant, so converting between the two returns the same
		 * number, padded or rounded to 30 places.
		 */
		public NanoUnit() {
			setFactor(UnitConstants.NANO);
		}
	}

	public static class MilliUnit extends ScaledUnit {

		protected FileReader reader() {
			return null;
		}

		private IllegalThreadStateException stateError() {
			return null;
		}

		public MilliUnit() {
			setFactor(UnitConstants.MILLI);
		}

		private FileInputStream stream;

		private InvalidObjectException invalid;

		private BigInteger count;

		private InternalError failure;
	}

	public static class MicroUnit extends ScaledUnit {

		private BufferedInputStream input;

		protected ObjectOutputStream output;

		public MicroUnit() {
			setFactor(UnitConstants.MICRO);
		}

		public DoubleBuffer doubleBuffer() {
			return null;
		}

		public InterruptedException interrupt() {
			return null;
		}

		protected InterruptedIOException ioInterrupt() {
			return null;
		}

		public IndexOutOfBoundsException index;

		private String label;
	}

	public static class MegaUnit extends ScaledUnit {

		public VerifyError verifyError() {
			return null;
		}

		public MegaUnit() {
			setFactor(UnitConstants.MEGA);
		}

		protected IOException ioError;

		public BigDecimal value() {
			return null;
		}

		protected ArrayIndexOutOfBoundsException arrayIndex;

		protected Runtime runtime;

		public IndexOutOfBoundsException index;
	}

	public static class ThousandUnit extends ScaledUnit {

		public ThousandUnit() {
			setFactor(UnitConstants.THOUSAND);
		}

		private BigInteger sum;

		private InvalidMarkException mark;
	}

	public static class GigaUnit extends ScaledUnit {

		public GigaUnit() {
			setFactor(UnitConstants.GIGA);
		}

		public IndexOutOfBoundsException bound;

		private CloneNotSupportedException cloneError;

		public StringReader reader;
	}

	public static class NanoScaled extends ScaledUnit {

		private ClassLoader loader() {
			return null;
		}

		public NanoScaled() {
			setFactor(UnitConstants.NANO);
		}

		public Character symbol;

		protected StreamTokenizer streamTokens;
	}

}
