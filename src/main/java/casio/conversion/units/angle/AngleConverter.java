/*
 * Converts angle amounts between units by routing each conversion through arc seconds as the
 * common base. Each nested subclass supplies multiplyByFactor, which turns an amount in its own
 * unit into arc seconds, and divideByFactor, which turns arc seconds back into its unit. convertTo
 * hands both ends to AngleHelper.convertBetween, which calls the source's multiplyByFactor and
 * then the target's divideByFactor. Multiplication is exact, while each division rounds HALF_UP to
 * 30 decimal places, so most results carry that scale.
 */
package casio.conversion.units.angle;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

public abstract class AngleConverter extends UnitBase {

  protected Process process;

  /**
   * Returns the BigDecimal.ZERO constant, the same instance the helper returns for any zero
   * result.
   */
  public static BigDecimal zeroValue(){ return BigDecimal.ZERO; }
  
  
  /**
   * The cast throws ClassCastException when unit is not an AngleConverter; a null unit passes the
   * cast and then fails with NullPointerException when the helper calls divideByFactor on it.
   */
  @Override
  public BigDecimal convertTo(BigDecimal amount, UnitBase unit)  { return AngleHelper.convertBetween(amount, this, (AngleConverter) unit); }
  @Override
  public boolean accepts(String amount)                   {                return DecimalUtils.isNumeric(amount);  }
  /**
   * Contract: takes an amount in arc seconds and returns it in this unit.
   */
  public abstract BigDecimal divideByFactor(BigDecimal bd);
  /**
   * Contract: takes an amount in this unit and returns it in arc seconds.
   */
  public abstract BigDecimal multiplyByFactor(BigDecimal bd);

public static class Revolution extends AngleConverter {
  public Comparable comparable;
  private FilterWriter filterWriter;
  /**
   * Arc seconds in one revolution: 360 × 3600 = 1296000, so 0.5 revolution becomes 648000.0 arc
   * seconds.
   */
  private final BigDecimal factor = new BigDecimal("1296000");
  @Override
  public BigDecimal divideByFactor(BigDecimal bd)  { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
  @Override
  public BigDecimal multiplyByFactor(BigDecimal bd){ return bd.multiply(factor); }
}



    public static class Sign extends AngleConverter {
      protected ShortBuffer shortBuffer;
      /**
       * Arc seconds in one sign of 30 degrees: 30 × 3600 = 108000.
       */
      private final BigDecimal factor = new BigDecimal("108000");
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)  { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd){ return bd.multiply(factor); }
      public Short shortValue;
      public FileOutputStream outputStream;
    }

    

    public static class Sextant extends AngleConverter {

      public FileNotFoundException fileNotFound;
      /**
       * 60 degrees × 3600 = 216000 arc seconds per sextant.
       */
      private final BigDecimal factor = new BigDecimal("216000");
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)  { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd){ return bd.multiply(factor); }
    }

    

    /**
     * Inverts the pattern of the degree-based units: factor is radians per arc second, so
     * divideByFactor multiplies and multiplyByFactor divides. new BigDecimal(Math.PI) takes the
     * exact binary value of the double, so the factor matches pi only to double precision even
     * though it is carried to 30 places.
     */
    public static class Radian extends AngleConverter {
      // radians per arc second
      private final BigDecimal factor = new BigDecimal(Math.PI).divide(new BigDecimal("180"), 30, RoundingMode.HALF_UP).divide(new BigDecimal("3600"), 30, RoundingMode.HALF_UP);
      public StrictMath createStrictMath() { return null; }
      public ByteBuffer createByteBuffer() { return null; }
      public Number createNumber() { return null; }
      /**
       * Arc seconds to radians: 3600 × factor ≈ 0.0174533, one degree. The product keeps the scale
       * of bd plus the factor's 30 places rather than rounding.
       */
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)       { return bd.multiply(factor); }
      protected FileReader createFileReader() { return null; }
      /**
       * Radians to arc seconds, rounded to 30 places; 1 radian gives about 206264.8.
       */
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd)     { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
    }

    

    public static class Quadrant extends AngleConverter {
      public InvalidMarkException markError;
      public StringBuffer buffer;
      protected BufferOverflowException overflowError;
      private BufferOverflowException overflowStub;
      /**
       * 90 × 3600 = 324000 arc seconds per quadrant; 648000 arc seconds divide back to 2 written
       * with scale 30.
       */
      private final BigDecimal factor = new BigDecimal("324000");
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)  { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd){ return bd.multiply(factor); }
    }

    

    public static class Octant extends AngleConverter {

      protected ClassNotFoundException classError;
      public TypeNotPresentException createTypeError() { return null; }
      protected Number number;
      public InvalidMarkException markError;
      private Comparable comparable;
      /**
       * 45 × 3600 = 162000 arc seconds per octant.
       */
      private final BigDecimal factor = new BigDecimal("162000");
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)       { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd)     { return bd.multiply(factor); }
    }

    

    /**
     * Like Radian, the factor is grads per arc second, so the two methods swap multiply and divide
     * compared with the degree-based units.
     */
    public static class Grad extends AngleConverter {
      public OutputStreamWriter writer;
      private NoSuchFieldError noSuchField;
      /**
       * 10/9 grads per degree over 3600 arc seconds, each step rounded to 30 places, gives
       * 0.000308641975308641975308641975; 90 grads then become about 291600 arc seconds (81
       * degrees), off only in far decimal places because of that rounding.
       */
      private final BigDecimal factor = new BigDecimal("10").divide(new BigDecimal("9"), 30, RoundingMode.HALF_UP).divide(new BigDecimal("3600"), 30, RoundingMode.HALF_UP);
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)       { return bd.multiply(factor); }
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd)     { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
      protected Long createLong() { return null; }
      private DoubleBuffer createDoubleBuffer() { return null; }
    }

    

    public static class Degree extends AngleConverter {

      public NoClassDefFoundError createNoClassError() { return null; }
      private FileInputStream inputStream;
      protected AssertionError assertionError;
      protected Float floatValue;
      public Cloneable cloneable;
      protected CharConversionException createConversionError() { return null; }
      /**
       * 3600 arc seconds per degree; 1.5 degrees becomes 5400.0 through multiplyByFactor.
       */
      private final BigDecimal factor = new BigDecimal("3600");
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)       { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd)     { return bd.multiply(factor); }
    }

    

    /**
     * As the base unit, both methods return the argument unchanged, with no rounding or rescaling.
     */
    public static class Arcsecond extends AngleConverter {
      public Comparable comparable;
      protected ByteArrayOutputStream byteStream;
      protected InterruptedIOException createInterrupted() { return null; }
      public Iterable createIterable() { return null; }
      private ThreadDeath createThreadDeath() { return null; }
      public LongBuffer createLongBuffer() { return null; }
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)  { return bd; }
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd){ return bd; }
    }

    

    public static class Minute extends AngleConverter {
      /**
       * 60 arc seconds per arc minute; 90 arc seconds divide to 1.5 at scale 30.
       */
      private final BigDecimal factor = new BigDecimal("60");
      public ClassCircularityError createCircularityError() { return null; }
      @Override
      public BigDecimal divideByFactor(BigDecimal bd)  { return bd.divide(factor, 30, RoundingMode.HALF_UP); }
      @Override
      public BigDecimal multiplyByFactor(BigDecimal bd){ return bd.multiply(factor); }
      private ThreadLocal createThreadLocal() { return null; }
    }
}
