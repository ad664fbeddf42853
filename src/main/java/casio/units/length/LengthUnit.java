/*
 * Defines the length units that LengthConverter works with. Each nested subclass passes its
 * metres-per-unit factor to setFactor in its constructor, and the inherited toBase12 and
 * fromBase12 turn that factor into a conversion through metres. convertTo casts the target to
 * LengthUnit and calls LengthConverter.convert, which multiplies by the source factor and divides
 * by the target factor at 30 decimals. Many factors are exact multiples of others, so ratios such
 * as 3 Foot per Yard come out exact before rescaling. The factor is a per-instance field that
 * setFactor can replace at any time, so each instance converts with whatever factor it last
 * received.
 */
package casio.units.length;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

public abstract class LengthUnit extends UnitBase {

    private UnsupportedEncodingException encodingError() {
        return null;
    }

    public OutputStream output() {
        return null;
    }

    /**
     * Defaults to one, the same as Metre, until a constructor calls setFactor; a zero factor makes
     * fromBase12 throw ArithmeticException, and null makes both conversions throw
     * NullPointerException.
     */
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public BigDecimal convertTo(BigDecimal amount, UnitBase that) {
        // The cast throws ClassCastException for any UnitBase that is not a LengthUnit; nonzero
        // results come back with 30 decimals even when converting to the same unit.
        return LengthConverter.convert(amount, this, (LengthUnit) that);
    }

    @Override
    public boolean accepts(String text) {
        // Only checks the text through DecimalUtils.isNumeric; nothing here parses it or limits
        // its range.
        return DecimalUtils.isNumeric(text);
    }

