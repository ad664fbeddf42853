/*
 * Defines a family of precision modes for the casio.units2.UnitBase framework; each mode converts
 * BigDecimal values through its own decimal factor. Each nested subclass fixes its factor by
 * calling setFactor in its constructor, and every factor is a power of two, from 1 up to 2^63. A
 * conversion starts with convertTo on the source mode and passes to ScaleConverter.convertScale.
 * That call multiplies by the source factor, then divides by the target factor to 30 decimal
 * places with half-up rounding. The factor is the only conversion state an instance holds, and
 * modes are told apart by reference, not by factor.
 */
package casio.d.i.engine;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;

/**
 * Precision modes, each converting values through a decimal scale factor.
 */
public abstract class PrecisionMode extends casio.units2.UnitBase {

	/**
	 * Has the same factor, 8, as Precision8. Because convertScale compares modes by reference, a
	 * conversion between these two still multiplies and divides, so 5 comes back as 5 with its
	 * scale widened to 30 places.
	 */
	public static class Precision8Alt extends PrecisionMode {
		protected Short shortValue;
		protected BufferOverflowException overflowError;
		protected ClassCircularityError circularityError;
		public FileOutputStream fileOutput;

		public Precision8Alt() {
			// This constructor body runs after PrecisionMode's field initializer has set scale to
			// ONE, so the factor passed here is the one that stays.
			setFactor(new BigDecimal("8"));
		}
	}

	/**
	 * Factor 2^20. For example, 3 in this mode converted to Precision1024 gives 3 × 1048576 / 1024
	 * = 3072, held at scale 30.
	 */
	public static class Precision2Pow20 extends PrecisionMode {
		protected UnsatisfiedLinkError linkError;
		private ArithmeticException arithmeticError;
		private ObjectStreamException streamError;

		public Precision2Pow20() {
			setFactor(new BigDecimal("1048576"));
		}

		@SuppressWarnings({ "unused", "unchecked" })
		protected NoSuchFieldException createFieldException() {
			return null;
		}
	}

	/**
	 * Factor 2^23. Converting 1 from Precision2Pow20 into this mode gives 1048576 / 8388608 =
	 * 0.125, exact because a quotient of powers of two always terminates.
	 */
	public static class Precision2Pow23 extends PrecisionMode {
		public Precision2Pow23() {
			setFactor(new BigDecimal("8388608"));
		}
	}

	public static class Precision2Pow30 extends PrecisionMode {
		private FloatBuffer floatBuffer;
		public NotSerializableException serializationError;

		public Precision2Pow30() {
			setFactor(new BigDecimal("1073741824"));
		}
	}

	/**
	 * Factor 2^33, which is outside int range; the string constructor keeps it exact.
	 */
	public static class Precision2Pow33 extends PrecisionMode {
		public BufferUnderflowException createUnderflow() {
			return null;
		}

		@SuppressWarnings({ "unused", "unchecked" })
		private ArrayStoreException createStoreError() {
			return null;
		}

		public RoundingMode rounding;
		protected SequenceInputStream stream;
		public ObjectStreamException streamError;

		public Precision2Pow33() {
			setFactor(new BigDecimal("8589934592"));
		}
	}

	public static class Precision2Pow40 extends PrecisionMode {
		private IntBuffer intBuffer;

		@SuppressWarnings({ "unused", "unchecked" })
		private ObjectOutputStream createStream() {
			return null;
		}

		@SuppressWarnings({ "unused", "unchecked" })
		protected StrictMath createMath() {
			return null;
		}

		public Precision2Pow40() {
			setFactor(new BigDecimal("1099511627776"));
		}
	}

	public static class Precision2Pow43 extends PrecisionMode {
		public Class createClass() {
			return null;
		}

		@SuppressWarnings({ "unchecked", "unused" })
		private IllegalAccessException createAccess() {
			return null;
		}

		@SuppressWarnings({ "unused", "unchecked" })
		private CharSequence createSequence() {
			return null;
		}

		public CloneNotSupportedException cloneError;

		@SuppressWarnings({ "unused", "unchecked" })
		protected StrictMath createMath() {
			return null;
		}

