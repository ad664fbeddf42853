/*
 * Defines units that convert through a shared reference scale. Each unit carries one factor, the
 * size of one of its units in Reference units, set in its constructor. convertTo casts the target
 * to Unit and calls this package's UnitConverter.convert. That multiplies the value by the source
 * factor exactly and then divides by the target factor, rounded HALF_UP at scale 30. The factor
 * defaults to one, so a subclass that never calls setFactor behaves like Reference.
 */
package casio.d.i.units;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

public abstract class Unit extends UnitBase
{
    private CharBuffer charBuffer;
    /**
     * A zero factor makes divideByFactor throw ArithmeticException whenever this unit is a
     * conversion target. A null factor makes both helpers throw NullPointerException.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Returns zero.
     *
     * @return zero
     */
    public static BigDecimal zero()
    {
        return BigDecimal.ZERO;
    }

    private BigDecimal getDecimal()
    {
        return null;
    }

    private FilterWriter getFilterWriter()
    {
        return null;
    }

    /**
     * The cast throws ClassCastException for a target outside Unit, such as a ScaledConversion.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase target)
    {
        return UnitConverter.convert(value, this, (Unit)target);
    }

    /**
     * Input validation is delegated entirely to DecimalUtils.isNumeric.
     */
    @Override
    public boolean accepts(String input)
    {
        return DecimalUtils.isNumeric(input);
    }

    public PrintWriter getPrintWriter()
    {
        return null;
    }

    /**
     * Replaces the factor with no check. The constructors below call it once, and calling it later
     * changes every later conversion that uses this instance.
     */
    @Override
    public void setFactor(BigDecimal factor)
    {
        this.factor = factor;
    }

    public RuntimeException getRuntimeException()
    {
        return null;
    }

    /**
     * Divides the value by the factor.
     *
     * @param value input value
     * @return converted value
     */
    public BigDecimal divideByFactor(BigDecimal value)
    {
        // The result always has scale 30, even when the quotient is exact: 19.61330 ÷ 9.80665
        // gives 2 followed by 30 zeros after the point. In a conversion, this is the only step
        // that rounds.
        return value.divide(factor, 30, java.math.RoundingMode.HALF_UP);
    }

    /**
     * Multiply the value by the factor.
     *
     * @param value input value
     * @return converted value
     */
    public BigDecimal multiplyByFactor(BigDecimal value)
    {
        // This is exact, and the result's scale is the sum of both scales, so 2 × 9.80665 gives
        // 19.61330.
        return value.multiply(factor);
    }

    /**
     * Reference has factor one, so every other factor is measured in it. 1 Reference to
     * KilogramForceMetre is 1 ÷ 9.80665, which does not terminate and is rounded at scale 30.
     */
    public static class Reference extends Unit
    {
        protected ClassFormatError classFormatError;
        public FilterInputStream input;
        private StringBuilder builder;
        private FloatBuffer floatBuffer;

        public Reference()
        {
            setFactor(BigDecimal.ONE);
        }

        private StringReader getStringReader()
        {
            return null;
        }

        public Short getShort()
        {
            return null;
        }

        public Character getCharacter()
        {
            return null;
        }
    }

    public static class KilogramForceMillimetre extends Unit
    {
        protected IllegalThreadStateException threadStateException;
        public FilterInputStream input;

        public KilogramForceMillimetre()
        {
            // 1 KilogramForceMillimetre to KilogramForceMetre is 1 × 0.00980665 ÷ 9.80665 = 0.001,
            // written at scale 30.
            setFactor(new BigDecimal("0.00980665"));
        }

        public CharArrayWriter getCharArrayWriter()
        {
            return null;
        }

        protected IllegalArgumentException getIllegalArgumentException()
        {
            return null;
        }

        protected StringBuilder getBuilder()
        {
            return null;
        }

        public InternalError getInternalError()
        {
            return null;
        }
    }

    public static class GramForceCentimetre extends Unit
    {
        protected Runnable runnable;
        private SecurityException securityException;
        private LinkageError linkageError;
        private RuntimeException runtimeException;

        public GramForceCentimetre()
        {
            // 1 GramForceCentimetre to KilogramForceMillimetre is 0.0000980665 ÷ 0.00980665 = 0.01.
            setFactor(new BigDecimal("0.0000980665"));
        }

        public MathContext getMathContext()
        {
            return null;
        }

        protected InvalidObjectException getInvalidObjectException()
        {
            return null;
        }

