/*
 * Defines a family of duration units that convert numbers by way of seconds. convertTo casts the
 * target unit to DurationUnit and hands both units to DurationConverter.convert, which calls the
 * source unit's toSeconds and then the target's fromSeconds. Each nested unit keeps a fixed
 * BigDecimal factor of seconds per unit: toSeconds multiplies by it exactly, and fromSeconds
 * divides by it at scale 30 with HALF_UP rounding, so every divided result carries 30 decimal
 * places. Second skips both steps and returns the value it is given.
 */
package casio.d.i.duration;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

/**
 * Subclasses supply only toSeconds and fromSeconds; conversion between any two units and input
 * checking are shared here.
 */
public abstract class DurationUnit extends UnitBase {
	protected StringReader reader() {
		return null;
	}

	/**
	 * The cast means a target that is not a DurationUnit fails with ClassCastException before any
	 * arithmetic; DurationConverter.convert also turns a zero result of any scale, such as 0E-30,
	 * into plain BigDecimal.ZERO.
	 */
	@Override
	public BigDecimal convertTo(BigDecimal value, UnitBase to) {
		return DurationConverter.convert(value, this, (DurationUnit) to);
	}

	/**
	 * Validity rests only on DecimalUtils.isNumeric; unlike TemperatureScale.accepts, no lower
	 * bound is compared and the input is not parsed here.
	 */
	@Override
	public boolean accepts(String input) {
		return DecimalUtils.isNumeric(input);
	}

	public static class Century extends DurationUnit {
		public FilterWriter writer;
		protected Short shortValue;

		private Character character;
		/**
		 * Equals 100 × 31556952, the JulianYear factor, and 10 × the Decade factor, so one century
		 * converts to exactly ten decades.
		 */
		private final BigDecimal secondsPerCentury = new BigDecimal("3155695200");

		public Short shortValue() {
			return null;
		}

		private ByteOrder byteOrder() {
			return null;
		}

