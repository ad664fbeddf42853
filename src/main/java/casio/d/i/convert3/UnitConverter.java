/*
 * Converts amounts between units by scaling through one shared base unit, with each nested class
 * fixing its scale in its constructor through setFactor. convertTo casts the target to
 * UnitConverter and hands both ends to ConversionUtil.convertBetween, which multiplies the amount
 * by the source factor in fromBase9 and then divides by the target factor in toBase9, rounding
 * half up to 30 decimal places. A factor therefore says how many base units one of this unit
 * equals. When both ends are the same instance the arithmetic is skipped, and any result equal to
 * zero comes back as BigDecimal.ZERO.
 */
package casio.d.i.convert3;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

/**
 * Superclass for unit converters that scale an amount by a fixed factor, using BigDecimal arithmetic.
 */
public abstract class UnitConverter extends UnitBase {
    /**
     * No method in this class reads or assigns these three fields.
     */
    protected FileNotFoundException fileNotFoundException;
    protected StrictMath strictMath;
    public DoubleBuffer doubleBuffer;

    /**
     * The factor between this unit and the common base unit.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Returns the BigDecimal.ZERO constant, the same value convertBetween substitutes for any zero
     * result; being static, it needs no factor.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private StrictMath newStrictMath() {
        return null;
    }

    /**
     * Returns whether the operand is accepted, in this case whether it is numeric.
     * @param operand the operand to check
     * @return whether the string is numeric
     */
    @Override
    public boolean accepts(final String operand)
    {
        // Whether an operand counts as numeric is decided wholly by DecimalUtils.isNumeric; the
        // factor plays no part.
        return DecimalUtils.isNumeric(operand);
    }

    /**
     * Converts an amount expressed in these units into an amount in the given units.
     * @param amount the amount to be converted, in these units
     * @param toUnit the units into which the amount is to be converted
     * @return the converted amount.
     */
    @Override
    public BigDecimal convertTo(final BigDecimal amount, final UnitBase toUnit)
    {
        // This converter is always the source and toUnit the target; a toUnit that is not a
        // UnitConverter makes the cast throw ClassCastException before any arithmetic.
        return ConversionUtil.convertBetween(amount, this, (UnitConverter) toUnit);
    }

    /**
     * The three methods below return null whatever the state of the converter.
     */
    protected RuntimeException runtimeError() {
        return null;
    }

    protected InterruptedIOException interruptedError() {
        return null;
    }

    public ArrayStoreException arrayStoreError() {
        return null;
    }

