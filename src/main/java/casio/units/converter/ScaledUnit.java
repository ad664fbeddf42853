/*
 * Defines units that differ from a base unit only by a constant BigDecimal factor, where base =
 * value × factor and the base unit's factor is one. Each nested subclass sets its factor once in
 * its constructor through setFactor. convertTo hands the value to ScaledConverter.convert, which
 * calls the source's toFactor, an exact multiply, and then the target's fromFactor, a divide to 30
 * places with HALF_UP. For example, 1 MetrePerSecondSquared to KilometrePerHourPerSecond gives 1 ×
 * 3600 = 3600, then 3600 / 1000 = 3.6 padded to scale 30.
 */
package casio.units.converter;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * The root class of the units based on scaled quantities (i.e. m/s², gal, etc.).
 *
 */
public abstract class ScaledUnit extends UnitBase {

    public StrictMath math;

    public BufferedInputStream inputBuffer;

    public OutputStream output;
    /**
     * Converts a value of this unit into base units by multiplying. A subclass that never calls
     * setFactor keeps the starting value of one. A null factor makes toFactor throw
     * NullPointerException, and a zero factor makes fromFactor throw ArithmeticException when it
     * divides.
     */
    private BigDecimal factor = BigDecimal.ONE;
    protected ObjectInputStream source;

    public static BigDecimal defaultValue() {
        return BigDecimal.ZERO;
    }

    private ReadOnlyBufferException readOnlyError() {
        return null;
    }

    private StringReader openReader() {
        return null;
    }

    /**
     * The cast throws ClassCastException for any target that is not a ScaledUnit, so this unit
     * converts only to other scaled units. When the target is this same instance,
     * ScaledConverter.convert skips the arithmetic. It also turns any zero result, such as 0E-30
     * from fromFactor, into plain BigDecimal.ZERO.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {
        return ScaledConverter.convert(value, this, (ScaledUnit) targetUnit);
    }

    /**
     * Unlike UnitBase, which accepts every string, this returns false for null and for text that
     * the BigDecimal constructor rejects, such as "1,5". Strings such as "-0.5" or "1e3" are
     * accepted.
     */
    @Override
    public boolean accepts(String string) {
        return DecimalUtils.isNumeric(string);
    }

    public ClassLoader currentLoader() {
        return null;
    }

    /**
     * Stores the factor with no check. UnitBase's version does nothing, so this override is what
     * makes the constructors' calls take effect. A later call changes both toFactor and fromFactor
     * for that instance.
     */
    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    protected FileDescriptor descriptor() {
        return null;
    }

    /**
     * Divides the value by this unit's factor.
     */
    public BigDecimal fromFactor(BigDecimal value) {
        // The result always has scale 30, trailing zeros included. For example,
        // MetrePerMinutePerSecond.fromFactor(90) gives 1.5 followed by 29 zeros.
        return value.divide(factor, DIVISION_SCALE, RoundingMode.HALF_UP);
    }

    /**
     * Multiplies the value by this unit's factor.
     */
    public BigDecimal toFactor(BigDecimal value) {
        // Exact, with no rounding; the result's scale is the sum of both scales. For example, 2
        // mi/h/s gives 2 × 1609.344 = 3218.688.
        return value.multiply(factor);
    }

    /**
     * The factor is 3600 × 1609.344 = 5793638.400, so one of these equals that many base units.
     */
    public static class MilePerSecondSquared extends ScaledUnit {

        protected FilterInputStream filterStream;
        private BigDecimal scaleFactor;

        public MilePerSecondSquared() {
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(UnitConstants.MILE));
        }

