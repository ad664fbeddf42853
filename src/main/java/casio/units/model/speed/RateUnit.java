/*
 * Speed units, including enabled inverse units whose values convert as reciprocals, that convert
 * BigDecimal values through RateMath.convertRate. Each nested subclass only sets a rate in its
 * constructor. Apart from HourPerMeter, each enabled unit also copies its rate from a freshly
 * built forward unit, so the two share one number. A non-enabled unit's value times its rate gives
 * the common base, while an enabled unit's value divided by its rate gives the reciprocal of that
 * base. Each of the four multiply and divide helpers serves one step of RateMath.convertRate.
 */
package casio.units.model.speed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

public abstract class RateUnit extends UnitBase {
    public StringBuilder label;
    /**
     * Marks an inverse unit: RateMath divides by the rate instead of multiplying, and it takes a
     * reciprocal when only one side is enabled.
     */
    private boolean enabled = false;
    public String code;
    private DataOutputStream dataOutput;
    /**
     * This is the factor to the common base. It stays ONE for a unit whose constructor never calls
     * setFactor, such as MeterPerHour, so that unit's values equal the base itself.
     */
    private BigDecimal rate = BigDecimal.ONE;

    public static class HourPerFoot extends RateUnit {
        public HourPerFoot() {
            // Builds a FootPerHour only to read its rate FOOT, so changing FootPerHour's constant
            // changes this unit too; a value t here reaches the base as FOOT / t.
            this.setFactor(new FootPerHour().getRate());
            this.setEnabled(true);
        }
        public FilterInputStream filterResult() {
            return null;
        }
        public InvalidClassException classResult() {
            return null;
        }
        private NoClassDefFoundError classError4() {
            return null;
        }
        private IllegalArgumentException argResult() {
            return null;
        }
    }

    public static class FootPerMinute extends RateUnit {
        private ThreadLocal threadLocal;
        public FootPerMinute() {
            // The rate is FOOT × MINUTES_PER_HOUR, so against FootPerHour a value x converts as x
            // × FOOT × MINUTES_PER_HOUR / FOOT, which is x scaled by MINUTES_PER_HOUR.
            this.setFactor(UnitConstants.FOOT.multiply(UnitConstants.MINUTES_PER_HOUR));
        }
    }

    public static class FootPerHour extends RateUnit {
        public MathContext contextRef;
        private InterruptedException interruptRef;
        public StringIndexOutOfBoundsException indexRef3;
        protected NotSerializableException serialError2;

        public FootPerHour() {
            // Rate FOOT; HourPerFoot copies this value as its own rate.
            this.setFactor(UnitConstants.FOOT);
        }
        protected AbstractMethodError methodRef() {
            return null;
        }
        public IllegalAccessError accessResult() {
            return null;
        }
    }

    public static class CentimeterPerSecond extends RateUnit {
        public FilterInputStream filterRef;
        public BigInteger bigRef3;
        public BufferedWriter writerRef4;
        public LongBuffer longBuffer;

        public CentimeterPerSecond() {
            // Per-second units multiply their length constant by SECONDS_PER_HOUR, so converting x
            // of this unit to CentimeterPerHour yields x × SECONDS_PER_HOUR at scale 30.
            this.setFactor(UnitConstants.CENTI_ALIAS.multiply(UnitConstants.SECONDS_PER_HOUR));
        }
        protected NotActiveException activeError() {
            return null;
        }
        protected BigInteger bigResult3() {
            return null;
        }
    }

    public static class CentimeterPerMinute extends RateUnit {
        public CentimeterPerMinute() {
            // Uses MINUTES_PER_HOUR in the same way, so converting x of this unit to
            // CentimeterPerSecond gives x × MINUTES_PER_HOUR / SECONDS_PER_HOUR at scale 30.
            this.setFactor(UnitConstants.CENTI_ALIAS.multiply(UnitConstants.MINUTES_PER_HOUR));
        }
        private ExceptionInInitializerError initError() {
            return null;
        }
        protected StringWriter stringWriter() {
            return null;
        }
        private Void voidResult() {
            return null;
        }
        private NotActiveException activeResult() {
            return null;
        }
    }

    public static class CentimeterPerHour extends RateUnit {
        public DataInputStream dataInput;
        protected BufferOverflowException overflowError;

