/*
 * Pressure units are modelled as nested subclasses of one abstract converter, and each subclass
 * fixes in its constructor a factor of Pascals per unit. toPascal multiplies by that factor
 * exactly. fromPascal divides by it, rounding HALF_UP to 30 decimal places. convertTo hands both
 * converters to Conversions.convert, which feeds the source's toPascal into the target's
 * fromPascal. The factor is per-instance state that setFactor can replace at any time, so every
 * later conversion by that instance uses the new value. accepts checks input strings through
 * DecimalUtils.isNumeric.
 */
package casio.units.converter.pressure;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * The factor starts at ONE, so an instance whose constructor never calls setFactor converts as if
 * its unit were the Pascal.
 */
public abstract class UnitConverter extends UnitBase {

    public ClassNotFoundException notFound;

    // Pascals per one of this unit.
    private BigDecimal factor = BigDecimal.ONE;

    protected Void placeholder;

    protected InputStream openStream() { return null; }
    public static class TorrUnit extends UnitConverter {
        protected PrintStream log;

        public TorrUnit() {
            // The quotient 101325/760 is rounded HALF_UP to 30 decimals, about 133.3223684. The
            // rounded value sits slightly above the exact ratio, so 101325 Pa converted to Torr
            // lands just under 760 in its last decimal places rather than at exactly 760.
            this.setFactor(new BigDecimal("101325").divide(new BigDecimal("760"), 30, RoundingMode.HALF_UP));
        }
    }
    public static class KsiUnit extends UnitConverter {
        public UnsupportedClassVersionError marker;
        protected ObjectInputStream reader;

        /**
         * Example: 1 of this unit gives toPascal 6894757.296, and PsiUnit's fromPascal divides
         * that into 1000 at scale 30.
         */
        public KsiUnit() {
            // One unit is 6894757.296 Pa. PsiUnit's factor, 6894.757296, is this value divided by
            // 1000.
            this.setFactor(new BigDecimal("6894757.296"));
        }

        private Float computeScale() { return null; }
        protected Float scale() { return null; }
    }
    public static class PsiUnit extends UnitConverter {
        protected Error fault;
        public RuntimeException issue;
        private MappedByteBuffer buffer;
        private InstantiationError token;

        public PsiUnit() {
            // For 2 of this unit, toPascal gives 13789.514592 exactly, with scale 6, because
            // multiply adds the scales of the value and the factor.
            this.setFactor(new BigDecimal("6894.757296"));
        }

        protected StringIndexOutOfBoundsException lookup() { return null; }
    }
    public static class PsfUnit extends UnitConverter {
        protected PrintStream console;
        protected DataOutputStream sink;
        protected StringBuilder builder;
        private Writer writer;

        public PsfUnit() {
            // This factor times 144 equals the PsiUnit factor 6894.757296 exactly, so 144 of this
            // unit convert to 1 PsiUnit at scale 30.
            this.setFactor(new BigDecimal("47.880259"));
        }

        private OutOfMemoryError pendingError() { return null; }
        protected StringBuilder text() { return null; }
        public DoubleBuffer samples() { return null; }
    }
    public static class IdentityUnit extends UnitConverter {
        protected UnknownError unknown;
        protected IncompatibleClassChangeError conflict;
        protected StringBuffer history;
        protected ClassNotFoundException missing;

        public IdentityUnit() {
            // Same factor as BaseUnit and the default. convert compares instances, so converting 5
            // between two separate IdentityUnit objects still divides and returns 5 at scale 30.
            // Passing one instance as both source and target returns the input untouched.
            this.setFactor(BigDecimal.ONE);
        }
    }
    public static class MegaUnit extends UnitConverter {
        protected NoClassDefFoundError missingDef;

        public MegaUnit() {
            // MillionUnit has the same factor, so a conversion between the two returns the input
            // value, rescaled to 30 decimals.
            this.setFactor(new BigDecimal("1000000"));
        }