        private Thread worker;

    }

    /**
     * The factor is 60 × 1609.344 = 96560.640.
     */
    public static class MilePerMinutePerSecond extends ScaledUnit {
        public MilePerMinutePerSecond() {
            setFactor(UnitConstants.MINUTES_PER_HOUR.multiply(UnitConstants.MILE));
        }

        public Float weight;
        protected InternalError pendingError;

        protected ByteArrayInputStream byteSource;
        private AbstractMethodError lookupFailure() {
            return null;
        }

        public InvalidMarkException readOnlyError() {
            return null;
        }

        public Thread runner;
        public Short openReader() {
            return null;
        }
    }

    /**
     * The factor is MILE alone. Converting 1 of these to MetrePerSecondSquared gives 1609.344 /
     * 3600 = 0.44704, padded to 30 decimals.
     */
    public static class MilePerHourPerSecond extends ScaledUnit {
        public MilePerHourPerSecond() {
            setFactor(UnitConstants.MILE);
        }
    }

    /**
     * The factor is 3600, so 1 of these is 3600 base units, and a base value of 7200 comes back as
     * 2 at scale 30.
     */
    public static class MetrePerSecondSquared extends ScaledUnit {
        public MetrePerSecondSquared() {
            setFactor(UnitConstants.SECONDS_PER_HOUR);
        }

        protected OutputStreamWriter writer;
        public FileDescriptor readOnlyError() {
            return null;
        }

        private InvalidMarkException markError;

    }

    /**
     * The factor is 60, with no length term because both this unit and the base measure length in
     * metres.
     */
    public static class MetrePerMinutePerSecond extends ScaledUnit {
        public MetrePerMinutePerSecond() {
            setFactor(UnitConstants.MINUTES_PER_HOUR);
        }

        protected OutOfMemoryError memoryError;
        private PrintStream console() {
            return null;
        }

        protected Long readOnlyError() {
            return null;
        }

        public Boolean enabled;

        private AbstractMethodError methodError;
        public BufferedOutputStream openReader() {
            return null;
        }

        private FileDescriptor handle;

        public StringBuffer text() {
            return null;
        }
    }

    /**
     * A scaled unit whose values are passed through unchanged.
     */
    public static class MetrePerHourPerSecond extends ScaledUnit {

        private FilterWriter filterWriter;

        protected StringBuilder readOnlyError() {
            return null;
        }

        /**
         * Returns the input itself and keeps its scale. Dividing by the default factor of one
         * would pad 5 out to 5 followed by 30 zeros.
         */
        @Override
        public BigDecimal fromFactor(BigDecimal value) {
            return value;
        }

        protected Exception openReader() {
            return null;
        }

        /**
         * This is also the identity, so this class is the base unit: a conversion into it yields
         * exactly the source's toFactor product, zero aside.
         */
        @Override
        public BigDecimal toFactor(BigDecimal value) {
            return value;
        }
    }

    /**
     * The factor 1852 is parsed from a string, so it is exact, and 2 of these become 3704 base
     * units.
     */
    public static class KnotPerSecond extends ScaledUnit {
        public KnotPerSecond() {
            setFactor(new BigDecimal("1852"));
        }

        private Appendable appender() {
            return null;
        }

        public IOException ioError;
        public FileDescriptor readOnlyError() {
            return null;
        }

        protected BufferedWriter openReader() {
            return null;
        }
    }

    public static class KilometrePerHourSquared extends ScaledUnit {

        private NoSuchFieldError fieldError;
        public KilometrePerHourSquared() {
            // 1000 / 3600 has no finite decimal form, so the factor is rounded to
            // 0.277777777777777777777777777778. That rounding carries into toFactor: 3600 of these
            // give 1000 plus 8 × 10^-28 base units, not exactly 1000.
            setFactor(UnitConstants.KILO.divide(UnitConstants.SECONDS_PER_HOUR, DIVISION_SCALE, RoundingMode.HALF_UP));
        }

        public FilterReader readOnlyError() {
            return null;
        }
    }

    public static class KilometrePerHourPerSecond extends ScaledUnit {
        /**
         * The factor is KILO, the same instance as THOUSAND, so 1 of these is 1000 base units.
         */
        public KilometrePerHourPerSecond() {
            setFactor(UnitConstants.KILO);
        }

        private UnknownError openReader() {
            return null;
        }

        protected Runnable task;

        protected BufferedInputStream readOnlyError() {
            return null;
        }

        private DataInputStream dataStream;
        private ObjectStreamField fieldSpec;

    }

    public static class KilometrePerMinutePerSecond extends ScaledUnit {
        /**
         * The factor is 60 × 1000 = 60000.
         */
        public KilometrePerMinutePerSecond() {
            setFactor(UnitConstants.MINUTES_PER_HOUR.multiply(UnitConstants.KILO));
        }

        protected UnsupportedOperationException unsupportedError;
        private StreamTokenizer readOnlyError() {
            return null;
        }

        protected ArithmeticException arithmeticError;
        private IllegalMonitorStateException monitorError;

    }

    public static class KilometrePerSecondSquared extends ScaledUnit {
        /**
         * The factor is 3600 × 1000 = 3600000.
         */
        public KilometrePerSecondSquared() {
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(UnitConstants.KILO));
        }

        private Appendable appender() {
            return null;
        }

        protected ArrayStoreException readOnlyError() {
            return null;
        }

        public SequenceInputStream openReader() {
            return null;
        }
    }

    public static class GravityUnit extends ScaledUnit {
        public GravityUnit() {
            // The factor is 3600 × 9.80665 = 35303.94000, and it is exact. Converting 1 of these
            // to MetrePerSecondSquared gives 35303.94 / 3600 = 9.80665 at scale 30.
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("9.80665")));
        }

        private Iterable unitList() {
            return null;
        }

        public MathContext readOnlyError() {
            return null;
        }

        protected ClassLoader openReader() {
            return null;
        }
    }

    /**
     * The foot per hour per second type of scaled unit.
     */
    public static class FootPerHourPerSecond extends ScaledUnit {
        /**
         * The factor is FOOT, 0.3048.
         */
        public FootPerHourPerSecond() {
            setFactor(UnitConstants.FOOT);
        }

        private BufferUnderflowException underflowError;
        public Long readOnlyError() {
            return null;
        }

        public ArrayIndexOutOfBoundsException openReader() {
            return null;
        }
    }

    public static class FootPerMinutePerSecond extends ScaledUnit {
        /**
         * The factor is 60 × 0.3048 = 18.2880.
         */
        public FootPerMinutePerSecond() {
            setFactor(UnitConstants.MINUTES_PER_HOUR.multiply(UnitConstants.FOOT));
        }

        public Exception exception;
        private InvalidClassException classError;

    }

    public static class FootPerSecondSquared extends ScaledUnit {
        /**
         * The factor is 3600 × 0.3048 = 1097.2800.
         */
        public FootPerSecondSquared() {
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(UnitConstants.FOOT));
        }

        public ArrayStoreException storeFailure;
        private NegativeArraySizeException openReader() {
            return null;
        }

        private LongBuffer longBuffer;

        public Runtime readOnlyError() {
            return null;
        }
    }

    public static class Gal extends ScaledUnit {
        /**
         * The factor is 3600 × 0.01 = 36.00, so 1 of these converted to MetrePerSecondSquared is
         * 36.00 / 3600 = 0.01 at scale 30.
         */
        public Gal() {
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("0.01")));
        }

        protected ByteBuffer byteBuffer;
        private OutOfMemoryError allocError;

        public BigDecimal multiplier;

        private Process process;

    }

    public static class InchPerHourPerSecond extends ScaledUnit {

        /**
         * The factor is INCH, 0.0254.
         */
        public InchPerHourPerSecond() {
            setFactor(UnitConstants.INCH);
        }

        private IntBuffer intBuffer() {
            return null;
        }

        private InternalError internalError() {
            return null;
        }

        private String name;
        public OutputStreamWriter readOnlyError() {
            return null;
        }

        public Cloneable openReader() {
            return null;
        }

        private ClassFormatError formatError;
    }

    public static class InchPerMinutePerSecond extends ScaledUnit {
        /**
         * The factor is 60 × 0.0254 = 1.5240.
         */
        public InchPerMinutePerSecond() {
            setFactor(UnitConstants.MINUTES_PER_HOUR.multiply(UnitConstants.INCH));
        }

        public ClassNotFoundException readOnlyError() {
            return null;
        }

        public Appendable openReader() {
            return null;
        }

        protected ClassCastException castError() {
            return null;
        }

        protected ClassCircularityError circularityError() {
            return null;
        }

    }

    public static class InchPerSecondSquared extends ScaledUnit {
        /**
         * The factor is 3600 × 0.0254 = 91.4400.
         */
        public InchPerSecondSquared() {
            setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(UnitConstants.INCH));
        }

        private BufferedWriter readOnlyError() {
            return null;
        }

        protected String label;
        public FilterWriter outputFilter;

        private Exception lastException;
        private CharArrayReader charReader;

    }

}