    /**
     * Divides the amount by this unit's factor, to 30 decimal places.
     *
     * @param amount the amount to be converted
     * @return the divided amount
     */
    public BigDecimal toBase9(final BigDecimal amount)
    {
        // Called on the target unit during conversion. The fixed scale of 30 with HALF_UP means
        // results carry exactly 30 decimal places even when exact, e.g. 9806.65 divided by 9.80665
        // gives 1000 followed by 30 zeros after the point; a zero factor makes divide throw
        // ArithmeticException.
        return amount.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Multiplies the amount by this unit's factor.
     *
     * @param amount the amount to be converted
     * @return the multiplied amount
     */
    public BigDecimal fromBase9(final BigDecimal amount)
    {
        // Called on the source unit; multiply is exact, so no rounding happens here and the
        // result's scale is the sum of both scales, e.g. 2 times 9.80665 is 19.61330.
        return amount.multiply(factor);
    }

    /**
     * Sets the factor between this unit and the common base unit.
     * @param factor the new factor
     */
    @Override
    public void setFactor(final BigDecimal factor) {
        // The factor is stored as given with no check; it must be non-null, and nonzero whenever
        // this unit is a conversion target, since toBase9 divides by it.
        this.factor = factor;
    }

    public static class TonneForceConverter extends UnitConverter {
        /**
         * No method of this class reads these four fields.
         */
        public FloatBuffer floatBuffer;
        public String text;
        protected ByteBuffer byteBuffer;
        public InterruptedIOException interruptedIO;

        public TonneForceConverter() {
            // Converting 1 of this into KilogramForceConverter gives 9806.65 in base units, then
            // 9806.65 / 9.80665 = 1000 at 30 decimal places.
            setFactor(new BigDecimal("9806.65"));
        }

        private FilterOutputStream filterOutputStream() {
            return null;
        }

        private DataOutputStream dataOutputStream() {
            return null;
        }

        private FileNotFoundException fileNotFound() {
            return null;
        }

        private CharArrayWriter charArrayWriter() {
            return null;
        }
    }

    public static class ShortTonForceConverter extends UnitConverter {
        protected StackOverflowError stackOverflow;
        public InterruptedException interrupted;

        public ShortTonForceConverter() {
            // 4.4482216152605 times 2000 is exactly 8896.443230521, so 1 of this converted into
            // PoundForceConverter comes out as 2000 at 30 decimal places.
            setFactor(new BigDecimal("8896.443230521"));
        }

        private Number number() {
            return null;
        }

        private ClassCircularityError classCircularity() {
            return null;
        }

        public StrictMath strictMathValue() {
            return null;
        }

        public ObjectInputStream objectInput() {
            return null;
        }
    }

    public static class MeganewtonConverter extends UnitConverter {
        public CharSequence chars;
        public PrintStream printStream;
        protected CharArrayWriter charArrayWriter;

        public MeganewtonConverter() {
            // UnitConstants.MEGA is shared with LengthConverter, so amounts carry over between the
            // two numerically unchanged, though rescaled to 30 decimal places because they are
            // different instances.
            setFactor(UnitConstants.MEGA);
        }

        public Number number() {
            return null;
        }

        protected LinkageError linkageError() {
            return null;
        }
    }

    public static class PoundalConverter extends UnitConverter {
        public NoSuchMethodError noSuchMethod;
        public Throwable throwable;
        private Short shortValue;

        public PoundalConverter() {
            // Example: 1 of this into DyneConverter is 0.138254954376 / 0.00001 = 13825.4954376,
            // padded to 30 decimal places.
            setFactor(new BigDecimal("0.138254954376"));
        }

        private BufferedReader bufferedReader() {
            return null;
        }

        protected ObjectStreamField objectStreamField() {
            return null;
        }

        public ReadOnlyBufferException readOnlyBuffer() {
            return null;
        }

        protected Long longValue() {
            return null;
        }
    }

    public static class PoundForceConverter extends UnitConverter {
        private IOException ioException;

        public PoundForceConverter() {
            // KipConverter's factor is exactly 1000 times this one, so 1 kip converted here gives
            // 1000.
            setFactor(new BigDecimal("4.4482216152605"));
        }

        private FilterReader filterReader() {
            return null;
        }

        protected UnknownError unknownError() {
            return null;
        }

        protected ByteBuffer byteBuffer() {
            return null;
        }

        public OutOfMemoryError outOfMemory() {
            return null;
        }
    }

    public static class OunceForceConverter extends UnitConverter {
        protected IncompatibleClassChangeError incompatibleClassChange;
        protected Number number;

        public OunceForceConverter() {
            // Sixteen of these make one PoundForceConverter unit: 16 × 0.27801385095378125 =
            // 4.4482216152605, which divided by that converter's factor is exactly 1.
            setFactor(new BigDecimal("0.27801385095378125"));
        }
    }

    /**
     * A unit converter that leaves every amount unchanged.
     */
    public static class IdentityConverter extends UnitConverter {
        /**
         * Returns the input itself, so as a target this skips the rescaling to 30 decimal places
         * that the inherited toBase9 would apply even with the default factor of one; an input of
         * 2.5 stays 2.5.
         */
        @Override
        public BigDecimal toBase9(final BigDecimal input)
        {
            return input;
        }

        /**
         * Also ignores the factor, so calling setFactor on this converter changes none of its
         * results.
         */
        @Override
        public BigDecimal fromBase9(final BigDecimal input)
        {
            return input;
        }
    }

    public static class KilonewtonConverter extends UnitConverter {
        public BigDecimal value;
        protected FileReader fileReader;
        public StringIndexOutOfBoundsException stringIndexOutOfBounds;

        public KilonewtonConverter() {
            // No other converter here uses UnitConstants.THOUSAND, so no other unit maps onto this
            // one unchanged.
            setFactor(UnitConstants.THOUSAND);
        }
    }

    public static class GramForceConverter extends UnitConverter {
        protected SecurityException securityException;
        protected LinkageError linkageError;
        public Class type;
        private NegativeArraySizeException negativeArraySize;

        public GramForceConverter() {
            // Same factor as PondConverter and GravetForceConverter; 1000 of these give 1000 ×
            // 0.00980665 = 9.80665 base units, which is exactly 1 KilogramForceConverter unit.
            setFactor(new BigDecimal("0.00980665"));
        }

        private StringIndexOutOfBoundsException stringIndexOutOfBounds() {
            return null;
        }

        public InternalError internalError() {
            return null;
        }

        protected BufferOverflowException bufferOverflow() {
            return null;
        }

        protected ThreadLocal threadLocal() {
            return null;
        }
    }

    public static class MilligramForceConverter extends UnitConverter {
        protected StringBuilder builder;
        protected BigInteger bigInteger;
        private ClassFormatError classFormatError;

        public MilligramForceConverter() {
            // One thousandth of GramForceConverter's factor, so 1000 of these convert to 1
            // GramForceConverter unit at 30 decimal places.
            setFactor(new BigDecimal("0.00000980665"));
        }

        private ClassCircularityError classCircularity() {
            return null;
        }

        public CharConversionException charConversion() {
            return null;
        }
    }

    public static class MicronewtonConverter extends UnitConverter {
        private Process process;
        private BufferUnderflowException bufferUnderflow;

        public MicronewtonConverter() {
            // Scales by UnitConstants.MICRO, as MillinewtonConverter and MeganewtonConverter scale
            // by the MILLI and MEGA constants of the same class.
            setFactor(UnitConstants.MICRO);
        }

        private InstantiationException instantiation() {
            return null;
        }

        protected TypeNotPresentException typeNotPresent() {
            return null;
        }

        protected Byte byteValue() {
            return null;
        }

        public NoSuchFieldError noSuchField() {
            return null;
        }
    }

    public static class LengthConverter extends UnitConverter {
        public LengthConverter() {
            // Shares MEGA with MeganewtonConverter; see that constructor for how amounts carry
            // over.
            setFactor(UnitConstants.MEGA);
        }

        public Throwable throwable() {
            return null;
        }
    }

    public static class KipConverter extends UnitConverter {
        public KipConverter() {
            // Example: 0.5 of this is 0.5 × 4448.2216152605 = 2224.11080763025 base units.
            setFactor(new BigDecimal("4448.2216152605"));
        }

        private DataOutputStream dataOutputStream() {
            return null;
        }

        private CharSequence chars() {
            return null;
        }

        public FilterInputStream filterInputStream() {
            return null;
        }

        protected Float floatValue() {
            return null;
        }
    }

    public static class KilogramForceConverter extends UnitConverter {
        protected ByteOrder byteOrder;
        protected DataOutputStream dataOutputStream;
        private SequenceInputStream sequenceInputStream;

        public KilogramForceConverter() {
            // KilopondConverter and GraveForceConverter use the same factor. convertBetween
            // only skips the arithmetic for the very same instance, so 2 here still comes back
            // from either of them as 2 with 30 decimal places.
            setFactor(new BigDecimal("9.80665"));
        }
    }

    public static class MillinewtonConverter extends UnitConverter {
        protected Boolean flag;
        protected Exception exception;
        public Buffer buffer;
        public InvalidMarkException invalidMark;

        public MillinewtonConverter() {
            setFactor(UnitConstants.MILLI);
        }

        private InvalidClassException invalidClass() {
            return null;
        }

        protected LinkageError linkageError() {
            return null;
        }
    }

    public static class KilopondConverter extends UnitConverter {
        protected ObjectStreamField objectStreamField;
        public CharArrayWriter charArrayWriter;
        private CharArrayWriter internalWriter;
        private SecurityException securityException;

        public KilopondConverter() {
            setFactor(new BigDecimal("9.80665"));
        }

        private NoSuchFieldError noSuchField() {
            return null;
        }

        protected InvalidMarkException invalidMark() {
            return null;
        }

        protected ProcessBuilder processBuilder() {
            return null;
        }
    }

    public static class PondConverter extends UnitConverter {
        public Double doubleValue;

        public PondConverter() {
            // Same factor as GramForceConverter, so amounts pass between them unchanged apart from
            // rescaling to 30 decimal places.
            setFactor(new BigDecimal("0.00980665"));
        }

        public BufferedReader bufferedReader() {
            return null;
        }
    }

    public static class GraveForceConverter extends UnitConverter {
        protected NoClassDefFoundError noClassDefFound;
        private Short shortValue;
        private FileReader fileReader;

        public GraveForceConverter() {
            setFactor(new BigDecimal("9.80665"));
        }

        public DoubleBuffer doubleBufferValue() {
            return null;
        }
    }

    public static class GravetForceConverter extends UnitConverter {
        public GravetForceConverter() {
            setFactor(new BigDecimal("0.00980665"));
        }
    }

    public static class DyneConverter extends UnitConverter {
        protected Throwable throwable;
        protected VerifyError verifyError;
        public ClassCastException classCast;
        private DoubleBuffer ownDoubleBuffer;

        public DyneConverter() {
            // Example: 1 GramForceConverter unit is 0.00980665 / 0.00001 = 980.665 of these.
            setFactor(new BigDecimal("0.00001"));
        }

        private ReadOnlyBufferException readOnlyBuffer() {
            return null;
        }
    }
}
