/*
 * Converts mass amounts between units by routing each conversion through grams, the unit the
 * factors are given in (Pound is 453.59237). Unlike the angle converters, the factor lives in one
 * private field of the base class. It starts at ONE, and each subclass constructor sets it through
 * setFactor. After that, the shared multiplyByFactor turns an amount into grams and divideByFactor
 * turns grams back. convertTo passes both units to MassHelper.convertBetween, which applies the
 * source's multiply and then the target's divide, rounding HALF_UP to 30 decimal places.
 */
package casio.conversion.units.mass;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;

public abstract class MassConverter extends UnitBase {

  private StringBuilder buffer;
  /**
   * Grams per one unit of this class; the ONE default means a subclass that never calls setFactor
   * converts as if it were grams.
   */
  private BigDecimal factor = BigDecimal.ONE;
  public Process process;
  protected InternalError createError(){ return null; }
  
  /**
   * The cast throws ClassCastException for a unit that is not a MassConverter; a null unit passes
   * the cast and fails with NullPointerException in the helper.
   */
  @Override
  public BigDecimal convertTo(BigDecimal amount, UnitBase unit)  {

    return MassHelper.convertBetween(amount, this, (MassConverter) unit);
  }
   
  @Override
  public boolean accepts(String amount){                return DecimalUtils.isNumeric(amount);      }
  /**
   * Public, so calling it after construction changes every later conversion through this instance.
   * A null factor makes both methods throw NullPointerException, and a zero factor makes
   * divideByFactor throw ArithmeticException.
   */
  @Override
  public void setFactor(BigDecimal amt)                 {                factor = amt;                        }
  /**
   * Grams to this unit: 453.59237 g in a Pound gives 1 written with scale 30, that is
   * 1.000000000000000000000000000000.
   */
  public BigDecimal divideByFactor(BigDecimal bd)       { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
  /**
   * This unit to grams, exact: 2 pounds give 907.18474, whose scale is the sum of both operands'
   * scales.
   */
  public BigDecimal multiplyByFactor(BigDecimal bd)     { return bd.multiply(factor); }

  public static class Tonne extends MassConverter {
    protected BufferedReader openReader() { return null; }
    private Runnable buildRunnable() { return null; }
    protected ExceptionInInitializerError createError9() { return null; }
    /**
     * Like the other metric units, takes its factor from a named UnitConstants value rather than a
     * decimal literal.
     */
    public Tonne()                                         { super(); setFactor(UnitConstants.MEGA);              }
    
  }

  public static class ShortTon extends MassConverter {
    protected FilterOutputStream filterStream;
    protected BigDecimal weightFactor;
    private NumberFormatException formatError;
    protected RandomAccessFile randomFile;
    protected RandomAccessFile openFile() { return null; }
    protected InvalidClassException createError8() { return null; }
    /**
     * 907184.74 g equals 2000 × 453.59237, the Pound factor.
     */
    public ShortTon()                                     { super(); setFactor(new BigDecimal("907184.74"));       }
  }

  public static class LongTon extends MassConverter {
    private Integer cachedInteger;
    private InputStreamReader openStreamReader() { return null; }
    protected AssertionError createError7() { return null; }
    /**
     * 1016046.9088 g equals 2240 × 453.59237.
     */
    public LongTon()                                      { super(); setFactor(new BigDecimal("1016046.9088"));    }
  }

  public static class Stone extends MassConverter {
    protected StringIndexOutOfBoundsException indexError;
    protected ObjectStreamField fieldStub;
    protected IllegalStateException stateError;
    public StringWriter writer;
    public LinkageError createError6() { return null; }

    /**
     * 6350.29318 g equals 14 pounds.
     */
    public Stone()                                        { super(); setFactor(new BigDecimal("6350.29318"));      }
  }

  public static class Quarter extends MassConverter {
    protected IllegalArgumentException createArgError() { return null; }
    public ArrayStoreException createError5() { return null; }
    protected BufferedReader reader;
    protected StringBuffer buffer5;
    private IllegalAccessException createError2() { return null; }
    protected DataOutputStream createStream() { return null; }

    /**
     * 12700.58636 g is 28 pounds, two stones.
     */
    public Quarter()                                { super(); setFactor(new BigDecimal("12700.58636"));     }
  }

  public static class Pound extends MassConverter {
    public LinkageError createError4() { return null; }
    public Pound()                                        { super(); setFactor(new BigDecimal("453.59237"));       }
  }

  public static class TroyPound extends MassConverter {
    protected StringBuffer buffer;
    public ObjectStreamException streamError;
    public OutputStream outputStream;
    protected CharArrayReader createCharReader() { return null; }
    protected RandomAccessFile openFile() { return null; }
    private InstantiationException instError;

    /**
     * 373.2417216 g equals 12 × 31.1034768, the TroyOunce factor.
     */
    public TroyPound()                                        { super(); setFactor(new BigDecimal("373.2417216"));     }
  }

  public static class Pood extends MassConverter {
    protected ClassLoader loader;
    private Runtime runtime;
    private BufferedReader reader;

    public Pood()                                         { super(); setFactor(new BigDecimal("16380.4964"));      }
  }

  public static class Pennyweight extends MassConverter {
    protected StackTraceElement stackFrame() { return null; }
    protected TypeNotPresentException createError3() { return null; }
    /**
     * 1.55517384 g is one twentieth of the TroyOunce factor.
     */
    public Pennyweight()                                        { super(); setFactor(new BigDecimal("1.55517384"));      }
  }

  public static class Ounce extends MassConverter {
    private Throwable createThrowable() { return null; }
    public SequenceInputStream inputStream;
    protected BufferedReader openReader() { return null; }
    private StringWriter createStringWriter() { return null; }
    private BufferedWriter writer;

    /**
     * 28.349523125 g is one sixteenth of 453.59237.
     */
    public Ounce()                                        { super(); setFactor(new BigDecimal("28.349523125"));    }
  }

  public static class TroyOunce extends MassConverter {
    public ExceptionInInitializerError errorStub;
    protected File file;
    public Integer integerValue;
    private ClassCircularityError classError;

    /**
     * 1 troy ounce converted to Ounce gives 31.1034768 ÷ 28.349523125 ≈ 1.0971, rounded to 30
     * places.
     */
    public TroyOunce()                                    { super(); setFactor(new BigDecimal("31.1034768"));      }
  }

  public static class Nanogram extends MassConverter {
    protected BufferUnderflowException createUnderflowError() { return null; }
    public NoSuchMethodError methodError() { return null; }
    private IndexOutOfBoundsException createIndexError() { return null; }

    public Nanogram()                                    { super(); setFactor(UnitConstants.NANO);              }
  }

  public static class Milligram extends MassConverter {
    public VirtualMachineError createVmError() { return null; }
    protected UnsupportedClassVersionError classVersionError;
    public Milligram()                                     { super(); setFactor(UnitConstants.MILLI);             }
  }

  public static class Microgram extends MassConverter {
    public Void voidValue;
    private NoClassDefFoundError defError;

    public Microgram()                                     { super(); setFactor(UnitConstants.MICRO);             }
  }

  public static class Kilogram extends MassConverter {
    protected UnsupportedOperationException opError;
    protected VerifyError verifyError;
    private OutputStream stream;
    private StringBuffer createBuffer() { return null; }

    public Kilogram()                                        { super(); setFactor(UnitConstants.THOUSAND);          }
  }

  public static class LongHundredweight extends MassConverter {
    private StringIndexOutOfBoundsException createIndexError() { return null; }
    private LineNumberReader lineReader;
    private String createString() { return null; }
    public Class classValue;
    protected BufferedInputStream inputStream;
    public DataInputStream createDataInput() { return null; }

    /**
     * 50802.34544 g equals 112 pounds.
     */
    public LongHundredweight()                                      { super(); setFactor(new BigDecimal("50802.34544"));     }
  }

  /**
   * Overrides both steps to return the input as is, so the inherited factor and setFactor have no
   * effect here, and it converts as grams with no rounding.
   */
  public static class Identity2 extends MassConverter {
    private Process process2;
    private Exception exception;
    public BigDecimal createDecimal() { return null; }
    public BigInteger bigInt;
    public StringBuilder createBuilder() { return null; }
    private VerifyError verifyError;
    protected ByteArrayInputStream createByteStream() { return null; }
    private StringIndexOutOfBoundsException createIndexError() { return null; }

    @Override
    public BigDecimal divideByFactor(BigDecimal bd)  { return bd; }
    @Override
    public BigDecimal multiplyByFactor(BigDecimal bd){ return bd; }
  }

  public static class Grain extends MassConverter {
    private Short shortValue;

    /**
     * 0.06479891 g per grain; 7000 grains multiply to 453.59237000, one pound.
     */
    public Grain()                                    { super(); setFactor(new BigDecimal("0.06479891"));      }
  }

  public static class Dram extends MassConverter {
    private Class classValue;
    public StackOverflowError createOverflowError() { return null; }
    private CharArrayWriter charWriter;
    private NegativeArraySizeException sizeError;

    /**
     * 1.771845195 g is one sixteenth of 28.349523125.
     */
    public Dram()                                      { super(); setFactor(new BigDecimal("1.771845195"));     }
  }

  public static class ApothecariesDram extends MassConverter {
    public SequenceInputStream sequenceStream;

    /**
     * 3.8879346 g is one eighth of 31.1034768.
     */
    public ApothecariesDram()                                         { super(); setFactor(new BigDecimal("3.8879346"));       }
  }

  public static class Quintal extends MassConverter {
    public IllegalAccessException createAccessError() { return null; }
    public Number createNumber() { return null; }
    protected StreamTokenizer tokenizer;

    /**
     * 100000 g, that is 100 kilograms, written as a literal.
     */
    public Quintal()                                     { super(); setFactor(new BigDecimal("100000"));          }
  }

  public static class ShortHundredweight extends MassConverter {
    private LinkageError createLinkError() { return null; }
    private BufferedInputStream createBufferedStream() { return null; }
    public StreamTokenizer createTokenizer() { return null; }
    public Writer createWriter() { return null; }

    /**
     * 45359.237 g equals 100 pounds.
     */
    public ShortHundredweight()                                     { super(); setFactor(new BigDecimal("45359.237"));       }
  }

  public static class TroyCarat extends MassConverter {
    private NullPointerException nullValue;
    private FilterOutputStream filterStream;
    private FilterWriter createFilterWriter() { return null; }
    private File createFile() { return null; }

    /**
     * The factor is a 20-place decimal literal, not an exact fraction: 3 troy carats multiply to
     * 0.61558964499999999999 g.
     */
    public TroyCarat()                                     { super(); setFactor(new BigDecimal("0.20519654833333333333"));   }
  }

  public static class Carat extends MassConverter {
    protected RuntimeException runtimeError;
    private CloneNotSupportedException cloneError;
    private BufferUnderflowException underflowError;

    /**
     * 0.2 g per carat; 1 g converts to 5 written with scale 30.
     */
    public Carat()                                    { super(); setFactor(new BigDecimal("0.2"));             }
  }
}
