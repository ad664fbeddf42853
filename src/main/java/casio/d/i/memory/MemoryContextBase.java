/*
 * Defines memory precision modes for the casio.units2.UnitBase framework; each mode converts
 * BigDecimal values through its own decimal ratio. Every nested subclass sets its ratio in its
 * constructor, either as a power of two written as an exact string or as a UnitConstants value,
 * alone or multiplied by 8. convertTo passes the value to MemoryScaleConverter.convertScale. That
 * call multiplies by this mode's ratio and divides by the target's ratio to 30 places with half-up
 * rounding. Modes are compared by reference, and the ratio is the only conversion state an
 * instance carries.
 */
package casio.d.i.memory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

/**
 * Memory precision modes, each converting values through a decimal ratio.
 */
public abstract class MemoryContextBase extends casio.units2.UnitBase {

	/**
	 * Ratio 2^30. For example, 1 here converts to 1024 in MemoryPrecision1048576, since 1073741824
	 * / 1048576 = 1024.
	 */
	public static class MemoryPrecision1073741824 extends MemoryContextBase {
		public MemoryPrecision1073741824() {
			// The ratio field's initializer runs before any constructor body, even though the
			// field is declared further down the class, so this call overrides its ONE.
			setFactor(new BigDecimal("1073741824"));
		}

		protected Exception createException() {
			return null;
		}

		protected SequenceInputStream createSequence() {
			return null;
		}

		private String label;
	}

	/**
	 * Ratio 2^40, so 1 here is 1024 in MemoryPrecision1073741824.
	 */
	public static class MemoryPrecision1099511627776 extends MemoryContextBase {
		public MemoryPrecision1099511627776() {
			setFactor(new BigDecimal("1099511627776"));
		}

		public ClassNotFoundException notFound;
	}

	public static class MemoryPrecision1152921504606846976 extends MemoryContextBase {
		protected CharArrayReader createCharReader() {
			return null;
		}

		protected ClassCircularityError createCircularity() {
			return null;
		}

		protected ThreadLocal createThreadLocal() {
			return null;
		}

		protected ByteArrayInputStream byteInput;
		protected DataInputStream dataInput;
		public FilterOutputStream filterOutput;

		public MemoryPrecision1152921504606846976() {
			setFactor(new BigDecimal("1152921504606846976"));
		}
	}

	/**
	 * Ratio 2^33 = 8 × 2^30, so 1 here converts to exactly 8 in MemoryPrecision1073741824.
	 */
	public static class MemoryPrecision8589934592 extends MemoryContextBase {
		public MemoryPrecision8589934592() {
			setFactor(new BigDecimal("8589934592"));
		}

		public ClassFormatError formatError;
		protected IncompatibleClassChangeError changeError;
	}

	/**
	 * Ratio 2^43 = 8 × 2^40, so 1 here converts to exactly 8 in MemoryPrecision1099511627776.
	 */
	public static class MemoryPrecision8796093022208 extends MemoryContextBase {
		public MemoryPrecision8796093022208() {
			setFactor(new BigDecimal("8796093022208"));
		}

		protected UnsupportedClassVersionError createVersionError() {
			return null;
		}

		protected FileInputStream createFile() {
			return null;
		}

		public IllegalAccessException createAccess() {
			return null;
		}

		public BufferedInputStream input;
		public NoSuchFieldError fieldError;
	}

	/**
	 * Ratio 2^63, one more than Long.MAX_VALUE; the string constructor keeps it exact. Since 2^63
	 * / 2^60 = 8, 1 here converts to 8 in MemoryPrecision1152921504606846976.
	 */
	public static class MemoryPrecision9223372036854775808 extends MemoryContextBase {
		protected MathContext createContext() {
			return null;
		}

		public TypeNotPresentException createTypeError() {
			return null;
		}

		public FilterReader createReader() {
			return null;
		}

		protected ByteBuffer byteBuffer;
		protected Exception exception;

		public MemoryPrecision9223372036854775808() {
			setFactor(new BigDecimal("9223372036854775808"));
		}

		public NoSuchFieldError fieldError;
	}