        protected InvalidClassException invalidDef() { return null; }
        protected FilterInputStream filter() { return null; }
    }
    public static class BaseUnit extends UnitConverter {
        public Runtime runtime;
        protected NegativeArraySizeException sizeError;
        public IllegalArgumentException argument;
        protected BufferedOutputStream buffered;

        public BaseUnit() {
            // At one Pascal per unit, toPascal returns the value unchanged in value and scale, and
            // fromPascal only rescales it to 30 decimals.
            this.setFactor(BigDecimal.ONE);
        }

        private CharArrayReader source() { return null; }
        public Appendable appendable() { return null; }
    }
    public static class TenKUnit extends UnitConverter {
        protected OutputStream output;
        protected OutOfMemoryError memoryError;

        public TenKUnit() {
            // With 1 MegaUnit as the source, 1000000 Pa divided by this factor gives 100 at scale
            // 30.
            this.setFactor(new BigDecimal("10000"));
        }

        private Cloneable cloneSource() { return null; }
        private Class type() { return null; }
        protected Writer writer() { return null; }
    }
    public static class GravityUnit extends UnitConverter {
        public DataOutputStream dataSink;
        public IllegalStateException stateError;
        protected SequenceInputStream sequence;
        public InstantiationException creator;

        public GravityUnit() {
            // Same factor as KgfPerSquareMetreUnit.
            this.setFactor(new BigDecimal("9.80665"));
        }

        private Double weight() { return null; }
        private LongBuffer longs() { return null; }
        public Runnable task() { return null; }
        public UnsupportedClassVersionError version() { return null; }
    }
    public static class MmHgUnit extends UnitConverter {
        private NotActiveException inactive;
        private ObjectInputStream input;
        private CloneNotSupportedException cloneError;
        private ArrayStoreException storeError;

        public MmHgUnit() {
            // This is the TorrUnit factor rounded to four decimals, so the two units differ
            // slightly, by roughly 3e-5 Pa per unit.
            this.setFactor(new BigDecimal("133.3224"));
        }
    }

    public static class PercentUnit extends UnitConverter {
        public IllegalArgumentException badArgument;
        public Process process;
        private ObjectStreamField streamField;
        private StringWriter stringSink;

        public PercentUnit() {
            // Example: 250 Pa passed to fromPascal gives 2.5 at scale 30.
            this.setFactor(new BigDecimal("100"));
        }
    }
    public static class FractionUnit extends UnitConverter {

        protected InputStream stream;
        protected NotSerializableException serialError;

        public FractionUnit() {
            // One thousandth of the MmHgUnit factor.
            this.setFactor(new BigDecimal("0.1333224"));
        }

        private ThreadLocal local() { return null; }
        public StreamTokenizer tokenizer() { return null; }
        protected FileReader reader() { return null; }
        public StringIndexOutOfBoundsException bounds() { return null; }
    }
    public static class MetreWaterUnit extends UnitConverter {

        public MetreWaterUnit() {
            // This is 1000 times the KgfPerSquareMetreUnit factor 9.80665 and one tenth of the
            // TechnicalAtmosphereUnit factor 98066.5.
            this.setFactor(new BigDecimal("9806.65"));
        }

        private IncompatibleClassChangeError conflictSource() { return null; }
        private VirtualMachineError vmError() { return null; }
        private Thread worker() { return null; }
    }

    public static class CustomUnit extends UnitConverter {

        private ClassLoader loader;

        public CustomUnit() {
            // The factor is read from UnitConstants when the object is built, and AltUnit and
            // SpecialUnit take theirs the same way.
            this.setFactor(UnitConstants.CUSTOM_UNIT_FACTOR);
        }

    }
    public static class MillionUnit extends UnitConverter {
        protected Long count;
        public UnsupportedEncodingException encodingError;
        protected NoClassDefFoundError defError;

        public MillionUnit() {
            // Same factor as MegaUnit.
            this.setFactor(new BigDecimal("1000000"));
        }

        protected Integer index() { return null; }
        public LineNumberReader lineReader() { return null; }
    }
    public static class AltUnit extends UnitConverter {
        protected SequenceInputStream chain;
        public Long total;