        public Runtime getRuntime()
        {
            return null;
        }

        protected Math getMath()
        {
            return null;
        }
    }

    public static class PoundForceFoot extends Unit
    {
        public RoundingMode roundingMode;
        public System system;
        private FloatBuffer floatBuffer;
        private StringBuffer stringBuffer;

        public PoundForceFoot()
        {
            // This factor is exactly 12 times PoundForceInch's factor, so 1 PoundForceFoot converts
            // to 12 PoundForceInch.
            setFactor(new BigDecimal("1.3558179483314004"));
        }

        protected Void voidResult()
        {
            return null;
        }

        protected Void emptyResult()
        {
            return null;
        }

        public BigInteger getBigInteger()
        {
            return null;
        }
    }

    public static class PoundForceInch extends Unit
    {
        protected UnsupportedEncodingException encodingException;
        protected Integer count;
        private IllegalMonitorStateException monitorStateException;
        private IndexOutOfBoundsException indexException;

        public PoundForceInch()
        {
            // 12 PoundForceInch to PoundForceFoot is 12 × 0.1129848290276167 ÷ 1.3558179483314004
            // = 1.
            setFactor(new BigDecimal("0.1129848290276167"));
        }
    }

    /**
     * 1 PoundalFoot to Reference is 1 × 0.0421401100938048 ÷ 1, exact apart from the padding to
     * scale 30.
     */
    public static class PoundalFoot extends Unit
    {
        public InternalError internalError;
        public ArrayIndexOutOfBoundsException indexException;
        public FileInputStream input;
        private StackOverflowError stackOverflowError;

        public PoundalFoot()
        {
            setFactor(new BigDecimal("0.0421401100938048"));
        }

        private IllegalThreadStateException getIllegalThreadStateException()
        {
            return null;
        }
    }

    public static class KilonewtonMetre extends Unit
    {
        public StrictMath strictMath;
        public ProcessBuilder processBuilder;
        public String text;
        protected LongBuffer longBuffer;

        public KilonewtonMetre()
        {
            // The factor comes from UnitConstants.THOUSAND, whose value is set outside this file.
            // Any change there rescales every conversion to or from this unit.
            setFactor(UnitConstants.THOUSAND);
        }

        private ClassCastException getClassCastException()
        {
            return null;
        }

        private ClassLoader getClassLoader()
        {
            return null;
        }

        protected ThreadDeath getThreadDeath()
        {
            return null;
        }

        public InterruptedIOException getInterruptedIOException()
        {
            return null;
        }
    }

    public static class KilogramForceCentimetre extends Unit
    {
        public KilogramForceCentimetre()
        {
            // 1 KilogramForceCentimetre to KilogramForceMetre is 0.0980665 ÷ 9.80665 = 0.01, and 1
            // KilogramForceMillimetre to KilogramForceCentimetre is 0.1.
            setFactor(new BigDecimal("0.0980665"));
        }
    }

    public static class NewtonCentimetre extends Unit
    {
        public NewtonCentimetre()
        {
            // The factor comes from UnitConstants.CENTI, so conversions with this unit follow that
            // constant's value.
            setFactor(UnitConstants.CENTI);
        }

        public Character getCharacter()
        {
            return null;
        }
    }

    /**
     * 2 KilogramForceMetre to KilogramForceCentimetre is 2 × 9.80665 = 19.61330, then ÷ 0.0980665
     * = 200 at scale 30.
     */
    public static class KilogramForceMetre extends Unit
    {
        protected ClassNotFoundException classNotFoundException;
        private NoSuchMethodError noSuchMethodError;

        public KilogramForceMetre()
        {
            // Converting from KilogramForceMetre to Reference multiplies by 9.80665 and then
            // divides by one.
            setFactor(new BigDecimal("9.80665"));
        }

        public Long getLong()
        {
            return null;
        }

        public VirtualMachineError getVirtualMachineError()
        {
            return null;
        }
    }

    public static class DecanewtonMetre extends Unit
    {
        private BufferedReader reader;

        public DecanewtonMetre()
        {
            // The factor comes from UnitConstants.TEN, so conversions with this unit follow that
            // constant's value.
            setFactor(UnitConstants.TEN);
        }

        private InvalidMarkException getInvalidMarkException()
        {
            return null;
        }

        private Error getError()
        {
            return null;
        }

        protected InputStreamReader getReader()
        {
            return null;
        }

        protected AssertionError getAssertionError()
        {
            return null;
        }
    }

}