	/**
	 * Ratio 1. For example, 3 in MemoryPrecision8 converted into this mode gives 24, scaled to 30
	 * places.
	 */
	public static class MemoryPrecision1 extends MemoryContextBase {
		public ClassFormatError createFormatError() {
			return null;
		}

		public StringIndexOutOfBoundsException createIndexError() {
			return null;
		}

		protected Double doubleValue;
		protected ExceptionInInitializerError initError;

		public MemoryPrecision1() {
			setFactor(BigDecimal.ONE);
		}
	}

	public static class MemoryPrecision8 extends MemoryContextBase {
		public Runnable createRunnable() {
			return null;
		}

		public CloneNotSupportedException createCloneError() {
			return null;
		}

		public MemoryPrecision8() {
			setFactor(new BigDecimal("8"));
		}

		public Exception exception;
		public Number number;
		public RoundingMode rounding;
	}

	public static class MemoryPrecisionExa extends MemoryContextBase {
		protected ObjectStreamField createStreamField() {
			return null;
		}

		public MemoryPrecisionExa() {
			// Takes whatever value UnitConstants.EXA holds, with no multiplier.
			setFactor(casio.units2.UnitConstants.EXA);
		}

		public CharBuffer charBuffer;

		private ArrayStoreException createStoreError() {
			return null;
		}
	}

	/**
	 * Ratio 8 × EXA, computed once per instance. Converting 1 from here into MemoryPrecisionExa
	 * gives exactly 8 whatever EXA holds, as long as EXA is nonzero.
	 */
	public static class MemoryPrecision8Exa extends MemoryContextBase {
		public NoSuchFieldException fieldError;
		protected MappedByteBuffer mappedBuffer;
		private InvalidObjectException invalidError;

		public MemoryPrecision8Exa() {
			setFactor(new BigDecimal("8").multiply(casio.units2.UnitConstants.EXA));
		}
	}

	/**
	 * Ratio taken directly from UnitConstants.GIGA.
	 */
	public static class MemoryPrecisionGiga extends MemoryContextBase {
		public FileReader fileReader;

		public MemoryPrecisionGiga() {
			setFactor(casio.units2.UnitConstants.GIGA);
		}

		public BufferedReader reader;
		public ShortBuffer shortBuffer;
	}

	/**
	 * Ratio 8 × GIGA. For example, 16 here converts to 128 in MemoryPrecisionGiga.
	 */
	public static class MemoryPrecision8Giga extends MemoryContextBase {
		public BigDecimal createDecimal() {
			return null;
		}

		private InternalError createInternal() {
			return null;
		}

		public MemoryPrecision8Giga() {
			setFactor(new BigDecimal("8").multiply(casio.units2.UnitConstants.GIGA));
		}
	}

	/**
	 * Ratio 2^10. For example, 2048 here converts to 2048 × 1024 / 1048576 = 2 in
	 * MemoryPrecision1048576.
	 */
	public static class MemoryPrecision1024 extends MemoryContextBase {
		public StringReader createReader() {
			return null;
		}

		private Runnable runnable;
		protected FileWriter fileWriter;
		protected TypeNotPresentException typeError;

		public MemoryPrecision1024() {
			setFactor(new BigDecimal("1024"));
		}
	}

	/**
	 * Ratio 8192 = 8 × 1024, so 1 here converts to 8 in MemoryPrecision1024.
	 */
	public static class MemoryPrecision8192 extends MemoryContextBase {
		protected CharBuffer charBuffer;
		protected NegativeArraySizeException sizeError;

		public MemoryPrecision8192() {
			setFactor(new BigDecimal("8192"));
		}

		public FileNotFoundException fileError;
	}

	/**
	 * Ratio taken directly from UnitConstants.THOUSAND.
	 */
	public static class MemoryPrecisionThousand extends MemoryContextBase {
		public Cloneable cloneable;
		protected Iterable createIterable() {
			return null;
		}

		public Buffer createBuffer() {
			return null;
		}

		public MemoryPrecisionThousand() {
			setFactor(casio.units2.UnitConstants.THOUSAND);
		}

		private InterruptedException createInterrupted() {
			return null;
		}

		protected BufferedOutputStream output;
		public NoSuchMethodError methodError;
		private UnsupportedOperationException createUnsupported() {
			return null;
		}