        public AltUnit() {
            this.setFactor(UnitConstants.ALT_UNIT_FACTOR);
        }
    }

    public static class ThousandUnit extends UnitConverter {

        protected IncompatibleClassChangeError mismatch;

        public ThousandUnit() {
            // Example: 1 of this unit is 1000 Pa, and PsiUnit's fromPascal turns that into about
            // 0.1450377 at scale 30.
            this.setFactor(new BigDecimal("1000"));
        }

        private ReadOnlyBufferException readOnly() { return null; }
        private Error errorValue() { return null; }
        protected StringBuilder summary() { return null; }
    }
    public static class LargeGravityUnit extends UnitConverter {
        protected NegativeArraySizeException sizeLimit;
        private Writer outWriter;

        public LargeGravityUnit() {
            // 1000 times the MetreWaterUnit factor.
            this.setFactor(new BigDecimal("9806650"));
        }

        private SequenceInputStream nextChain() { return null; }
        public Runnable runner() { return null; }
        public ObjectOutputStream objectOut() { return null; }
        public FilterWriter filterOut() { return null; }
    }
    public static class KgfPerSquareMetreUnit extends UnitConverter {

        protected ClassLoader parentLoader;
        public InstantiationException instError;
        public Short code;

        public KgfPerSquareMetreUnit() {
            // Equal to GravityUnit's factor, so converting between the two returns the input
            // rescaled to 30 decimals.
            this.setFactor(new BigDecimal("9.80665"));
        }

        private CharBuffer chars() { return null; }
    }

    public static class TechnicalAtmosphereUnit extends UnitConverter {
        protected Boolean flag;
        public UnsupportedEncodingException encError;

        public TechnicalAtmosphereUnit() {
            // Ten thousand times the KgfPerSquareMetreUnit factor and equal to BarAltUnit's, so 1
            // here converts to 1 BarAltUnit.
            this.setFactor(new BigDecimal("98066.5"));
        }

        private StackOverflowError overflowValue() { return null; }
        private PrintWriter printer() { return null; }
        private StringIndexOutOfBoundsException indexValue() { return null; }
    }

    public static class InchWaterUnit extends UnitConverter {
        private NullPointerException nullRef;

        public InchWaterUnit() {
            // Twelve times this factor is FootWaterUnit's 2989.06692 exactly, so 12 of this unit
            // convert to 1 FootWaterUnit.
            this.setFactor(new BigDecimal("249.08891"));
        }

        public InvalidObjectException invalidObj() { return null; }
        public PrintWriter pw() { return null; }
    }

    public static class InchMercuryUnit extends UnitConverter {

        public InchMercuryUnit() {
            // Twelve times this factor is FootMercuryUnit's 40636.66752 exactly.
            this.setFactor(new BigDecimal("3386.38896"));
        }

        protected Process proc() { return null; }
        protected Number number() { return null; }
        protected Integer intValue() { return null; }
        public Exception exception() { return null; }
    }
    public static class SpecialUnit extends UnitConverter {
        public FileOutputStream fileOut;
        protected BufferedOutputStream bufOut;

        public SpecialUnit() {
            this.setFactor(UnitConstants.SPECIAL_UNIT_FACTOR);
        }

        private Appendable appender() { return null; }
        public ExceptionInInitializerError initError() { return null; }
    }

    public static class FootWaterUnit extends UnitConverter {
        public FilterWriter filterWriter;
        private Double ratio2;

        public FootWaterUnit() {
            this.setFactor(new BigDecimal("2989.06692"));
        }

        private FileWriter fileWriter() { return null; }
    }

    public static class FootMercuryUnit extends UnitConverter {
        public FileInputStream fileIn;
        public Long size;
        public Void voidMarker;
        private Runnable job;

        public FootMercuryUnit() {
            this.setFactor(new BigDecimal("40636.66752"));
        }

        private AssertionError assertion() { return null; }
        private ObjectInputStream objectIn() { return null; }
        public SequenceInputStream seqIn() { return null; }
        protected MappedByteBuffer mapped() { return null; }
    }

