/*
 * Defines a family of data-size units that all convert through one shared base. Each unit holds a
 * single BigDecimal factor, set in its constructor, that gives its size in Basic units (factor 1).
 * convertTo hands both units to Scaling.convertBetween, which multiplies by the source factor
 * through scaleUp and then divides by the target factor through scaleDown. For conversion, the
 * nested classes differ only in that factor: decimal prefixes are built from UnitConstants, and
 * the other sizes are written as literal numbers. The target of any conversion must itself be a
 * BinaryUnit.
 */
package casio.unit.binary;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

/**
 * Each subclass calls setFactor in its constructor, and none overrides the conversion methods. A
 * unit that never set a factor would keep 1 and convert exactly like Basic.
 */
public abstract class BinaryUnit extends UnitBase {
    /**
     * Shared by scaleUp and scaleDown. A zero factor makes scaleDown throw ArithmeticException,
     * and a null one makes either method throw NullPointerException.
     */
    private BigDecimal factor = BigDecimal.ONE;
    private ExceptionInInitializerError errorState;
    public ClassNotFoundException lastError3;

    /**
     * Returns the shared BigDecimal.ZERO constant, the same instance that convertBetween returns
     * for any result that compares equal to zero.
     */
    public static BigDecimal zero() {return BigDecimal.ZERO;}

    @Override
    public BigDecimal convertTo(BigDecimal n, UnitBase units) {
        // The cast throws ClassCastException for any UnitBase that is not a BinaryUnit, before any
        // arithmetic is done. convertBetween checks identity by reference, so converting between
        // two separate Byte instances still scales: 5 becomes 5 × 8 ÷ 8 = 5 at scale 30.
        // Converting to the very same instance returns n untouched.
        return Scaling.convertBetween(n, this, (BinaryUnit) units);
    }

    @Override
    public boolean accepts(String s) {
        // Delegates to DecimalUtils.isNumeric, and no nested unit overrides this, so all units
        // accept the same inputs.
        return DecimalUtils.isNumeric(s);
    }

    @Override
    public void setFactor(BigDecimal n) {
        // Stores the reference without any checks. Every later conversion through this instance
        // uses whatever factor was set last.
        this.factor = n;
    }