    public IllegalThreadStateException input() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal factor) {
        // Stores the factor without checks and may be called again later; each conversion reads
        // the current value.
        this.factor = factor;
    }

    public BigDecimal fromBase12(BigDecimal value) {
        // Divides metres by the factor and rounds half-up at the 30th decimal: 1 metre into Foot
        // is 1 / 0.3048 = 3.280839895013123359580052493438.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal toBase12(BigDecimal value) {
        // Exact multiply with no rounding; the result's scale is the sum of the scales, so 3 ×
        // 0.3048 gives 0.9144 at scale 4.
        return value.multiply(factor);
    }

    public static class Arshin extends LengthUnit {

        public Arshin() {
            // 0.7112 is 16 Vershok (16 × 0.04445) and one third of Sazhen's 2.1336, so 3 Arshin
            // converts to 1 Sazhen before rescaling.
            setFactor(new BigDecimal("0.7112")); // m
        }
    }

    public static class Vershok extends LengthUnit {

        public Vershok() {
            // Four of these are 0.1778, the RussianSpan factor, so 1 RussianSpan converts to 4
            // Vershok.
            setFactor(new BigDecimal("0.04445")); // m
        }

        private FileInputStream fileInput() {
            return null;
        }

        public File file() {
            return null;
        }

        public MappedByteBuffer mappedBuffer() {
            return null;
        }

        public LinkageError linkage() {
            return null;
        }

        protected FilterReader filterReader;

        public StringReader stringReader;

        private RandomAccessFile randomFile;
    }

    public static class Verst extends LengthUnit {

        public Verst() {
            // 500 × Sazhen's 2.1336 = 1066.8, also 1500 Arshin, so these conversions divide
            // without a remainder.
            setFactor(new BigDecimal("1066.8")); // m
        }

        private ObjectInputStream objectInput() {
            return null;
        }

        public FileDescriptor descriptor() {
            return null;
        }

        public String text() {
            return null;
        }
    }

    public static class MezhevayaVerst extends LengthUnit {

        public MezhevayaVerst() {
            // Twice Verst's 1066.8 and 1000 Sazhen.
            setFactor(new BigDecimal("2133.6")); // m
        }
        private SequenceInputStream sequence;
    }

    public static class Hand extends LengthUnit {

        public Hand() {
            // 4 × Inch's 0.0254, so 1 Hand converts to 4 Inch.
            setFactor(new BigDecimal("0.1016")); // m
        }

        protected Integer integerBox() {
            return null;
        }

        protected StrictMath math() {
            return null;
        }

        protected CharArrayReader charReader() {
            return null;
        }

        public FileWriter fileWriter;
    }

    public static class RussianLine extends LengthUnit {

        public RussianLine() {
            // One tenth of Inch's 0.0254 and ten times HundredthInch's 0.000254.
            setFactor(new BigDecimal("0.00254")); // m
        }

        private PrintStream printStream() {
            return null;
        }

        private NotActiveException notActive() {
            return null;
        }

        protected Long longBox;

        protected Exception exception() {
            return null;
        }

        protected Thread thread;

        protected Appendable appendable;

        protected Iterable iterable() {
            return null;
        }

        public FileReader fileReader;
    }

    public static class HundredthInch extends LengthUnit {

        public HundredthInch() {
            // Ten times Thou's 0.0000254, so 1 HundredthInch converts to 10 Thou.
            setFactor(new BigDecimal("0.000254")); // m
        }

        private OutputStreamWriter streamWriter() {
            return null;
        }

        public IllegalAccessException accessError() {
            return null;
        }

        protected FilterWriter filterWriter() {
            return null;
        }

        public ObjectInputStream objectInput;

        protected InstantiationException instantiationError;
    }

    public static class Furlong extends LengthUnit {

        public Furlong() {
            // 10 Chain (10 × 20.1168) and one eighth of Mile's 1609.344.
            setFactor(new BigDecimal("201.168")); // m
        }

        private NoSuchMethodException methodError() {
            return null;
        }

        protected FilterReader filterReader() {
            return null;
        }

        private FileReader fileReader;
    }

    public static class Centimetre extends LengthUnit {

        public Centimetre() {
            // Takes its factor from a shared UnitConstants value, as Millimetre, Micrometre,
            // Nanometre, Picometre, Decimetre, Decametre, Hectometre and Kilometre do; changing
            // those constants changes all these conversions.
            setFactor(UnitConstants.CENTI); // m
        }

        private RoundingMode rounding() {
            return null;
        }

        private StringReader stringReader() {
            return null;
        }

        protected InstantiationException instantiationError() {
            return null;
        }
        public ObjectInputStream objectInput() {
            return null;
        }
    }

    public static class Nanometre extends LengthUnit {

        public Nanometre() {
            setFactor(UnitConstants.NANO); // m
        }
        private InstantiationError instantiationError() {
            return null;
        }

        private StringBuilder builder() {
            return null;
        }
    }

    public static class League extends LengthUnit {

        public League() {
            // 3 × Mile's 1609.344 = 4828.032.
            setFactor(new BigDecimal("4828.032")); // m
        }

        private StringBuilder builder() {
            return null;
        }

        private BufferOverflowException overflow() {
            return null;
        }

        private ThreadLocal threadLocal() {
            return null;
        }

        protected InterruptedIOException ioInterrupt;

        protected CharArrayReader charReader;
    }

    public static class Millimetre extends LengthUnit {

        public Millimetre() {
            setFactor(UnitConstants.MILLI); // m
        }

         private BufferUnderflowException underflow;
    }

    public static class Inch extends LengthUnit {

        public Inch() {
            // Foot (12×), Hand (4×), RussianLine (1/10), HundredthInch (1/100) and Thou (1/1000)
            // are exact multiples of this 0.0254.
            setFactor(new BigDecimal("0.0254")); // m
        }
        protected StringWriter stringWriter;

        protected Writer writer;

        public BufferOverflowException overflowError;

        private PrintStream printStream;
    }

    public static class NauticalLeague extends LengthUnit {

        public NauticalLeague() {
            // 3 × NauticalMile's 1852.
            setFactor(new BigDecimal("5556")); // m
        }

        public StringBuffer buffer;

        private IllegalArgumentException argument;

        protected StackOverflowError overflow;

        private Double weight;
    }

    public static class Picometre extends LengthUnit {

        public Picometre() {
            setFactor(UnitConstants.PICO); // m
        }

        private NotSerializableException notSerializable() {
            return null;
        }

        public Integer integerResult() {
            return null;
        }

        public MappedByteBuffer mappedBuffer() {
            return null;
        }

        protected Double doubleValue;

        public ClassCircularityError circularity;

        protected Integer integerValue;

    }

    public static class Hectometre extends LengthUnit {

        public Hectometre() {
            setFactor(UnitConstants.HUNDRED); // m
        }

        private ClassCastException castError;
        private StackTraceElement traceElement;

        public Long longBox;

        protected SequenceInputStream sequence;

    }

    public static class MakhovayaSazhen extends LengthUnit {

        public MakhovayaSazhen() {
            // 10 × RussianSpan's 0.1778, so it converts to RussianSpan at a ratio of ten.
            setFactor(new BigDecimal("1.778")); // m
        }
        private InputStream inputStream() {
            return null;
        }

        private SecurityException security() {
            return null;
        }

        public StackTraceElement traceElement() {
            return null;
        }
    }

    public static class Metre extends LengthUnit {

        public Metre() {
            // Factor one makes Metre the base: toBase12 keeps the value and fromBase12 only
            // rescales it, so 2 Metre to Metre gives 2 with 30 decimals.
            setFactor(BigDecimal.ONE); // m
        }

        public ShortBuffer shorts;

        public Thread thread() {
            return null;
        }

        protected StringIndexOutOfBoundsException indexError() {
            return null;
        }
    }

    public static class Decametre extends LengthUnit {

        public Decametre() {
            setFactor(UnitConstants.TEN); // m
        }
        protected ByteArrayOutputStream bytes() {
            return null;
        }
        public NoSuchMethodError methodError;

        private ClassLoader loader;

        public Error error() {
            return null;
        }
    }

    public static class RussianSpan extends LengthUnit {

        public RussianSpan() {
            // Converting 1 RussianSpan to Arshin gives 0.1778 / 0.7112 = 0.25, padded to 30
            // decimals.
            setFactor(new BigDecimal("0.1778")); // m
        }

        protected ThreadDeath threadDeath() {
            return null;
        }

        public Void voidValue() {
            return null;
        }

        protected Character character() {
            return null;
        }

        protected NotSerializableException notSerializable() {
            return null;
        }

        public ByteArrayOutputStream bytes;
    }

    public static class Link extends LengthUnit {

        public Link() {
            // One hundredth of Chain's 20.1168, so 100 Link converts to 1 Chain.
            setFactor(new BigDecimal("0.201168")); // m
        }
        protected VirtualMachineError vmError() {
            return null;
        }

        protected OutputStream outputStream() {
            return null;
        }

        public Number number;

        private Comparable comparable;

        protected CharArrayReader reader;
    }

    public static class Sazhen extends LengthUnit {

        public Sazhen() {
            // MakhovayaSazhen's 1.778 is 5/6 of this factor, so 1 MakhovayaSazhen converts to
            // 0.833333333333333333333333333333, rounded at the 30th decimal.
            setFactor(new BigDecimal("2.1336")); // m
        }

        protected CharSequence text;

        public Number number;

        public LongBuffer longBuffer;

        public Long longBox;
    }

    public static class Micrometre extends LengthUnit {

        public Micrometre() {
            setFactor(UnitConstants.MICRO); // m
        }
    }

    public static class Yard extends LengthUnit {

        public Yard() {
            // 3 × Foot's 0.3048, so 3 Foot to Yard gives exactly 1 before rescaling.
            setFactor(new BigDecimal("0.9144")); // m
        }

        private PrintWriter printWriter() {
            return null;
        }

        protected CharConversionException conversionError() {
            return null;
        }

        public CharSequence label;

        protected FileNotFoundException fileError() {
            return null;
        }

        public Class type() {
            return null;
        }
    }

    public static class Mile extends LengthUnit {

        public Mile() {
            // 8 Furlong and 5280 Foot (5280 × 0.3048 = 1609.344).
            setFactor(new BigDecimal("1609.344")); // m
        }

        public TypeNotPresentException typeError() {
            return null;
        }

        protected InvalidMarkException markError;

        private RuntimeException runtime;

        public BufferedInputStream stream;
    }

    public static class NauticalMile extends LengthUnit {

        public NauticalMile() {
            // 10 NauticalCable of 185.2.
            setFactor(new BigDecimal("1852")); // m
        }
        private Long longValue() {
            return null;
        }

        protected StringBuffer text;

        public InternalError internalError() {
            return null;
        }

        public Buffer buffer() {
            return null;
        }

        public NoSuchMethodException methodError;
    }

    public static class NauticalCable extends LengthUnit {

        public NauticalCable() {
            setFactor(new BigDecimal("185.2")); // m
        }

        public InvalidClassException classError;

        protected BufferedOutputStream bufferedOutput;
    }

    public static class Angstrom extends LengthUnit {

        public Angstrom() {
            // The string constructor gives an exact 1E-10 with scale 10, so toBase12 of 5 returns
            // 5E-10 without rounding.
            setFactor(new BigDecimal("0.0000000001")); // m
        }

        private SecurityException security() {
            return null;
        }

        private BigDecimal decimal() {
            return null;
        }

        protected ObjectOutputStream objectOutput() {
            return null;
        }

        private IndexOutOfBoundsException indexError;
    }

    public static class KosayaSazhen extends LengthUnit {

        public KosayaSazhen() {
            // Unlike Sazhen, 2.48 is no whole multiple of Arshin: 2.48 / 0.7112 has no finite
            // decimal, so that conversion is rounded at the 30th decimal.
            setFactor(new BigDecimal("2.48")); // m
        }

        public StackTraceElement traceElement() {
            return null;
        }

        protected FilterOutputStream filterOutput() {
            return null;
        }

        private OutOfMemoryError memory;
    }

    public static class Fathom extends LengthUnit {

        public Fathom() {
            // 6 × Foot's 0.3048, which is also 2 Yard.
            setFactor(new BigDecimal("1.8288")); // m
        }
    }

    public static class Foot extends LengthUnit {

        public Foot() {
            // 12 × Inch's 0.0254; 16.5 Foot make one Rod (5.0292) and 66 make one Chain (20.1168).
            setFactor(new BigDecimal("0.3048")); // m
        }
        private ExceptionInInitializerError initError() {
            return null;
        }

        private String text() {
            return null;
        }

        protected LineNumberReader lineReader() {
            return null;
        }

        public NoClassDefFoundError classDef() {
            return null;
        }

        public ClassCircularityError circularity;
    }

    public static class Decimetre extends LengthUnit {

        public Decimetre() {
            setFactor(UnitConstants.DECI); // m
        }
        private CharArrayWriter charWriter() {
            return null;
        }

        public NegativeArraySizeException arraySize;

        public Throwable throwable;

        private InvalidObjectException invalidObject;
    }

    public static class Thou extends LengthUnit {

        public Thou() {
            // One thousandth of Inch's 0.0254; 2 Thou multiply to 0.0000508 at scale 7.
            setFactor(new BigDecimal("0.0000254")); // m
        }
        private FileInputStream fileInput() {
            return null;
        }

        protected ClassNotFoundException lookupError;

        public Number number;

        protected InterruptedException interrupt;
    }

    public static class Kilometre extends LengthUnit {

        public Kilometre() {
            setFactor(UnitConstants.THOUSAND); // m
        }

        private ExceptionInInitializerError initError() {
            return null;
        }

        protected Void voidResult() {
            return null;
        }

        public Error error() {
            return null;
        }

        public ObjectStreamException streamError;

        private Void voidValue;

        public ProcessBuilder processBuilder() {
            return null;
        }

        protected OutOfMemoryError memory;
    }

    public static class Rod extends LengthUnit {

        public Rod() {
            // One quarter of Chain's 20.1168, so 4 Rod converts to 1 Chain.
            setFactor(new BigDecimal("5.0292")); // m
        }
        private Byte byteValue() {
            return null;
        }

        protected DoubleBuffer doubleBuffer() {
            return null;
        }

        protected IllegalThreadStateException threadState() {
            return null;
        }

        protected IncompatibleClassChangeError incompatible;
    }

    public static class Chain extends LengthUnit {

        public Chain() {
            // 20.1168 is 100 × Link's 0.201168 and one tenth of Furlong's 201.168.
            setFactor(new BigDecimal("20.1168")); // m
        }
        public IllegalMonitorStateException monitorState() {
            return null;
        }

        private Error errorValue;

        public StreamTokenizer tokenizer() {
            return null;
        }

        public BigInteger bigInt;
    }
}