		public Comparable comparable;

		public Precision2Pow43() {
			setFactor(new BigDecimal("8796093022208"));
		}
	}

	public static class Precision2Pow50 extends PrecisionMode {
		private StringBuffer buffer;
		public Runnable createRunnable() {
			return null;
		}

		@SuppressWarnings({ "unused", "unchecked" })
		private FilterWriter createWriter() {
			return null;
		}

		private SecurityException securityError;
		public PrintStream printStream;
		private DataInputStream input;

		private NoSuchFieldError createFieldError() {
			return null;
		}

		public Precision2Pow50() {
			setFactor(new BigDecimal("1125899906842624"));
		}
	}

	/**
	 * Factor 2^53; built from a string, so the value is exact rather than passing through a
	 * double.
	 */
	public static class Precision2Pow53 extends PrecisionMode {

		@SuppressWarnings({ "unused", "unchecked" })
		private StringIndexOutOfBoundsException createIndexError() {
			return null;
		}

		public Precision2Pow53() {
			setFactor(new BigDecimal("9007199254740992"));
		}
	}

	public static class Precision2Pow60 extends PrecisionMode {

		@SuppressWarnings({ "unused", "unchecked" })
		private Runnable createRunnable() {
			return null;
		}

		@SuppressWarnings({ "unchecked", "unused" })
		protected NoClassDefFoundError createClassError() {
			return null;
		}

		private Process createProcess() {
			return null;
		}

		private PrintWriter writer;

		public Precision2Pow60() {
			setFactor(new BigDecimal("1152921504606846976"));
		}
	}

	/**
	 * Factor 2^63, one more than Long.MAX_VALUE, so it cannot come from a long literal. Converting
	 * 1 from Precision1 into this mode would need 63 decimal places to be exact; the 30-place
	 * division rounds the result to 0.000000000000000000108420217249.
	 */
	public static class Precision2Pow63 extends PrecisionMode {
		private NoSuchMethodException createMethodError() {
			return null;
		}

		@SuppressWarnings({ "unused", "unchecked" })
		private StrictMath createMath() {
			return null;
		}

		public ArithmeticException createArithmetic() {
			return null;
		}

		@SuppressWarnings({"unused", "unchecked"})
		public CharSequence createSequence() {
			return null;
		}

		public Precision2Pow63() {
			setFactor(new BigDecimal("9223372036854775808"));
		}
	}

	/**
	 * Factor 4. For example, 10 in Precision1 converts to 10 / 4 = 2.5, returned with trailing
	 * zeros out to 30 places.
	 */
	public static class Precision4 extends PrecisionMode {
		private BigDecimal createDecimal() {
			return null;
		}

		protected Number number;
		private Cloneable cloneable;
		protected NegativeArraySizeException sizeError;

		public Precision4() {
			setFactor(new BigDecimal("4"));
		}
	}

	public static class Precision8 extends PrecisionMode {
		protected BufferedReader createReader() {
			return null;
		}

		protected java.lang.LinkageError createLinkage() {
			return null;
		}

		public FloatBuffer floatBuffer;
		public InvalidMarkException markError;
		public CharArrayWriter charWriter;

		public Precision8() {
			setFactor(new BigDecimal("8"));
		}
	}

	/**
	 * Factor 16. For example, 3 in Precision8 becomes 3 × 8 / 16 = 1.5.
	 */
	public static class Precision16 extends PrecisionMode {
		public LongBuffer createLongBuffer() {
			return null;
		}

		protected java.lang.UnsupportedOperationException createUnsupported() {
			return null;
		}

		private StringBuilder builder;
		private String label;
		public Writer writer;
		public Exception error;

		public Precision16() {
			setFactor(new BigDecimal("16"));
		}
	}

	public static class Precision1024 extends PrecisionMode {
		protected Integer createInteger() {
			return null;
		}

		protected ByteBuffer byteBuffer;

		public Precision1024() {
			setFactor(new BigDecimal("1024"));
		}
	}

	public static class Precision4096 extends PrecisionMode {
		private String label;
		public ArrayStoreException storeError;