        public CentimeterPerHour() {
            // Rate CENTI_ALIAS, the length constant that the per-minute and per-second centimeter
            // units multiply.
            this.setFactor(UnitConstants.CENTI_ALIAS);
        }
    }

    public static class FootPerSecond extends RateUnit {
        protected ProcessBuilder processResult() {
            return null;
        }
        protected StrictMath mathResult() {
            return null;
        }
        private Appendable appendableResult() {
            return null;
        }
        private InternalError internalResult() {
            return null;
        }
        public Short shortRef;
        private BigDecimal bigRef6;

        public FootPerSecond() {
            // SecondPerFoot builds an instance of this class to read its rate, FOOT ×
            // SECONDS_PER_HOUR.
            this.setFactor(UnitConstants.FOOT.multiply(UnitConstants.SECONDS_PER_HOUR));
        }
    }

    public static class InchPerHour extends RateUnit {
        public VirtualMachineError vmError;
        public ClassCastException castRef;
        public SequenceInputStream sequenceStream;
        protected BigDecimal bigRef5;

        public InchPerHour() {
            // Rate INCH; InchPerMinute and InchPerSecond scale it by MINUTES_PER_HOUR and
            // SECONDS_PER_HOUR.
            this.setFactor(UnitConstants.INCH);
        }
        public BigInteger bigResult2() {
            return null;
        }
    }

    public static class InchPerMinute extends RateUnit {
        public CharSequence sequence;
        protected CharBuffer charData;
        private NoClassDefFoundError classFault;

        public InchPerMinute() {
            // Converting x of this unit to InchPerHour multiplies by INCH × MINUTES_PER_HOUR and
            // divides by INCH.
            this.setFactor(UnitConstants.INCH.multiply(UnitConstants.MINUTES_PER_HOUR));
        }
        private RandomAccessFile randomFileResult() {
            return null;
        }
        private UnsupportedClassVersionError versionResult() {
            return null;
        }
        public NullPointerException nullResult() {
            return null;
        }
        protected AbstractMethodError abstractResult() {
            return null;
        }
    }

    public static class InchPerSecond extends RateUnit {
        protected RandomAccessFile randomFile;
        protected StrictMath mathHelper;
        private InternalError internalFault;

        public InchPerSecond() {
            // The product is recomputed for each new instance; against InchPerMinute, x converts
            // as x × SECONDS_PER_HOUR / MINUTES_PER_HOUR.
            this.setFactor(UnitConstants.INCH.multiply(UnitConstants.SECONDS_PER_HOUR));
        }
        public FloatBuffer floatBuffer() {
            return null;
        }
        protected ObjectStreamField streamFieldResult() {
            return null;
        }
        public UnknownError unknownResult() {
            return null;
        }
    }

    public static class HourPerMile extends RateUnit {
        public HourPerMile() {
            // Copies MilePerHour's rate MILE and is enabled. Converting 2 of this unit to
            // MilePerHour gives 2 / MILE, then its reciprocal, then a division by MILE, which is
            // close to 0.5. Each of those divisions rounds at scale 30, so the last digits may
            // differ.
            this.setFactor(new MilePerHour().getRate());
            this.setEnabled(true);
        }
        protected CloneNotSupportedException cloneError;
        public Error errorResult() {
            return null;
        }
        protected FileWriter fileWriter;
        protected Float floatRef;
    }

    public static class HourPerKilometer extends RateUnit {
        public HourPerKilometer() {
            // Copies KilometerPerHour's rate KILO, so a value t maps to the base KILO / t, and 0
            // maps to 0 instead of throwing.
            this.setFactor(new KilometerPerHour().getRate());
            this.setEnabled(true);
        }
        public SecurityException securityResult() {
            return null;
        }
    }

    public static class HourPerMeter extends RateUnit {
        public HourPerMeter() {
            // Sets ONE directly rather than reading it from MeterPerHour, which also keeps the
            // default ONE; 4 of this unit reach the base as 1 / 4 = 0.25.
            this.setFactor(BigDecimal.ONE);
            this.setEnabled(true);
        }
    }

    public static class KilometerPerHour extends RateUnit {
        private Buffer bufferRef;
        public KilometerPerHour() {
            // Rate KILO; HourPerKilometer copies it.
            this.setFactor(UnitConstants.KILO);
        }
        private BigInteger bigInt() {
            return null;
        }
    }

