/*
 * Defines charge units as nested subclasses, and each one passes its rate to setFactor from its
 * constructor. The shared convertTo sends the value, this unit and the target to
 * CurrencyConverter.convert. That call multiplies by the source rate through multiplyByRate and
 * then divides by the target rate through divideByRate. Coulomb and AmpereSecond hold a rate of
 * one, so they act as the base. The rate is stored per instance, so the constructor's setFactor
 * call has to run before any conversion uses the unit.
 */
package casio.decimal.calc;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * Base for charge units converted by one rate each: value times the source rate, divided by the
 * target rate. Equal rates give equal values.
 */
public abstract class Currency extends UnitBase {

  public AbstractMethodError marker;
  private Exception failure;
  private StackTraceElement trace;
  private InputStream source;
  /**
   * Starts at one and is replaced by the subclass constructor's setFactor call, which runs after
   * this initializer. A rate of zero would make divideByRate throw ArithmeticException whenever
   * this unit is the target.
   */
  private BigDecimal rate = BigDecimal.ONE;

  public static class Abcoulomb extends Currency {

  public Abcoulomb() {
setFactor(UnitConstants.TEN);
}

public FilterWriter stream2;
protected RuntimeException fault;
protected NegativeArraySizeException negative;

}

public static class Nanocoulomb extends Currency {

  public Nanocoulomb() {
setFactor(UnitConstants.NANO);
}

private ClassCircularityError cycle() { return null; }
private OutputStream stream() { return null; }
public UnsupportedClassVersionError version() { return null; }
public InterruptedException interruption() { return null; }
}

public static class AmpereHour extends Currency {

  public AmpereHour() {
// Converting AmpereHour to MilliampereHour multiplies by this factor and divides by 3.6, rounding
// half up at 30 decimal places.
setFactor(UnitConstants.SECONDS_PER_HOUR);
}

public Buffer cursor;
public NumberFormatException parseError;
protected IntBuffer ints;

public IntBuffer intView() { return null; }
protected InterruptedIOException interrupted() { return null; }
protected ByteArrayInputStream bytesIn() { return null; }
}

public static class Millicoulomb extends Currency {

  public Millicoulomb() {
setFactor(UnitConstants.MILLI);
}

private FileDescriptor descriptor() { return null; }
protected IllegalAccessError access() { return null; }
protected ThreadDeath death() { return null; }
}

public static class MilliampereHour extends Currency {

  public MilliampereHour() {
// Example: 10 MilliampereHour to Coulomb is 10 × 3.6 = 36.0, then 36.0 / 1 = 36 carried to 30
// decimal places.
setFactor(new BigDecimal("3.6"));
}

public UnsupportedEncodingException encoding() { return null; }
}

public static class Microcoulomb extends Currency {

  public Microcoulomb() {
setFactor(UnitConstants.MICRO);
}

public InterruptedException pause() { return null; }
}

public static class Coulomb extends Currency {

  public Coulomb() {
// Conversions into Coulomb divide by one, which keeps the product's digits but sets its scale to
// 30, rounding half up any digits past that.
setFactor(BigDecimal.ONE);
}

protected BufferedWriter sink;
protected NoClassDefFoundError lostClass;
public BufferedReader lines;

}

public static class Megacoulomb extends Currency {

  public Megacoulomb() {
setFactor(UnitConstants.MEGA);
}

protected CharArrayReader chars;
private Number count;

}

public static class MilliampereSecond extends Currency {

  public MilliampereSecond() {
// Millicoulomb has the same rate, so converting between these two changes only the scale.
setFactor(UnitConstants.MILLI);
}

protected Math math;
private FileNotFoundException missing;

private FilterOutputStream filter() { return null; }
private StringBuffer text() { return null; }
}

public static class Kilocoulomb extends Currency {

  public Kilocoulomb() {
setFactor(UnitConstants.THOUSAND);
}

protected Iterable items;
protected ClassCircularityError loop;

public CharConversionException conversion() { return null; }
public AssertionError assertion() { return null; }
}

public static class MilliampereMinute extends Currency {

  public MilliampereMinute() {
// Example: 5 MilliampereMinute to MilliampereHour is 5 × 0.06 = 0.30, then 0.30 / 3.6 =
// 0.083333333333333333333333333333 after half-up rounding at 30 places.
setFactor(new BigDecimal("0.06"));
}

protected Short code;

public FileNotFoundException notFound() { return null; }
}

public static class AmpereMinute extends Currency {

  public AmpereMinute() {
setFactor(UnitConstants.MINUTES_PER_HOUR);
}

private DataOutputStream dataOut() { return null; }
protected NoSuchMethodException missingMethod() { return null; }
public Runtime runtime() { return null; }
protected Iterable entries() { return null; }
}

public static class Faraday extends Currency {

  public Faraday() {
// Example: 1 Faraday to Coulomb is 1 × 96485.3399 = 96485.3399, then divided by one at scale 30.
// The reverse is 1 / 96485.3399, rounded half up at the 30th place.
setFactor(new BigDecimal("96485.3399"));
}

protected StringBuffer buffer;
private String label;
private ObjectInputStream objects;
private BufferedWriter writer;

private StringIndexOutOfBoundsException indexFault() { return null; }
public DataInputStream dataIn() { return null; }
public SecurityException guard() { return null; }
public ObjectInputStream reader() { return null; }
}

public static class AmpereSecond extends Currency {

  public AmpereSecond() {
// Shares Coulomb's rate, so the two convert one to one. Separate instances still go through the
// multiply and the divide.
setFactor(BigDecimal.ONE);
}

protected Comparable key;
private ByteBuffer bytes;

protected IllegalThreadStateException state() { return null; }
protected InputStreamReader inputReader() { return null; }
protected DataInputStream dataInput() { return null; }
}

public static BigDecimal zero() { return BigDecimal.ZERO; }

 @Override
 public BigDecimal convertTo(BigDecimal amount, UnitBase to) {
    // Casting the target to Currency throws ClassCastException for a unit from another family,
    // before any arithmetic. The converter compares units by reference, so a target that is this
    // very instance returns the value unchanged, except that a zero becomes BigDecimal.ZERO. Any
    // other instance, even of the same class, yields a result at scale 30.
    return CurrencyConverter.convert(amount, this, (Currency)to);
  }

  @Override
  public boolean accepts(String input) {
    // The input check is left to DecimalUtils.isNumeric, and nothing here parses or stores the
    // text.
    return DecimalUtils.isNumeric(input);
  }

  @Override
  public void setFactor(BigDecimal factor) {
    // Writes this class's private rate, which multiplyByRate and divideByRate read. A later call
    // changes every following conversion of this instance.
    rate = factor;
  }

  public BigDecimal multiplyByRate(BigDecimal amount) {
    // Exact BigDecimal multiplication, so the divide is the only step that rounds.
    return amount.multiply(rate);
  }

  public BigDecimal divideByRate(BigDecimal amount) {
    // The quotient is fixed at 30 places with half-up rounding, so 2 / 3 would give
    // 0.666666666666666666666666666667. Any magnitude below 5E-31 becomes zero, which the
    // converter returns as BigDecimal.ZERO.
    return amount.divide(rate, 30, RoundingMode.HALF_UP);
  }
}