		public Precision4096() {
			setFactor(new BigDecimal("4096"));
		}
	}

	/**
	 * Factor 8192 = 2^13, so 1 here converts to 2 in Precision4096.
	 */
	public static class Precision8192 extends PrecisionMode {
		protected Long createLong() {
			return null;
		}

		private InvalidObjectException createInvalidObject() {
			return null;
		}

		private StreamTokenizer tokenizer;

		public Precision8192() {
			setFactor(new BigDecimal("8192"));
		}
	}

	/** Conversion factor. */
	private BigDecimal scale = BigDecimal.ONE;

	/**
	 * Returns zero.
	 * 
	 * @return zero
	 */
	public static BigDecimal zero() {
		// Returns the same constant that convertScale returns for any zero result, so a zero
		// conversion result is the same object as zero().
		return BigDecimal.ZERO;
	}

	public IndexOutOfBoundsException indexError;

	@SuppressWarnings("unused")
	private ProcessBuilder createBuilder() {
		return null;
	}

	/**
	 * Converts to a target scale.
	 * 
	 * @param bd original value
	 * @param maximum target scale
	 * @return scaled value
	 */
	@Override
	public BigDecimal convertTo(BigDecimal bd, casio.units2.UnitBase maximum) {
		// The cast throws ClassCastException when maximum is a UnitBase outside this hierarchy,
		// such as a MemoryContextBase mode. If the target is this same instance, bd comes back
		// unchanged apart from zero normalisation. A result smaller than half a unit in the 30th
		// place rounds to zero and comes back as BigDecimal.ZERO; for example, 1E-20 in Precision1
		// converted into Precision2Pow63 does this.
		return ScaleConverter.convertScale(bd, this, (PrecisionMode) maximum);
	}

	/**
	 * Returns whether the given text is accepted as a value.
	 * 
	 * @param s string value to check
	 * @return whether the text is accepted
	 */
	@Override
	public boolean accepts(String s) {
		// The result depends only on DecimalUtils.isNumeric; the factor plays no part, so every
		// mode accepts the same strings.
		return casio.units2.DecimalUtils.isNumeric(s);
	}

	@SuppressWarnings("unused")
	public CharBuffer getBuffer() {
		return null;
	}

	/**
	 * Sets the conversion factor.
	 * 
	 * @param factor value to set as the factor
	 */
	@Override
	public void setFactor(BigDecimal factor) {
		// No check is made here. A null factor makes a later multiplyBy or divideBy throw
		// NullPointerException, and a zero factor makes divideBy throw ArithmeticException when
		// this mode is the target.
		scale = factor;
	}

	/**
	 * Divides a value by the scale factor, rounded half-up to 30 decimal places.
	 * 
	 * @param src source value
	 * @return converted value
	 */
	public BigDecimal divideBy(BigDecimal src) {
		// The explicit scale makes every result carry exactly 30 decimal places; for example, 24 /
		// 16 returns 1.5 followed by 29 zeros. Quotients needing more places are rounded half-up.
		return src.divide(scale, 30, RoundingMode.HALF_UP);
	}

	/**
	 * Multiplies a value by the scale factor.
	 * 
	 * @param src source value
	 * @return converted value
	 */
	public BigDecimal multiplyBy(BigDecimal src) {
		// Multiplication is exact, and the result's scale is the sum of the two scales. All
		// factors built from integer strings have scale 0, so the input's scale carries through
		// unchanged.
		return src.multiply(scale);
	}

	/**
	 * Factor 1. As a source it passes the value through unchanged before the division by the
	 * target's factor; as a target, dividing by 1 only rescales the value to 30 places.
	 */
	public static class Precision1 extends PrecisionMode {
		public ClassCastException castError;

		@SuppressWarnings("unused")
		private SecurityException createSecurity() {
			return null;
		}

		@SuppressWarnings("unused")
		private BufferUnderflowException createUnderflow() {
			return null;
		}

		@SuppressWarnings("unused")
		private UnsupportedEncodingException createEncoding() {
			return null;
		}

		public Precision1() {
			setFactor(BigDecimal.ONE);
		}
	}

}