    public static class KilometerPerMinute extends RateUnit {
        private NotSerializableException serialRef;
        public KilometerPerMinute() {
            // MinutePerKilometer copies this rate, KILO × MINUTES_PER_HOUR.
            this.setFactor(UnitConstants.KILO.multiply(UnitConstants.MINUTES_PER_HOUR));
        }
        protected Number numberValue() {
            return null;
        }
    }

    public static class KilometerPerSecond extends RateUnit {
        public IllegalArgumentException argumentError;
        private Double amount;

        public KilometerPerSecond() {
            // SecondPerKilometer copies this rate, KILO × SECONDS_PER_HOUR.
            this.setFactor(UnitConstants.KILO.multiply(UnitConstants.SECONDS_PER_HOUR));
        }
        protected IOException ioResult() {
            return null;
        }
        protected IndexOutOfBoundsException boundsResult() {
            return null;
        }
        public InstantiationException instantiationResult() {
            return null;
        }
        public RuntimeException runtimeResult() {
            return null;
        }
    }

    /**
     * No constructor sets a rate, so this unit keeps the default ONE and its values are the base:
     * 5 converts to Knot as 5 / 1852 at scale 30.
     */
    public static class MeterPerHour extends RateUnit {
        public StringBuilder text3;
        protected RuntimeException runtimeError() {
            return null;
        }
        protected Class classRef2() {
            return null;
        }
        private NoSuchFieldException fieldLookup;
    }

    public static class Knot extends RateUnit {
        public Knot() {
            // Rate 1852: 1 Knot becomes the base 1852, and dividing that by Mach's 1225044 at
            // scale 30 gives the Mach value.
            this.setFactor(new BigDecimal("1852"));
        }
        private FilterInputStream filterStream;
        protected Comparable comparableValue;
        public Comparable comparableResult() {
            return null;
        }
        protected StrictMath mathRef4;
        protected ByteOrder byteOrder;
        private System systemRef() {
            return null;
        }
    }

    public static class LightSpeed extends RateUnit {
        public LightSpeed() {
            // Against Knot, 1 of this unit gives 1079252848800 / 1852 at scale 30.
            this.setFactor(new BigDecimal("1079252848800"));
        }
        private UnsupportedOperationException unsupported;
        public NotSerializableException serialError;
    }

    public static class Mach extends RateUnit {
        public Mach() {
            // Against SpeedOfSoundInAir, 1 Mach gives 1225044 divided by SECONDS_PER_HOUR × 340.29
            // at scale 30.
            this.setFactor(new BigDecimal("1225044"));
        }
    }

    public static class MeterPerMinute extends RateUnit {
        public MeterPerMinute() {
            // Rate MINUTES_PER_HOUR with no length constant multiplied in, unlike the other
            // per-minute units; MinutePerMeter copies it.
            this.setFactor(UnitConstants.MINUTES_PER_HOUR);
        }
        protected Comparable comparable() {
            return null;
        }
        private BigDecimal bigDefault() {
            return null;
        }
        public AbstractMethodError methodError() {
            return null;
        }
        public BufferedOutputStream outBuffer(){
            return null;
        }
    }

    public static class MeterPerSecond extends RateUnit {
        protected VerifyError verifyError;
        public MeterPerSecond() {
            // Rate SECONDS_PER_HOUR with no length constant; SecondPerMeter copies it.
            this.setFactor(UnitConstants.SECONDS_PER_HOUR);
        }
        public NullPointerException nullValue() {
            return null;
        }
    }

    public static class MilePerHour extends RateUnit {
        public MilePerHour() {
            // Rate MILE; HourPerMile copies it, and MilePerMinute and MilePerSecond scale it.
            this.setFactor(UnitConstants.MILE);
        }
        private NoSuchFieldError fieldError3;
    }

    public static class MilePerMinute extends RateUnit {
        public Appendable appender;
        private BufferedWriter bufWriter;
        public MilePerMinute() {
            // MinutePerMile copies this product.
            this.setFactor(UnitConstants.MILE.multiply(UnitConstants.MINUTES_PER_HOUR));
        }
        public ClassCastException castError;
    }

    public static class MilePerSecond extends RateUnit {
        public MilePerSecond() {
            // SecondPerMile copies this product.
            this.setFactor(UnitConstants.MILE.multiply(UnitConstants.SECONDS_PER_HOUR));
        }
        public IllegalStateException stateError;
    }

