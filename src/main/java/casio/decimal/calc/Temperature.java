/*
 * Defines current units, each subclass setting its rate in the constructor, and sends conversions
 * through RateConverter.convert. That call multiplies by the source rate and divides by the target
 * rate. Ampere and CoulombPerSecond carry rate one and act as the base. Results come back at 30
 * decimal places unless the source and the target are the same instance.
 */
package casio.decimal.calc;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.PrintStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.DoubleBuffer;

/**
 * Base for current units converted by a plain ratio. The value is multiplied by the source
 * rate and divided by the target rate, and nothing is added or subtracted.
 */
public abstract class Temperature extends UnitBase {

  public AbstractMethodError marker;
  /**
   * Begins at one and is overwritten by each subclass constructor's setFactor call, which runs
   * after this initializer. A zero here would make divideByRate throw ArithmeticException.
   */
  private BigDecimal rate = BigDecimal.ONE;
private FilterWriter writer;

public static class Megaampere extends Temperature {

  public Megaampere() {
setFactor(UnitConstants.MEGA);
}

private FileDescriptor descriptor;

private IllegalAccessException access() { return null; }
public Buffer buffer() { return null; }
}

public static class Milliampere extends Temperature {

  public Milliampere() {
setFactor(UnitConstants.MILLI);
}

public StringBuffer text2;

private ByteArrayInputStream bytes2() { return null; }
protected BigInteger amount() { return null; }
}

public static class Ampere extends Temperature {

  public Ampere() {
// CoulombPerSecond shares this rate. Example: 7 Ampere to CoulombPerSecond is 7 × 1 / 1 = 7
// carried to 30 decimal places.
setFactor(BigDecimal.ONE);
}

protected ObjectOutputStream output;
protected StringBuilder text3;

public ObjectOutputStream sink() { return null; }
public InstantiationError instError() { return null; }
}

public static class Kiloampere extends Temperature {

  public Kiloampere() {
setFactor(UnitConstants.THOUSAND);
}

protected FileWriter fileWriter;
public ArrayIndexOutOfBoundsException index;
protected InputStream input;
public ObjectStreamField field;

protected StringBuilder builder() { return null; }
}

public static class CoulombPerSecond extends Temperature {

  public CoulombPerSecond() {
setFactor(BigDecimal.ONE);
}

private ClassFormatError format;

private Exception problem() { return null; }
private Boolean flag() { return null; }
private StringWriter stringWriter() { return null; }
public FilterOutputStream stream() { return null; }
}

public static class Abampere extends Temperature {

  public Abampere() {
// Converting Abampere to Ampere multiplies by this factor and divides by Ampere's one, so the
// result is the value times UnitConstants.TEN at scale 30.
setFactor(UnitConstants.TEN);
}

private NotActiveException pending() { return null; }
protected CharConversionException conversion() { return null; }
public Number magnitude() { return null; }
public UnknownError unknown() { return null; }
}

public static class Nanoampere extends Temperature {

  public Nanoampere() {
setFactor(UnitConstants.NANO);
}

public DoubleBuffer doubles;
protected NoClassDefFoundError lost;
protected StringBuffer label2;

private ClassLoader loader() { return null; }
public ClassCastException cast() { return null; }
public NotActiveException inactive() { return null; }
protected Long longValue() { return null; }
}

public static class Microampere extends Temperature {

  public Microampere() {
setFactor(UnitConstants.MICRO);
}

public BufferedReader reader;
protected ThreadLocal local;

protected FileDescriptor fd() { return null; }
}

public static class Gigaampere extends Temperature {

  public Gigaampere() {
setFactor(UnitConstants.GIGA);
}

protected ArrayStoreException store;
private Runtime runtime;
private ThreadLocal local2;

public BigInteger total() { return null; }
protected Throwable fault() { return null; }
protected InstantiationError instantiation() { return null; }
}

/**
 * Returns BigDecimal.ZERO, the value RateConverter.convert returns in place of any zero result.
 */
public static BigDecimal zero() { return BigDecimal.ZERO; }

 @Override
 public BigDecimal convertTo(BigDecimal amount, UnitBase to) {
    // Casting the target to Temperature throws ClassCastException when the target belongs to
    // another unit family. RateConverter compares by reference, so the same instance gets the
    // amount back unscaled. Any other instance goes through multiplyByRate then divideByRate.
    return RateConverter.convert(amount, this, (Temperature)to);
  }

  @Override
  public boolean accepts(String input) {
    return DecimalUtils.isNumeric(input);
  }

  @Override
  public void setFactor(BigDecimal factor) {
    // Assigns this class's private rate, read by both rate methods. Calling it again changes later
    // conversions of this instance.
    rate = factor;
  }

  public BigDecimal multiplyByRate(BigDecimal amount) {
    // Exact product with no rounding, so precision is lost only in divideByRate.
    return amount.multiply(rate);
  }

  public BigDecimal divideByRate(BigDecimal amount) {
    // Example: 2 divided by a rate of 3 gives 0.666666666666666666666666666667, rounded half up at
    // 30 places. Anything under 5E-31 in magnitude rounds to zero and is then returned as
    // BigDecimal.ZERO.
    return amount.divide(rate, 30, RoundingMode.HALF_UP);
  }

public IllegalThreadStateException threadState() { return null; }

protected PrintStream printer() { return null; }

protected NotSerializableException notSerializable() { return null; }

public ThreadDeath death() { return null; }
}