		public Character character;
	}

	/**
	 * Ratio 8 × THOUSAND. As a target, it turns 8 in MemoryPrecisionThousand into 1.
	 */
	public static class MemoryPrecision8Thousand extends MemoryContextBase {
		public InvalidMarkException createMarkError() {
			return null;
		}

		public IndexOutOfBoundsException indexError;

		public MemoryPrecision8Thousand() {
			setFactor(new BigDecimal("8").multiply(casio.units2.UnitConstants.THOUSAND));
		}

		private IllegalMonitorStateException createMonitorError() {
			return null;
		}

		private Error error;
		private PrintStream printStream;
		private Appendable appendable;
	}

	public static class MemoryPrecision1048576 extends MemoryContextBase {
		protected String createString() {
			return null;
		}

		public MemoryPrecision1048576() {
			setFactor(new BigDecimal("1048576"));
		}
	}

	/**
	 * Ratio 2^23 = 8 × 2^20, so 1 here converts to 8 in MemoryPrecision1048576.
	 */
	public static class MemoryPrecision8388608 extends MemoryContextBase {
		private SequenceInputStream createSequence() {
			return null;
		}

		private Iterable createIterable() {
			return null;
		}

		public FileWriter createFileWriter() {
			return null;
		}

		protected BufferedOutputStream createBuffered() {
			return null;
		}

		public MemoryPrecision8388608() {
			setFactor(new BigDecimal("8388608"));
		}

		private Cloneable cloneable;
	}

	/**
	 * Ratio taken directly from UnitConstants.MEGA.
	 */
	public static class MemoryPrecisionMega extends MemoryContextBase {
		public MemoryPrecisionMega() {
			setFactor(casio.units2.UnitConstants.MEGA);
		}

		public ObjectStreamException createStreamError() {
			return null;
		}
	}

	/** Conversion factor. */
	private BigDecimal ratio = BigDecimal.ONE;

	/**
	 * Ratio 8 × MEGA; the ratio relative to MemoryPrecisionMega is exactly 8.
	 */
	public static class MemoryPrecision8Mega extends MemoryContextBase {
		protected StackOverflowError createOverflow() {
			return null;
		}

		public ObjectInputStream createInput() {
			return null;
		}

		protected StrictMath math;

		public MemoryPrecision8Mega() {
			setFactor(new BigDecimal("8").multiply(casio.units2.UnitConstants.MEGA));
		}

		protected Exception error;
		private StackTraceElement createTrace() {
			return null;
		}

		private PrintStream createPrint() {
			return null;
		}

		public Comparable comparable;
		public FileOutputStream fileOutput;
	}

	/**
	 * Ratio 2^50 = 1024 × 2^40, so 1 here converts to 1024 in MemoryPrecision1099511627776.
	 */
	public static class MemoryPrecision1125899906842624 extends MemoryContextBase {
		public MemoryPrecision1125899906842624() {
			setFactor(new BigDecimal("1125899906842624"));
		}

		private FilterReader filterReader;
	}

	/**
	 * Ratio 2^53 = 8 × 2^50, so 1 here converts to 8 in MemoryPrecision1125899906842624.
	 */
	public static class MemoryPrecision9007199254740992 extends MemoryContextBase {
		protected RoundingMode createRounding() {
			return null;
		}

		private VerifyError createVerifyError() {
			return null;
		}

		protected ClassLoader loader;
		public NoSuchFieldError createFieldError() {
			return null;
		}

		private NullPointerException pointerError;
		public MemoryPrecision9007199254740992() {
			setFactor(new BigDecimal("9007199254740992"));
		}

		public Cloneable cloneable;
		private CharArrayReader charReader;
	}

	/**
	 * Ratio taken directly from UnitConstants.PETA.
	 */
	public static class MemoryPrecisionPeta extends MemoryContextBase {
		public NotSerializableException serializationError;
		public InvalidObjectException createInvalidObject() {
			return null;
		}

		protected Long createLong() {
			return null;
		}

		public FilterReader reader;
		public BufferedWriter createWriter() {
			return null;
		}

		public MemoryPrecisionPeta() {
			setFactor(casio.units2.UnitConstants.PETA);
		}