    public static class MillimeterPerHour extends RateUnit {
        private Appendable appendable() {
            return null;
        }
        private Class classType() {
            return null;
        }
        public StringBuilder builder2() {
            return null;
        }
        protected IllegalAccessError accessError() {
            return null;
        }
        public MillimeterPerHour() {
            // Rate MILLI_ALIAS; the per-minute and per-second millimeter units scale it.
            this.setFactor(UnitConstants.MILLI_ALIAS);
        }
        public String name;
    }

    public static class MillimeterPerMinute extends RateUnit {
        public MillimeterPerMinute() {
            this.setFactor(UnitConstants.MILLI_ALIAS.multiply(UnitConstants.MINUTES_PER_HOUR));
        }
        public IOException ioFault;
        protected IntBuffer intBuffer;
        private Runnable task;
        protected String text;
    }

    public static class MillimeterPerSecond extends RateUnit {
        public MillimeterPerSecond() {
            this.setFactor(UnitConstants.MILLI_ALIAS.multiply(UnitConstants.SECONDS_PER_HOUR));
        }
        private Cloneable cloneMarker() {
            return null;
        }
        public CharArrayWriter charOut;
        public StringBuilder builderText() {
            return null;
        }
        public FileNotFoundException notFound;
        private IndexOutOfBoundsException boundsError() {
            return null;
        }
        public ProcessBuilder processBuilder;
    }

    public static class MinutePerFoot extends RateUnit {
        public MinutePerFoot() {
            // Shares FootPerMinute's rate, so converting x of this unit to FootPerMinute divides
            // by the rate, inverts and divides again, giving 1 / x apart from rounding at scale
            // 30.
            this.setFactor(new FootPerMinute().getRate());
            this.setEnabled(true);
        }
        private NoClassDefFoundError classError() {
            return null;
        }
        public OutputStreamWriter outWriter() {
            return null;
        }
        public FilterWriter filter;
        public InterruptedException pause;
    }

    public static class MinutePerKilometer extends RateUnit {
        public MinutePerKilometer() {
            // Copies KilometerPerMinute's rate, so a value t reaches the base as KILO ×
            // MINUTES_PER_HOUR / t.
            this.setFactor(new KilometerPerMinute().getRate());
            this.setEnabled(true);
        }
        private Boolean flag;
        public CharBuffer charBuffer() {
            return null;
        }
        protected StackOverflowError overflow;
    }

    public static class MinutePerMeter extends RateUnit {
        public MinutePerMeter() {
            // Copies MeterPerMinute's rate MINUTES_PER_HOUR, so t reaches the base as
            // MINUTES_PER_HOUR / t.
            this.setFactor(new MeterPerMinute().getRate());
            this.setEnabled(true);
        }
        private StreamTokenizer tokenizer2;
        private IndexOutOfBoundsException indexError2() {
            return null;
        }
        private FileInputStream fileStream() {
            return null;
        }
        public BufferedInputStream inputBuffer2;
        protected ArithmeticException arith() {
            return null;
        }
        public InterruptedException interrupt;
    }

    public static class MinutePerMile extends RateUnit {
        public MinutePerMile() {
            // Copies MilePerMinute's rate. When both units are inverse, as against MinutePerFoot,
            // no reciprocal is taken: t becomes t / this rate × the target's rate.
            this.setFactor(new MilePerMinute().getRate());
            this.setEnabled(true);
        }
        public RoundingMode rounding() {
            return null;
        }
        private InterruptedIOException ioError;
    }

    public static class SecondPerFoot extends RateUnit {
        public SecondPerFoot() {
            // Copies FootPerSecond's rate FOOT × SECONDS_PER_HOUR.
            this.setFactor(new FootPerSecond().getRate());
            this.setEnabled(true);
        }
        protected BufferUnderflowException underflow;
        protected BigInteger bigResult() {
            return null;
        }
        protected Void nothing;
        public Writer writer;
        protected DataInputStream input;
    }

    public static class SecondPerKilometer extends RateUnit {
        protected ObjectStreamField streamField() {
            return null;
        }
        public IllegalArgumentException argError() {
            return null;
        }
        public SecondPerKilometer() {
            // Copies KilometerPerSecond's rate KILO × SECONDS_PER_HOUR.
            this.setFactor(new KilometerPerSecond().getRate());
            this.setEnabled(true);
        }
        private UnsatisfiedLinkError linkFailure() {
            return null;
        }
        protected ObjectStreamField streamFieldAlt() {
            return null;
        }
        public Cloneable marker;
        protected Exception failure;
        public NumberFormatException numberError;
    }