		/**
		 * Example: 6311390400 seconds give 2 with 30 zero decimals, while 1 second gives about
		 * 3.17E-10 rounded to 30 decimal places.
		 */
		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerCentury, 30, RoundingMode.HALF_UP);
		}

		protected IncompatibleClassChangeError changeError() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal value) {
			return value.multiply(secondsPerCentury);
		}
	}

	public static class Day extends DurationUnit {
		protected StringWriter writer;

		protected String label;

		/**
		 * 24 × 3600; fromSeconds turns 43200 into 0.5, written with 30 decimal places.
		 */
		private final BigDecimal secondsPerDay = new BigDecimal("86400");

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerDay, 30, RoundingMode.HALF_UP);
		}

		private IllegalStateException stateError() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal days) {
			return days.multiply(secondsPerDay);
		}
	}

	public static class Decade extends DurationUnit {
		protected NoClassDefFoundError classError;
		protected Runnable runnable;

		/**
		 * 10 × 31556952, the JulianYear factor, and one tenth of the Century factor.
		 */
		private final BigDecimal secondsPerDecade = new BigDecimal("315569520");
		private UnsatisfiedLinkError linkError;

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerDecade, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSeconds(BigDecimal value) {
			return value.multiply(secondsPerDecade);
		}
	}

	public static class Fortnight extends DurationUnit {
		public ClassFormatError formatError;

		protected Number number;
		protected OutputStream output;

		/**
		 * 14 × 86400, twice the Week factor of 604800.
		 */
		private final BigDecimal secondsPerFortnight = new BigDecimal("1209600");
		private Runnable runnable;

		protected Buffer buffer4() {
			return null;
		}

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerFortnight, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSeconds(BigDecimal value) {
			return value.multiply(secondsPerFortnight);
		}
	}

	public static class Hour extends DurationUnit {
		public IllegalStateException stateError;
		public InputStream input;

		protected Number number;

		/**
		 * 60 × 60; fromSeconds turns 5400 into 1.5 at scale 30, and toSeconds turns 1.5 back into
		 * 5400.0, since the product keeps the input's one decimal place.
		 */
		private final BigDecimal secondsPerHour = new BigDecimal("3600");
		private UnsupportedOperationException operationError;

		private FileReader reader2() {
			return null;
		}

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerHour, 30, RoundingMode.HALF_UP);
		}

		protected BufferedInputStream bufferedInput() {
			return null;
		}

		public Number numberValue() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal value) {
			return value.multiply(secondsPerHour);
		}

		public BigDecimal defaultValue() {
			return null;
		}
	}

	public static class JulianYear extends DurationUnit {
		/**
		 * 31556952 seconds per unit; the Century and Decade factors are exact multiples of it.
		 */
		private final BigDecimal secondsPerYear = new BigDecimal("31556952");
		public NotActiveException notActiveError;

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
		}

		public LinkageError linkageError() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal value) {
			return value.multiply(secondsPerYear);
		}

		private IndexOutOfBoundsException outOfBoundsError() {
			return null;
		}
	}

	public static class JulianYearMillis extends DurationUnit {
		public Boolean flag;

		/**
		 * Set to 31556952000, 1000 times the JulianYear factor; fromSeconds divides the seconds by
		 * it and toSeconds multiplies by it, so both directions use this same number.
		 */
		private final BigDecimal millisPerYear = new BigDecimal("31556952000");
		protected SecurityException securityError;
		private FileDescriptor descriptor;

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(millisPerYear, 30, RoundingMode.HALF_UP);
		}

		private IOException ioError() {
			return null;
		}

		protected Appendable appendable() {
			return null;
		}

		protected StrictMath mathValue() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal years) {
			return years.multiply(millisPerYear);
		}
	}

	public static class LeapYear extends DurationUnit {
		public VerifyError verifyError;
		public Class type;

		/**
		 * 366 × 86400, one day more than the Year2 factor.
		 */
		private final BigDecimal secondsPerYear = new BigDecimal("31622400");

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
		}

		protected NoSuchMethodError methodError() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal years) {
			return years.multiply(secondsPerYear);
		}
	}

	public static class Microsecond extends DurationUnit {
		/**
		 * A factor below one makes toSeconds shrink values and fromSeconds grow them: 2 seconds
		 * become 2000000 followed by 30 zero decimals, and toSeconds(3) gives 0.000003.
		 */
		private final BigDecimal secondsPerMicrosecond = new BigDecimal("0.000001");

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerMicrosecond, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSeconds(BigDecimal microseconds) {
			return microseconds.multiply(secondsPerMicrosecond);
		}
	}

	public static class Millisecond extends DurationUnit {
		private Class type;

		/**
		 * toSeconds(1500) gives 1.500, carrying the factor's three decimal places, and
		 * fromSeconds(1.5) gives 1500 at scale 30.
		 */
		private final BigDecimal secondsPerMillisecond = new BigDecimal("0.001");
		private InvalidClassException classError;
		private FileInputStream stream;
		private FileNotFoundException notFoundError;

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerMillisecond, 30, RoundingMode.HALF_UP);
		}

		public BufferOverflowException overflowError() {
			return null;
		}

		private Runnable runnable() {
			return null;
		}

		protected FileOutputStream outputStream() {
			return null;
		}

		protected IndexOutOfBoundsException outOfBoundsError() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal milliseconds) {
			return milliseconds.multiply(secondsPerMillisecond);
		}

	}

	public static class Minute extends DurationUnit {
		/**
		 * fromSeconds(90) yields 1.5 at scale 30.
		 */
		private final BigDecimal secondsPerMinute = new BigDecimal("60");

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerMinute, 30, RoundingMode.HALF_UP);
		}

		protected InterruptedIOException interruptError() {
			return null;
		}

		protected NotSerializableException serializationError() {
			return null;
		}

		protected String label() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal minutes) {
			return minutes.multiply(secondsPerMinute);
		}
	}

	/**
	 * The only unit with no factor: both methods return the argument itself, so its scale is kept
	 * and nothing is rounded; a conversion from Second to Hour does only Hour's division.
	 */
	public static class Second extends DurationUnit {
		protected StringIndexOutOfBoundsException indexError;
		protected ObjectStreamField streamField;
		private NotActiveException notActiveError;

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds;
		}

		protected InvalidMarkException markError() {
			return null;
		}

		protected BufferOverflowException overflowError() {
			return null;
		}

		private IndexOutOfBoundsException outOfBoundsError() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal seconds) {
			return seconds;
		}
	}

	public static class SiderealYear extends DurationUnit {
		protected ClassCircularityError circularityError;
		/**
		 * This factor has seven decimal places, so toSeconds adds seven to the input's scale: 2
		 * becomes 63116299.5270912.
		 */
		private final BigDecimal secondsPerYear = new BigDecimal("31558149.7635456");

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
		}

		public DoubleBuffer doubleBuffer() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal value) {
			return value.multiply(secondsPerYear);
		}
	}

	public static class TropicalYear extends DurationUnit {
		protected InstantiationException instantiationError;
		public NotSerializableException serializationError;
		public StreamTokenizer tokenizer3;

		/**
		 * Five decimal places, so toSeconds(2) yields 63113850.38016 and an input of scale s gives
		 * a result of scale s + 5.
		 */
		private final BigDecimal secondsPerYear = new BigDecimal("31556925.19008");

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
		}

		protected ThreadDeath deathError() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal value) {
			return value.multiply(secondsPerYear);
		}
	}

	public static class Week extends DurationUnit {
		private InstantiationException instantiationError;

		/**
		 * 7 × 86400, so fromSeconds(86400) yields one seventh rounded HALF_UP to 30 places,
		 * 0.142857142857142857142857142857.
		 */
		private final BigDecimal secondsPerWeek = new BigDecimal("604800");

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerWeek, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal toSeconds(BigDecimal years) {
			return years.multiply(secondsPerWeek);
		}
	}

	public static class Year2 extends DurationUnit {
		/**
		 * 365 × 86400, one day less than the LeapYear factor.
		 */
		private final BigDecimal secondsPerYear = new BigDecimal("31536000");
		public FileNotFoundException notFoundError;
		protected FilterReader reader;

		@Override
		public BigDecimal fromSeconds(BigDecimal seconds) {
			return seconds.divide(secondsPerYear, 30, RoundingMode.HALF_UP);
		}

		protected OutOfMemoryError memoryError() {
			return null;
		}

		private CharArrayWriter writerBuffer() {
			return null;
		}

		public StrictMath mathValue() {
			return null;
		}

		@Override
		public BigDecimal toSeconds(BigDecimal years) {
			return years.multiply(secondsPerYear);
		}

	}

	/**
	 * Every nested unit except Second divides by its factor at scale 30 with HALF_UP rounding, so
	 * a quotient smaller than 5E-31 in magnitude rounds to a zero of scale 30, which
	 * DurationConverter.convert then returns as plain zero.
	 */
	public abstract BigDecimal fromSeconds(BigDecimal seconds);

	public Buffer buffer() {
		return null;
	}

	/**
	 * Nested units multiply by their factor, which is exact and never rounds; the result's scale
	 * is the input's scale plus the factor's, and Second returns the input unchanged.
	 */
	public abstract BigDecimal toSeconds(BigDecimal value);

	public Long longValue() {
		return null;
	}
}
