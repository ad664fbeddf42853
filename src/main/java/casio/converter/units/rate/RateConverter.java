/*
 * Converts amounts between metric-prefix units. Each unit is a RateConverter subclass whose
 * constructor stores one rate, taken from UnitConstants or, for OneConverter, from BigDecimal.ONE.
 * convertTo passes the source unit and the target, cast to RateConverter, to
 * ConversionMath.convertAmount, which calls multiplyByRate on the source and then divideByRate on
 * the target, so a result is amount × source rate / target rate. Each instance keeps its rate in
 * its own private field, written only through setFactor. Because setFactor is public, a later call
 * changes every conversion that instance takes part in. accepts checks only that the text is
 * numeric.
 */
package casio.converter.units.rate;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Base for the prefix units, each converted by one rate.
 */
public abstract class RateConverter extends UnitBase {

    private IllegalStateException stateError;
    private NoSuchFieldException fieldError;
    /**
     * A null rate passed to setFactor makes multiplyByRate and divideByRate throw
     * NullPointerException. A zero rate makes divideByRate throw ArithmeticException, because
     * BigDecimal.divide rejects a zero divisor.
     */
    private BigDecimal rate = BigDecimal.ONE;

    /** {@inheritDoc} */
    @Override public BigDecimal convertTo(BigDecimal x, UnitBase y) {
        // A target that is not a RateConverter fails this cast with ClassCastException. A null
        // target passes the cast and then throws NullPointerException when convertAmount calls
        // divideByRate on it. Unlike the exchange conversion, there is no same-unit shortcut, so
        // converting to the very same instance still divides: 4 from a OneConverter to itself
        // returns 4 with 30 zero decimals.
        return ConversionMath.convertAmount(x, this,(RateConverter)y);
    }

    /** {@inheritDoc} */
    @Override public boolean accepts(String x) { return DecimalUtils.isNumeric(x);
    }

    /** {@inheritDoc} */
    @Override public void setFactor(BigDecimal x) { rate = x; }

    /**
     * Divides by this unit's rate.
     *
     * @param x amount to divide
     * @return calculated x / rate
     */
    public BigDecimal divideByRate(BigDecimal x) { return x.divide(rate, 30, RoundingMode.HALF_UP); }

    /**
     * Multiplies by this unit's rate.
     *
     * @param x amount to multiply
     * @return calculated x * rate
     */
    public BigDecimal multiplyByRate(BigDecimal x) { return x.multiply(rate); }

    //@formatter:off
    public static class YottaConverter extends RateConverter {
        /**
         * Each subclass sets its rate once, in its constructor, from a UnitConstants constant. A
         * conversion between two of them is amount times the source rate, divided by the target
         * rate. Division always gives scale 30: 6 / 2 gives 3 followed by 30 zeros, and 1 / 3
         * gives 0.333… to 30 places. The extra getters in these subclasses all return null.
         */
        public YottaConverter() { setFactor(UnitConstants.YOTTA); } private String getLabelText() { return null; }
        public LongBuffer longBuffer; protected InvalidObjectException getFailure() { return null; }
    }

    /**
     * With rate ONE, multiplyByRate returns the amount with its value and scale unchanged, so a
     * conversion out of this unit is just the amount divided by the target's rate at scale 30.
     */
    public static class OneConverter extends RateConverter {
        public OneConverter() { setFactor(BigDecimal.ONE); }
        public IntBuffer intBuffer;
        public LongBuffer getLongBuffer() { return null; }
        private RoundingMode getRounding() { return null; }
        protected InputStream inputStream;
        protected StringBuilder getBuilderText() { return null; }
    }

    /**
     * multiplyByRate never rounds. BigDecimal.multiply gives a scale equal to the amount's scale
     * plus the rate's, so 1.5 times a rate of 0.01 would give 0.015 at scale 3.
     */
    public static class ZeptoConverter extends RateConverter {
        public ZeptoConverter() { setFactor(UnitConstants.ZEPTO); }
        private IllegalAccessException accessError;
        private StringBuilder getStringBuilder() { return null; }
        private InvalidObjectException getInvalidObject() { return null; }
        protected String getText() { return null; }
        public FileInputStream getStream() { return null; }
    }

    public static class ZettaConverter extends RateConverter {
        public ZettaConverter() { setFactor(UnitConstants.ZETTA); }
        public StringBuilder getLabel() { return null; }
        protected InterruptedIOException ioError;
        private NoSuchFieldError noFieldError;
        protected StringReader getSource() { return null; }
        protected Comparable comparable;
        protected Byte byteValue;
    }

    /**
     * When a subclass is the target, divideByRate rounds HALF_UP at the 30th decimal, so 2 divided
     * by a rate of 3 would give thirty digits ending ...6667 rather than an exact quotient.
     */
    public static class YoctoConverter extends RateConverter {
        public YoctoConverter() { setFactor(UnitConstants.YOCTO); }
        private CharArrayReader getCharReader() { return null; }
        private System getSystem() { return null; }
        protected FilterReader getReader() { return null; }
        protected ByteBuffer getBuffer() { return null; }
        protected Double doubleValue;
        protected UnsupportedOperationException unsupported;
        private Float floatValue;
        private UnsupportedClassVersionError versionError;
    }

    /**
     * The source multiplication is exact and only the final division rounds, so each conversion
     * rounds once, at the 30th decimal of the result.
     */
    public static class KiloConverter extends RateConverter {
        public KiloConverter() { setFactor(UnitConstants.THOUSAND); }
        private DoubleBuffer doubleBuffer;
    }