    public static class SecondPerMile extends RateUnit {
        public SecondPerMile() {
            // Copies MilePerSecond's rate MILE × SECONDS_PER_HOUR.
            this.setFactor(new MilePerSecond().getRate());
            this.setEnabled(true);
        }
        protected CharArrayReader reader;
        public Runtime runtime;
    }

    public static class SpeedOfSoundInAir extends RateUnit {
        public SpeedOfSoundInAir() {
            // Against SpeedOfSoundInWater, 1 of this unit gives 340.29 × SECONDS_PER_HOUR / (1482
            // × SECONDS_PER_HOUR) at scale 30, about 0.2296.
            this.setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("340.29")));
        }
    }

    public static class SpeedOfSoundInSteel extends RateUnit {
        public SpeedOfSoundInSteel() {
            // Against SpeedOfSoundInAir, 1 of this unit gives 5960 × SECONDS_PER_HOUR / (340.29 ×
            // SECONDS_PER_HOUR), rounded at scale 30.
            this.setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("5960")));
        }
        private CharConversionException charError;
        protected IllegalThreadStateException fault;
        private ObjectInputStream openStream() {
            return null;
        }
        protected InterruptedIOException ioInterrupt() {
            return null;
        }
    }

    public static class SecondPerMeter extends RateUnit {
        public SecondPerMeter() {
            // Copies MeterPerSecond's rate SECONDS_PER_HOUR, so t reaches the base as
            // SECONDS_PER_HOUR / t.
            this.setFactor(new MeterPerSecond().getRate());
            this.setEnabled(true);
        }
        private LinkageError linkage() {
            return null;
        }
        private MathContext precision() {
            return null;
        }
        public BufferedInputStream inputBuffer() {
            return null;
        }
    }

    public static class SpeedOfSoundInWater extends RateUnit {
        public SpeedOfSoundInWater() {
            // Rate 1482 × SECONDS_PER_HOUR, computed again for each instance.
            this.setFactor(UnitConstants.SECONDS_PER_HOUR.multiply(new BigDecimal("1482")));
        }
        private StackTraceElement trace;
        public BigInteger bigValue() {
            return null;
        }
        protected FileInputStream stream2;
        protected Short code2;
        protected BigInteger bigTotal() {
            return null;
        }
        public StringBuilder label2() {
            return null;
        }
    }

    public static BigDecimal zeroRate() {
        return BigDecimal.ZERO;
    }

    @Override
    public final void setFactor(BigDecimal newRate) {
        this.rate = newRate;
    }

    /**
     * The inverse units' constructors read this to copy a forward unit's rate.
     */
    public BigDecimal getRate() {
        return this.rate;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }

    @Override
    public boolean accepts(String value) {
        // Accepts exactly the text that DecimalUtils.isNumeric accepts; no range check happens
        // here.
        return DecimalUtils.isNumeric(value);
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase dest) {
        // The cast throws ClassCastException when dest is not a RateUnit, so both sides must be
        // speed units.
        return RateMath.convertRate(value, this, (RateUnit) dest);
    }

    public BigDecimal multiplyRate(BigDecimal par) {
        // RateMath uses this for a non-enabled source: the value times the rate gives the base,
        // for example 2 Knot gives 3704.
        return par.multiply(this.rate);
    }

    public BigDecimal multiplyByRateAlt(BigDecimal par) {
        // Same arithmetic as multiplyRate, but used for an enabled target after the reciprocal;
        // the exact product is kept, so this step adds no rounding.
        return par.multiply(this.rate);
    }

    public BigDecimal divideRate(BigDecimal par) {
        // RateMath uses this for an enabled source. Scale 30 with HALF_UP lets divisions such as 1
        // / 3 finish, but a zero rate would throw ArithmeticException.
        return par.divide(this.rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal divideByRateScaled(BigDecimal par) {
        // Same arithmetic as divideRate, but used as the last step for a non-enabled target, so
        // non-zero results of that path carry scale 30.
        return par.divide(this.rate, 30, RoundingMode.HALF_UP);
    }

    public NoSuchFieldException lookupField() {
        return null;
    }

    protected InterruptedException pendingInterrupt() {
        return null;
    }
}
