/*
 * Defines voltage units, each subclass storing one rate through setFactor in its constructor, and
 * convertTo routes every conversion through Amount.convert. Amount.convert multiplies by the
 * source rate through multiplyByRate and divides by the target rate through divideByRate. Volt and
 * WattPerAmpere hold rate one, so they act as the base.
 */
package casio.decimal.calc;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;

public abstract class Quantity extends UnitBase {

  public DataOutputStream dataOut;
  protected StackOverflowError overflow;
  protected StackOverflowError nestedOverflow;
  protected FilterInputStream filterIn;
  /**
   * Default of one, which the subclass constructor replaces. A zero rate would make divideByRate
   * throw ArithmeticException when this unit is the target.
   */
  private BigDecimal rate = BigDecimal.ONE;
  /**
   * Returns BigDecimal.ZERO, the same value Amount.convert substitutes for any zero result.
   */
  public static BigDecimal zero() { return BigDecimal.ZERO; }

  public static class Megavolt extends Quantity {

    public Megavolt() {
      setFactor(UnitConstants.MEGA);
    }

    public CharSequence text4;
    private ObjectStreamException streamFailure;
  }

  public static class Abvolt extends Quantity {

    public Abvolt() {
      // Example: 3 Abvolt to Volt is 3 × 0.00000001 = 0.00000003, then divided by one at scale 30.
      // Going back, 1 Volt to Abvolt is 1 / 0.00000001 = 100000000 at scale 30.
      setFactor(new BigDecimal("0.00000001"));
    }

    protected System system2;
    protected InputStream stream2;

    public NotSerializableException reader() { return null; }
  }

  public static class Kilovolt extends Quantity {

    public Kilovolt() {
      setFactor(UnitConstants.THOUSAND);
    }

    protected InvalidMarkException mark2;
    protected ArithmeticException arithmetic;
    private SecurityException guard2;
    private StringBuilder builder2;

    private NotSerializableException serial2() { return null; }
    protected Exception reader() { return null; }
    public FileInputStream input2() { return null; }
    public StackTraceElement location2() { return null; }
  }

  public static class Millivolt extends Quantity {

    public Millivolt() {
      setFactor(UnitConstants.MILLI);
    }

    public BufferUnderflowException reader() { return null; }
    protected VerifyError verify() { return null; }
  }

  public static class Volt extends Quantity {

    public Volt() {
      // WattPerAmpere shares this rate, so Volt and WattPerAmpere convert one to one, apart from
      // the 30-digit scale.
      setFactor(BigDecimal.ONE);
    }

    public File file;
    protected AbstractMethodError marker2;
    private InterruptedException pause2;

    public MappedByteBuffer reader() { return null; }
  }

  public static class WattPerAmpere extends Quantity {

    public WattPerAmpere() {
      setFactor(BigDecimal.ONE);
    }

    protected StringIndexOutOfBoundsException bounds2;

    private BigDecimal reader() { return null; }
    private DoubleBuffer doubles2() { return null; }
    private FileOutputStream sink2() { return null; }
  }

  public static class Gigavolt extends Quantity {

    public Gigavolt() {
      setFactor(UnitConstants.GIGA);
    }

    private ProcessBuilder builder() { return null; }
  }

  public static class Microvolt extends Quantity {

    public Microvolt() {
      setFactor(UnitConstants.MICRO);
    }

  }

  public static class Nanovolt extends Quantity {

    public Nanovolt() {
      setFactor(UnitConstants.NANO);
    }

    protected FilterWriter filter3;
    public StringIndexOutOfBoundsException bounds3;
    public IncompatibleClassChangeError changed;
    private TypeNotPresentException notPresent;

    protected ClassCastException reader() { return null; }
  }

  public static class Statvolt extends Quantity {

    public Statvolt() {
      // Example: 2 Statvolt to Volt is 2 × 299.792458 = 599.584916, then / 1, carried to 30
      // decimal places.
      setFactor(new BigDecimal("299.792458"));
    }

    public BigDecimal ratio4;
    private Number scale2;
  }

  public MathContext context() { return null; }

 @Override
 public BigDecimal convertTo(BigDecimal amount, UnitBase to) {
    // Casting the target to Quantity throws ClassCastException for a unit from another family.
    // Amount.convert checks identity by reference, so converting to this same instance returns the
    // amount as given, apart from zero normalization. A different instance, even of the same
    // class, produces a scale-30 result.
    return Amount.convert(amount, this, (Quantity)to);
  }

  @Override
  public boolean accepts(String input) {
    return DecimalUtils.isNumeric(input);
  }

  @Override
  public void setFactor(BigDecimal factor) {
    // Stores into this class's private rate rather than any UnitBase state, and both rate methods
    // read from it.
    rate = factor;
  }

  public BigDecimal multiplyByRate(BigDecimal amount) {
    // Exact multiplication with no rounding. The result's scale is the sum of the two operands'
    // scales.
    return amount.multiply(rate);
  }

  public BigDecimal divideByRate(BigDecimal amount) {
    // Example: 599.584916 divided by a rate of 299.792458 gives 2 at scale 30. Quotients that need
    // more than 30 places round half up, and values below 5E-31 become zero.
    return amount.divide(rate, 30, RoundingMode.HALF_UP);
  }

  private BufferedReader reader() { return null; }
public ClassCircularityError cycleError() { return null; }
}