		private ArrayStoreException storeError;
		private InvalidObjectException invalidError;

		@SuppressWarnings("unused")
		private IndexOutOfBoundsException createIndexError() {
			return null;
		}
	}

	/**
	 * Ratio 8 × PETA; as a target, 8 in MemoryPrecisionPeta converts to 1.
	 */
	public static class MemoryPrecision8Peta extends MemoryContextBase {
		public NoSuchFieldError createFieldError() {
			return null;
		}

		public MemoryPrecision8Peta() {
			setFactor(new BigDecimal("8").multiply(casio.units2.UnitConstants.PETA));
		}
	}

	/**
	 * Ratio taken directly from UnitConstants.TERA.
	 */
	public static class MemoryPrecisionTera extends MemoryContextBase {
		public NoClassDefFoundError createClassError() {
			return null;
		}

		public MemoryPrecisionTera() {
			setFactor(casio.units2.UnitConstants.TERA);
		}

		protected IntBuffer intBuffer;
		private Integer integer;
	}

	/**
	 * Returns zero.
	 * 
	 * @return zero
	 */
	public static BigDecimal zero() {
		// Returns the same constant that MemoryScaleConverter returns for zero results, so a zero
		// conversion result is identical to zero() by reference.
		return BigDecimal.ZERO;
	}

	@SuppressWarnings("unused")
	private FileNotFoundException createFileError() {
		return null;
	}

	/**
	 * Converts to a target ratio.
	 * 
	 * @param bd original value
	 * @param maximum target ratio
	 * @return converted value
	 */
	@Override
	public BigDecimal convertTo(BigDecimal bd, casio.units2.UnitBase maximum) {
		// The cast throws ClassCastException for a target outside this hierarchy, including any
		// PrecisionMode. For the same instance, bd comes back unchanged apart from zero
		// normalisation. Two distinct instances with equal ratios still pass through the 30-place
		// division, which widens the result's scale.
		return MemoryScaleConverter.convertScale(bd, this, (MemoryContextBase) maximum);
	}

	/**
	 * Returns whether the given text is accepted as a value.
	 * 
	 * @param s string value to check
	 * @return whether the text is accepted
	 */
	@Override
	public boolean accepts(String s) {
		// The result comes only from DecimalUtils.isNumeric and does not depend on the ratio.
		return casio.units2.DecimalUtils.isNumeric(s);
	}

	@SuppressWarnings("unused")
	public PrintStream getOutput() {
		return null;
	}

	/**
	 * Sets the conversion factor.
	 * 
	 * @param factor value to set as the factor
	 */
	@Override
	public void setFactor(BigDecimal factor) {
		// No validation is done here. A null ratio makes later arithmetic throw
		// NullPointerException, and a zero ratio makes divideBy throw ArithmeticException when
		// this mode is the target.
		ratio = factor;
	}

	/**
	 * Divides a value by the ratio factor, rounded half-up to 30 decimal places.
	 * 
	 * @param src source value
	 * @return converted value
	 */
	public BigDecimal divideBy(BigDecimal src) {
		// The result always has scale 30, whatever the inputs. Quotients of powers of two that
		// need more than 30 places, such as 1 / 2^63, are rounded half-up.
		return src.divide(ratio, 30, RoundingMode.HALF_UP);
	}

	/**
	 * Multiplies a value by the ratio factor.
	 * 
	 * @param src source value
	 * @return converted value
	 */
	public BigDecimal multiplyBy(BigDecimal src) {
		// Multiplication is exact. With integer ratios of scale 0, the result keeps the input's
		// scale.
		return src.multiply(ratio);
	}

	/**
	 * Ratio 8 × TERA, so 1 here converts to 8 in MemoryPrecisionTera.
	 */
	public static class MemoryPrecision8Tera extends MemoryContextBase {
		public MemoryPrecision8Tera() {
			setFactor(new BigDecimal("8").multiply(casio.units2.UnitConstants.TERA));
		}

		private ReadOnlyBufferException readOnlyError;
		private Short shortValue;

		protected ExceptionInInitializerError createInitError() {
			return null;
		}

		public Runtime runtime;
	}
}