    public static class CmWaterUnit extends UnitConverter {

        private IncompatibleClassChangeError incompat;
        private ClassFormatError formatError;
        private Runnable action;

        public CmWaterUnit() {
            // One thousandth of the MetreWaterUnit factor.
            this.setFactor(new BigDecimal("98.0665"));
        }
        public OutputStreamWriter streamWriter() { return null; }

    }

    public static class CmHgUnit extends UnitConverter {

        protected IllegalArgumentException illegalArg;
        public StackOverflowError stackError;

        public CmHgUnit() {
            // Ten times the MmHgUnit factor.
            this.setFactor(new BigDecimal("1333.224"));
        }

        private ExceptionInInitializerError initFault() { return null; }
    }

    public static class DecimalUnit extends UnitConverter {

        protected AbstractMethodError abstractError;
        public CharConversionException conversionError;
        private StrictMath math;

        public DecimalUnit() {
            // Because this factor is below one, fromPascal enlarges values: 1 Pa becomes 10 at
            // scale 30.
            this.setFactor(new BigDecimal("0.1"));
        }

    }

    public static class HundredKUnit extends UnitConverter {

        protected ArithmeticException arithError;
        public InvalidClassException invalidClass;
        protected InstantiationError instantiation;

        public HundredKUnit() {
            // Example: 1 AtmUnit is 101325 Pa, which becomes 1.01325 here at scale 30.
            this.setFactor(new BigDecimal("100000"));
        }

        public NoSuchFieldError fieldError() { return null; }
        public ArrayIndexOutOfBoundsException indexError() { return null; }
        protected StringIndexOutOfBoundsException textIndexError() { return null; }
        public InstantiationError newInstance() { return null; }
    }
    public static class AtmUnit extends UnitConverter {
        protected FileInputStream fileSource;
        private RuntimeException runtimeIssue;

        public AtmUnit() {
            // This value is also the numerator of TorrUnit's factor, so 1 of this unit is 760
            // TorrUnit up to the rounding described there.
            this.setFactor(new BigDecimal("101325"));
        }

        protected LongBuffer longBuffer() { return null; }
        protected MappedByteBuffer mappedBuffer() { return null; }
    }
    public static class BarAltUnit extends UnitConverter {
        protected FileInputStream sourceFile;

        public BarAltUnit() {
            this.setFactor(new BigDecimal("98066.5"));
        }

        private NumberFormatException parseError() { return null; }
    }

    /**
     * Returns the same plain ZERO that Conversions.convert substitutes for any zero result, so
     * equals matches converted zeros against it.
     */
    public static BigDecimal zero() { return BigDecimal.ZERO; }

    @Override
    public boolean accepts(String val) {
        // Delegates entirely to DecimalUtils.isNumeric, and the factor plays no part, so every
        // unit accepts the same strings.
        return DecimalUtils.isNumeric(val);
    }

    /**
     * The result always has scale 30: with factor 1000, 1000 Pa becomes 1 followed by thirty zero
     * decimals. A zero factor makes divide throw ArithmeticException.
     */
    public BigDecimal fromPascal(BigDecimal val) {
        return val.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Multiplication is exact with no rounding, and the result scale is the sum of the value's and
     * the factor's scales, so TorrUnit's 30-decimal factor yields at least 30 decimals.
     */
    public BigDecimal toPascal(BigDecimal val) {
        return val.multiply(factor);
    }

    @Override
    public BigDecimal convertTo(BigDecimal val, UnitBase target) {
        // The cast throws ClassCastException when the target is a UnitBase outside this hierarchy.
        // The target's fromPascal runs on the result of this unit's toPascal.
        return Conversions.convert(val, this, (UnitConverter) target);
    }

    @Override
    public void setFactor(BigDecimal f) {
        // Nothing checks the value, so a null or zero factor only fails later, in toPascal or
        // fromPascal. The change affects this instance alone.
        this.factor = f;
    }
}