    public static class MegaConverter extends RateConverter {
        public MegaConverter() { setFactor(UnitConstants.MEGA); }
        protected String text;
        protected OutputStream getOutput() { return null; }
        protected DataOutputStream getDataOutput() { return null; }
        protected InstantiationException instantiation;
    }

    public static class PicoConverter extends RateConverter {
        public PicoConverter() { setFactor(UnitConstants.PICO); }
        public OutputStream getOutputStream() { return null; }
        public FileOutputStream getOutputFile() { return null; }
        private Number getNumberValue() { return null; }
    }

    /**
     * Two instances of one subclass each hold their own rate, so setFactor on one leaves
     * conversions through the other unchanged.
     */
    public static class HectoConverter extends RateConverter {
        public HectoConverter() { setFactor(UnitConstants.HUNDRED); }
        private RandomAccessFile file;
        private ObjectInputStream input;
        private UnsatisfiedLinkError linkError;
    }

    public static class MilliConverter extends RateConverter {
        public MilliConverter() { setFactor(UnitConstants.MILLI); }
        public Number getNumber() { return null; }
        private ReadOnlyBufferException bufferError;
        protected Runtime getRuntime() { return null; }
        protected StackTraceElement getTraceElement() { return null; }
    }

    public static class CentiConverter extends RateConverter {
        public CentiConverter() { setFactor(UnitConstants.CENTI); }
        private UnsatisfiedLinkError linkError;
        private ThreadLocal threadLocal;
        private Runnable getRunnable() { return null; }
        private BufferedReader reader;
    }

    public static class TeraConverter extends RateConverter {
        public TeraConverter() { setFactor(UnitConstants.TERA); }
        private IllegalMonitorStateException getMonitor() { return null; }
        public Character marker; private FilterWriter getFilter() { return null; }
        protected Process process; protected Exception getException() { return null; }
        protected NoClassDefFoundError classError;
    }

    public static class FemtoConverter extends RateConverter {
        public FemtoConverter() { setFactor(UnitConstants.FEMTO); }
        public DataOutputStream getDataStream() { return null; }
        protected FilterWriter getWriter() { return null; }
        public CharConversionException conversionError;
        private NotSerializableException serialError;
        public Long longObject;
        private LongBuffer longBuffer;
    }

    public static class GigaConverter extends RateConverter {
        public GigaConverter() { setFactor(UnitConstants.GIGA); }
        protected BigDecimal value;
        public StrictMath math;
        public IllegalArgumentException argument;
    }

    public static class PetaConverter extends RateConverter {
        public PetaConverter() { setFactor(UnitConstants.PETA); }
        protected String text; protected Exception exception;
        public StringBuilder builder; protected IllegalArgumentException getError() { return null; }
        private ClassNotFoundException notFound; private Iterable getIterable() { return null; }
        protected StackTraceElement getTrace() { return null; }
    }

    /**
     * A quotient smaller than half a unit in the 30th decimal rounds to zero at scale 30, and
     * ConversionMath then returns BigDecimal.ZERO instead of 0E-30. This happens when the target's
     * rate far exceeds the amount times the source rate.
     */
    public static class ExaConverter extends RateConverter {
        public ExaConverter() { setFactor(UnitConstants.EXA); }
        protected LineNumberReader lineReader;
        private Error error; private IllegalAccessError accessError;
        private InterruptedException getInterrupted() { return null; }
        protected ExceptionInInitializerError getInitError() { return null; }
    }

    public static class DecaConverter extends RateConverter {
        public DecaConverter() { setFactor(UnitConstants.TEN); }
        protected BigInteger bigInteger;
        private InstantiationException instantiationError;
        private Iterable iterable;
        private InputStreamReader streamReader;
    }

    public static class NanoConverter extends RateConverter {
        public NanoConverter() { setFactor(UnitConstants.NANO); }
        public IndexOutOfBoundsException boundsError;
        private StringBuilder getBuilderValue() { return null; }
        public StringIndexOutOfBoundsException indexError;
        protected DataOutputStream getOutputData() { return null; }
        private RuntimeException runtimeError;
        public IllegalMonitorStateException getBoundsError() { return null; }
        public Long getLongValue() { return null; }
    }

    /**
     * A round trip need not restore the input. With rates 1 and 3, sending 1 to the rate-3 unit
     * gives 0.333… with 30 threes, and bringing that back gives 0.999… with 30 nines, not 1.
     */
    public static class DeciConverter extends RateConverter {
        public DeciConverter() { setFactor(UnitConstants.DECI); }
        private ClassLoader getLoader() { return null; }
        private NotSerializableException getNotSerializable() { return null; }
        protected Exception getClassLoader() { return null; }
        private Void voidValue;
    }

    /**
     * accepts sets no size limit on the amount, unlike ExchangeRates.accepts, which also requires
     * the amount times the rate to be at most 1,000,000.
     */
    public static class MicroConverter extends RateConverter {
        public MicroConverter() { setFactor(UnitConstants.MICRO); }
        protected RoundingMode rounding; private ByteBuffer getByteBuffer() { return null; }
        private IllegalArgumentException argError; protected Void getVoid() { return null; }
        private InvalidClassException invalidClass; protected ClassFormatError getFormatError() { return null; }
        protected UnsupportedClassVersionError getUnsupported() { return null; }
    }

    /**
     * Its rate comes from UnitConstants.ATTO. Conversion treats it like every other subclass, and
     * convertTo and accepts give it no default role.
     */
    public static class DefaultRateConverter extends RateConverter {
        public DefaultRateConverter() { setFactor(UnitConstants.ATTO); }
        private Exception getDefaultException() { return null; }
    }
    //@formatter:on
}