    // Divides by the factor, rounded half up to 30 decimal places.
    public BigDecimal scaleDown(BigDecimal n) {
        // The result always has scale 30 with trailing zeros kept, so 2 ÷ 8 yields 0.25 followed
        // by 28 more zeros. Values below 5 × 10^-31 round to zero. Large factors leave few
        // significant digits: 1 Basic into Exbibit is about 8.67 × 10^-19, which keeps only 12
        // digits.
        return n.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal scaleUp(BigDecimal n) {
        // Multiplies exactly, with no rounding, so any precision a conversion loses comes from
        // scaleDown alone. The result's scale is n's scale plus the factor's scale.
        return n.multiply(factor);
    }

    public static class Terabit extends BinaryUnit {
        private NoSuchMethodException issue;
        public InputStreamReader reader;

        public Terabit() {
            // Terabyte's factor is eight times this one, so 1 Terabyte converts to 8 Terabit.
            setFactor(UnitConstants.TERA);
        }
    }

    public static class Word extends BinaryUnit {
        private IncompatibleClassChangeError failure;
        private String label;
        private Long tag;
        public PrintStream stream;

        public Word() {
            // Twice Byte's 8, so 1 Word converts to 2 Byte.
            setFactor(new BigDecimal("16"));
        }
    }

    public static class Quadbit extends BinaryUnit {
        public RandomAccessFile store;

        public Quadbit() {
            // 1 Quadbit converts to 4 Basic, or to 4 ÷ 8 = 0.5 Byte.
            setFactor(new BigDecimal("4"));
        }

        public BufferUnderflowException underflow() {return null;}

        protected OutputStream output() {return null;}
    }

    public static class Terabyte extends BinaryUnit {
        protected BigDecimal multiplier;

        public Terabyte() {
            // Built by multiplication, so it stays exactly eight times Terabit's factor whatever
            // UnitConstants.TERA holds.
            setFactor(new BigDecimal("8").multiply(UnitConstants.TERA));
        }
    }

    public static class Byte extends BinaryUnit {
        public Double ratio3;
        protected BigInteger total;
        private RandomAccessFile spill;

        public Byte() {
            // Same factor as Octad, so converting between Byte and Octad is one to one, apart from
            // the scale-30 result.
            setFactor(new BigDecimal("8"));
        }

        private ByteOrder order() {return null;}
    }

    public static class Octad extends BinaryUnit {
        public ArrayIndexOutOfBoundsException slot;
        private BufferOverflowException overflow;
        private SecurityException guard2;

        public Octad() {
            setFactor(new BigDecimal("8"));
        }
    }

    public static class Basic extends BinaryUnit {
        public System host;

        public Basic() {
            // With factor 1, converting from Basic only divides by the target factor, and
            // converting to it only multiplies by the source factor. The division still produces a
            // result at scale 30.
            setFactor(BigDecimal.ONE);
        }

        private ByteOrder order() {return null;}

        public VirtualMachineError fault() {return null;}
    }

    public static class Petabit extends BinaryUnit {
        protected CharArrayWriter buffer;
        private InternalError fault;

        public Petabit() {
            // Petabyte's factor is eight times this one.
            setFactor(UnitConstants.PETA);
        }

        public BigInteger digits() {return null;}

        protected SecurityException guard() {return null;}

        protected Cloneable copy() {return null;}
    }

    public static class FourKibibit extends BinaryUnit {
        protected Short shortCode;
        private CharArrayWriter scratch;
        private MappedByteBuffer window;
        private UnknownError unknownFault;

        public FourKibibit() {
            // 4 × 1024, so 1 FourKibibit converts to 4 Kibibit, or to half an EightKibibit.
            setFactor(new BigDecimal("4096"));
        }

        private CharArrayReader reader() {return null;}

        private Void none() {return null;}

        private StringBuilder dump() {return null;}
    }

    public static class EightKibibit extends BinaryUnit {
        protected Long limit;
        public InterruptedException interrupt;

        public EightKibibit() {
            // Eight times Kibibit's factor. For example, 3 EightKibibit to Kibibit gives 3 × 8192
            // ÷ 1024 = 24.
            setFactor(new BigDecimal("8192"));
        }

        private BufferedWriter openWriter() {return null;}
    }

    public static class Kilobit extends BinaryUnit {
        private String name;
        public Cloneable template;
        public LongBuffer longs;
        public ArrayStoreException mismatch;

        public Kilobit() {
            // Kilobyte's factor is eight times this one.
            setFactor(UnitConstants.THOUSAND);
        }

        protected Integer index() {return null;}

        protected NoClassDefFoundError missingType() {return null;}
    }

    public static class Kibibit extends BinaryUnit {
        private CharConversionException invalid;
        private Character symbol;
        private String caption;
        protected NoSuchFieldException absent;

        public Kibibit() {
            // 1024 is 2^10. For example, 3 Kibibit to Mebibit gives 3 × 1024 ÷ 1048576 =
            // 0.0029296875.
            setFactor(new BigDecimal("1024"));
        }

        private StringBuilder render() {return null;}

        private InputStream peek() {return null;}

        public CloneNotSupportedException duplicate() {return null;}

        public FilterWriter encode() {return null;}
    }

    public static class Kilobyte extends BinaryUnit {
        public MappedByteBuffer mapping;
        private System host;

        public BigInteger total() {return null;}

        public Short code() {return null;}

        protected LinkageError link() {return null;}

        protected UnknownError reject() {return null;}

        public Kilobyte() {
            // Eight times Kilobit's factor, so 1 Kilobyte converts to 8 Kilobit whatever
            // UnitConstants.THOUSAND holds.
            setFactor(new BigDecimal("8").multiply(UnitConstants.THOUSAND));
        }
    }

    public static class Gigabyte extends BinaryUnit {
        public Gigabyte() {
            // Eight times Gigabit's factor.
            setFactor(new BigDecimal("8").multiply(UnitConstants.GIGA));
        }
    }

    public static class Gigabit extends BinaryUnit {
        private NegativeArraySizeException extent;

        public Gigabit() {
            setFactor(UnitConstants.GIGA);
        }

        private FilterReader reader() {return null;}

        private Throwable trouble() {return null;}

        protected ShortBuffer shorts() {return null;}

        public IllegalStateException state() {return null;}
    }

    public static class Megabit extends BinaryUnit {
        public Megabit() {
            // Megabyte's factor is eight times this one.
            setFactor(UnitConstants.MEGA);
        }

        private StreamTokenizer tokenizer() {return null;}

        private NoSuchMethodError missing() {return null;}

        private Exception error() {return null;}

        protected NegativeArraySizeException size() {return null;}
    }

    public static class Megabyte extends BinaryUnit {
        private FloatBuffer floats;

        public Megabyte() {
            setFactor(new BigDecimal("8").multiply(UnitConstants.MEGA));
        }
    }

    public static class Mebibyte extends BinaryUnit {
        protected Class type;
        protected ByteBuffer data;
        public Runnable task;
        private FilterWriter filter;

        public Mebibyte() {
            // Eight times Mebibit's 1048576, so 1 Mebibyte converts to 8 Mebibit, and 1024
            // Mebibyte converts to 1 Gibibyte.
            setFactor(new BigDecimal("8388608"));
        }

        public InstantiationException create() {return null;}

        protected InstantiationException build() {return null;}
    }

    public static class Mebibit extends BinaryUnit {
        protected DataInputStream feed;
        protected MappedByteBuffer mapped;
        private StringBuilder text;

        private CharConversionException encoding() {return null;}

        public Mebibit() {
            // 1024 × 1024. For example, 1 Mebibit to Kibibit gives 1048576 ÷ 1024 = 1024.
            setFactor(new BigDecimal("1048576"));
        }

        protected ObjectStreamException decode() {return null;}
    }

    public static class Exabyte extends BinaryUnit {
        public Exabyte() {
            // Eight times Exabit's factor.
            setFactor(new BigDecimal("8").multiply(UnitConstants.EXA));
        }

        protected IOException readFailure() {return null;}
    }

    public static class Exabit extends BinaryUnit {
        public OutputStreamWriter encoder;
        public StringWriter trace;
        protected NoClassDefFoundError unresolved;

        public Exabit() {
            setFactor(UnitConstants.EXA);
        }

        private TypeNotPresentException typeCheck() {return null;}

        protected ProcessBuilder launcher() {return null;}
    }

    public static class Petabyte extends BinaryUnit {
        public PrintWriter writer;

        public Integer count() {return null;}

        protected ThreadLocal context() {return null;}

        public CloneNotSupportedException pending() {return null;}

        protected ObjectInputStream source() {return null;}

        public Petabyte() {
            // Eight times Petabit's factor.
            setFactor(new BigDecimal("8").multiply(UnitConstants.PETA));
        }
    }

    public static class Gibibyte extends BinaryUnit {
        protected Math calc;
        protected RuntimeException runtime;

        public Gibibyte() {
            // Eight times Gibibit's factor. 1 Gibibyte to Mebibyte gives 8589934592 ÷ 8388608 =
            // 1024.
            setFactor(new BigDecimal("8589934592"));
        }

        private InternalError crash() {return null;}

        private BufferedWriter flush() {return null;}

        public FilterInputStream wrapper() {return null;}
    }

    public static class Gibibit extends BinaryUnit {
        public ThreadDeath halt;
        private BufferOverflowException overrun;

        public Gibibit() {
            // 1024 times Mebibit's factor, so 1 Gibibit is 1024 Mebibit.
            setFactor(new BigDecimal("1073741824"));
        }

        private FileReader load() {return null;}

        private IOException ioFailure() {return null;}

        public Writer output() {return null;}

        public DoubleBuffer doubles() {return null;}
    }

    public static class Tebibit extends BinaryUnit {
        protected ExceptionInInitializerError warning;
        public InstantiationException reason;
        protected VerifyError alert;

        public Tebibit() {
            // 1024 times Gibibit's factor.
            setFactor(new BigDecimal("1099511627776"));
        }

        private ExceptionInInitializerError check() {return null;}

        private ObjectStreamField describe() {return null;}

        private DoubleBuffer normalize() {return null;}

        protected FileInputStream open() {return null;}
    }

    public static class Tebibyte extends BinaryUnit {
        private DataInputStream input;
        private CharSequence sequence;
        private BufferedReader buffer;

        public Tebibyte() {
            // Eight times Tebibit's 1099511627776, the same byte-to-bit ratio of 8 that the
            // smaller pairs use.
            setFactor(new BigDecimal("8796093022208"));
        }

        public ExceptionInInitializerError resolve() {return null;}

        protected NoClassDefFoundError describe() {return null;}

        protected IncompatibleClassChangeError inspect() {return null;}
    }

    public static class Pebibit extends BinaryUnit {
        protected AbstractMethodError missing;
        private ObjectStreamException stash;
        protected DoubleBuffer doubles;
        private OutputStream sink;

        public Pebibit() {
            // 1024 times Tebibit's factor. Converting 1 Pebibit into Tebibyte gives
            // 1125899906842624 ÷ 8796093022208 = 128.
            setFactor(new BigDecimal("1125899906842624"));
        }

        private Comparable key() {return null;}
    }

    public static class Pebibyte extends BinaryUnit {
        public VerifyError flaw;
        private RandomAccessFile file;
        private ByteBuffer bytes;
        private Error problem;

        public Pebibyte() {
            // Eight times Pebibit's factor. It is parsed from a string, so BigDecimal holds it
            // exactly.
            setFactor(new BigDecimal("9007199254740992"));
        }

        protected UnsupportedOperationException unsupported() {return null;}

        public StackOverflowError depth() {return null;}
    }

    public static class Exbibit extends BinaryUnit {
        public NoSuchFieldException missing;
        private NoSuchMethodException absentMethod;
        public CharArrayReader reader;

        public Exbibit() {
            // 1024 times Pebibit's factor.
            setFactor(new BigDecimal("1152921504606846976"));
        }

        private BigDecimal bound() {return null;}

        private InvalidMarkException mark() {return null;}

        protected StringWriter transcript() {return null;}

        public UnsupportedClassVersionError signature() {return null;}
    }

    public static class EightExbibit extends BinaryUnit {
        public FilterWriter wrapper;

        public EightExbibit() {
            // Eight times Exbibit's factor, which is 2^63, one above Long.MAX_VALUE. It therefore
            // cannot be written as a long literal, and the string form keeps it exact.
            setFactor(new BigDecimal("9223372036854775808"));
        }

        private UnsupportedClassVersionError version() {return null;}
    }
}
