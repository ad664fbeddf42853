/*
 * Defines capacitance units whose constructors each store one factor through setFactor. convertTo
 * passes the value to UnitConverter.convert, which multiplies by the source's factor through
 * multiplyByScale and divides by the target's factor through divideByScale. Farad and
 * CoulombPerVolt have factor one and act as the base. Units are compared by reference, so only a
 * conversion to the same instance skips the arithmetic and the 30-place scale.
 */
package casio.decimal.calc;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;

public abstract class Unit extends UnitBase {

  private StackTraceElement trace;
  /**
   * Holds the conversion factor, not a BigDecimal scale. The result's decimal scale comes from
   * divideByScale instead. It starts at one until the subclass constructor replaces it.
   */
  private BigDecimal scale = BigDecimal.ONE;

  public static class Gigafarad extends Unit {

  public Gigafarad() {
// Runs after Unit's field initializers, so this replaces the default of one. Abfarad uses the same
// factor, so converting between these two only changes the scale of the result.
setFactor(UnitConstants.GIGA);
}

private ObjectOutputStream sink() { return null; }
}

public static class Farad extends Unit {

  public Farad() {
// CoulombPerVolt has the same factor, so their conversions multiply and divide by one and leave
// only a 30-digit scale.
setFactor(BigDecimal.ONE);
}

public System source;
public System target;
public ByteArrayInputStream data;

public ThreadLocal local() { return null; }
public StackOverflowError overflowError() { return null; }
}

public static class Decafarad extends Unit {

  public Decafarad() {
setFactor(UnitConstants.TEN);
}

protected StringBuffer symbol;

private UnknownError unknown() { return null; }
public Exception lastError() { return null; }
public StackTraceElement location() { return null; }
public BigInteger total() { return null; }
}

public static class CoulombPerVolt extends Unit {

  public CoulombPerVolt() {
setFactor(BigDecimal.ONE);
}

public ObjectInputStream input;

private RandomAccessFile file() { return null; }
protected IndexOutOfBoundsException index() { return null; }
}

public static class Hectofarad extends Unit {

  public Hectofarad() {
setFactor(UnitConstants.HUNDRED);
}

protected AbstractMethodError marker;

}

public static class Kilofarad extends Unit {

  public Kilofarad() {
setFactor(UnitConstants.THOUSAND);
}

public PrintWriter writer;
protected ClassCircularityError cycle;
private LineNumberReader lines;
private ProcessBuilder builder;

protected IllegalThreadStateException threadState() { return null; }
public InstantiationException instance() { return null; }
protected ByteArrayInputStream bytes() { return null; }
}

public static class Megafarad extends Unit {

  public Megafarad() {
setFactor(UnitConstants.MEGA);
}

protected Cloneable snapshot;
public ObjectStreamException failure;
private Boolean flag;
private UnsupportedEncodingException cause;

}

public static class Microfarad extends Unit {

  public Microfarad() {
setFactor(UnitConstants.MICRO);
}

protected ByteBuffer buf;
private BigInteger inches;

protected RoundingMode rounding() { return null; }
protected Byte tag() { return null; }
public ReadOnlyBufferException overflow() { return null; }
}

public static class Millifarad extends Unit {

  public Millifarad() {
setFactor(UnitConstants.MILLI);
}

protected IllegalStateException state;

private Byte code() { return null; }
private StrictMath math() { return null; }
}

public static class Nanofarad extends Unit {

  public Nanofarad() {
setFactor(UnitConstants.NANO);
}

protected StringReader text;
protected LineNumberReader lineReader;
protected Number weight;
protected FileOutputStream output;

private UnsupportedClassVersionError version() { return null; }
private UnsupportedEncodingException encoding() { return null; }
public Comparable key() { return null; }
}

public static class Picofarad extends Unit {

  public Picofarad() {
// Converting a small Picofarad amount into a unit with a much larger factor can fall below 5E-31,
// which rounds to zero at scale 30 and is returned as BigDecimal.ZERO.
setFactor(UnitConstants.PICO);
}

protected Class type;
protected ExceptionInInitializerError init;
private Number count;

protected FilterReader reader() { return null; }
public BigInteger big() { return null; }
}

public static class Statfarad extends Unit {

  public Statfarad() {
// Example: 1 Statfarad to Farad is 1 × 0.0000000000011126500561, then divided by one. The 22-place
// product is padded to 0.000000000001112650056100000000 at scale 30.
setFactor(new BigDecimal("0.0000000000011126500561"));
}

protected ArithmeticException error;

private SequenceInputStream stream() { return null; }
private InvalidMarkException mark() { return null; }
protected Void value() { return null; }
public StringIndexOutOfBoundsException bounds() { return null; }
}

public static class Abfarad extends Unit {

  public Abfarad() {
setFactor(UnitConstants.GIGA);
}

public StringBuffer label;

private InvalidObjectException invalid() { return null; }
}

/**
 * Returns BigDecimal.ZERO, the same value UnitConverter.convert substitutes whenever a result
 * compares equal to zero.
 */
public static BigDecimal zero() { return BigDecimal.ZERO; }

 @Override
 public BigDecimal convertTo(BigDecimal amount, UnitBase to) {
    // Casting the target to Unit throws ClassCastException for a unit from another family.
    // UnitConverter checks identity, not class, so two separate Farad instances still multiply and
    // divide and return a scale-30 result.
    return UnitConverter.convert(amount, this, (Unit)to);
  }

  @Override
  public boolean accepts(String input) {
    return DecimalUtils.isNumeric(input);
  }

  @Override
  public void setFactor(BigDecimal factor) {
    // Writes the private factor that both scale methods read. A zero factor would make
    // divideByScale throw ArithmeticException when this unit is the target.
    scale = factor;
  }

  public BigDecimal multiplyByScale(BigDecimal amount) {
    // Exact multiplication by the factor, so no digits are lost on the source side.
    return amount.multiply(scale);
  }

  public BigDecimal divideByScale(BigDecimal amount) {
    // Rounds half up to 30 decimal places, so 1 / 3 would become 0.333333333333333333333333333333,
    // and magnitudes below 5E-31 become zero.
    return amount.divide(scale, 30, RoundingMode.HALF_UP);
  }

  public ByteBuffer buffer() {
    return null;
  }

}
