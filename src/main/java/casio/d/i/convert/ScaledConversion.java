package casio.d.i.convert;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

/**
 * Each unit carries four scales, all one by default. Conversion multiplies by the source's C ÷ A
 * and by the target's D ÷ B. So a unit with A = D = k divides by k as a source and multiplies by k
 * as a target, while B = C = k does the reverse.
 */
public abstract class ScaledConversion extends UnitBase
{
    public Number number;
    public MathContext mathContext;
    private Buffer buffer;
    private BigDecimal scaleA = BigDecimal.ONE;
    private BigDecimal scaleB = BigDecimal.ONE;
    private BigDecimal scaleC = BigDecimal.ONE;
    private BigDecimal scaleD = BigDecimal.ONE;

    /**
     * Returns zero.
     *
     * @return zero
     */
    public static BigDecimal zero()
    {
        return BigDecimal.ZERO;
    }

    private StrictMath getStrictMath()
    {
        return null;
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase target)
    {
        // Throws ClassCastException if the target is not a ScaledConversion.
        return ScaleConverter.convert(value, this, (ScaledConversion)target);
    }

    @Override
    public boolean accepts(String input)
    {
        return DecimalUtils.isNumeric(input);
    }

    public BigDecimal getScaleA()
    {
        return scaleA;
    }

    /**
     * A zero scale A makes any conversion from this unit throw ArithmeticException, and null gives
     * NullPointerException.
     */
    public void setScaleA(BigDecimal scaleA)
    {
        this.scaleA = scaleA;
    }

    public BigDecimal getScaleB()
    {
        return scaleB;
    }

    /**
     * A zero scale B makes any conversion into this unit throw ArithmeticException.
     */
    public void setScaleB(BigDecimal scaleB)
    {
        this.scaleB = scaleB;
    }

    public BigDecimal getScaleC()
    {
        return scaleC;
    }

    /**
     * C is only read when this unit is the source of a conversion.
     */
    public void setScaleC(BigDecimal scaleC)
    {
        this.scaleC = scaleC;
    }

    public BigDecimal getScaleD()
    {
        return scaleD;
    }

    /**
     * D is only read when this unit is the target of a conversion.
     */
    public void setScaleD(BigDecimal scaleD)
    {
        this.scaleD = scaleD;
    }

    protected Integer getInteger()
    {
        return null;
    }

    protected ShortBuffer getShortBuffer()
    {
        return null;
    }

    /**
     * Torque to Power: 5 × 1 × 7 ÷ 10 ÷ 1 = 3.5.
     */
    public static class Torque extends ScaledConversion
    {
        private BigDecimal decimal;

        public Torque()
        {
            setScaleA(new BigDecimal("10"));
            setScaleD(new BigDecimal("10"));
        }

        public CharConversionException getCharConversionException()
        {
            return null;
        }

        protected IndexOutOfBoundsException getIndexOutOfBoundsException()
        {
            return null;
        }
    }

    /**
     * Sets B and C, not A and D. So Force to Angle is 1 × 2 × 2 = 4, and Angle to Force is 1 ÷ 2 ÷
     * 2 = 0.25.
     */
    public static class Force extends ScaledConversion
    {
        protected MathContext context;

        /**
         * Force to Torque: 5 × 2 × 10 ÷ 1 ÷ 1 = 100.
         */
        public Force()
        {
            setScaleB(new BigDecimal("2"));
            setScaleC(new BigDecimal("2"));
        }

        private File getFile()
        {
            return null;
        }

        protected Throwable getThrowable()
        {
            return null;
        }

        protected Buffer getBuffer()
        {
            return null;
        }

        public UnsatisfiedLinkError getUnsatisfiedLinkError()
        {
            return null;
        }
    }

    public static class Power extends ScaledConversion
    {
        protected StackOverflowError stackOverflowError;

        /**
         * Power to Energy: 7 × 6 ÷ 7 = 6.
         */
        public Power()
        {
            setScaleA(new BigDecimal("7"));
            setScaleD(new BigDecimal("7"));
        }

        protected FileNotFoundException getFileNotFoundException()
        {
            return null;
        }

        protected InstantiationException getInstantiationException()
        {
            return null;
        }

        protected NumberFormatException getNumberFormatException()
        {
            return null;
        }
    }

    public static class Energy extends ScaledConversion
    {
        /**
         * 1 Energy to Speed is 9 ÷ 6 = 1.5.
         */
        public Energy()
        {
            setScaleA(new BigDecimal("6"));
            setScaleD(new BigDecimal("6"));
        }

        private Integer getIntegerValue()
        {
            return null;
        }

        private FileDescriptor getFileDescriptor()
        {
            return null;
        }
    }

    public static class Speed extends ScaledConversion
    {
        protected IllegalAccessError illegalAccessError;
        private CharBuffer charBuffer;
        private BufferOverflowException overflowException;

        /**
         * 1 Speed to Area is 5 ÷ 9, which gives 0.555…556 after HALF_UP rounding at scale 30.
         */
        public Speed()
        {
            setScaleA(new BigDecimal("9"));
            setScaleD(new BigDecimal("9"));
        }

        private LinkageError getLinkageError()
        {
            return null;
        }

        protected FileOutputStream getFileOutputStream()
        {
            return null;
        }
    }

    public static class Area extends ScaledConversion
    {
        public Area()
        {
            setScaleA(new BigDecimal("5"));
            setScaleD(new BigDecimal("5"));
        }

        private ClassNotFoundException getClassNotFoundException()
        {
            return null;
        }

        public Double getDouble()
        {
            return null;
        }

        public Thread getThread()
        {
            return null;
        }
    }

    public static class Pressure extends ScaledConversion
    {
        protected ClassLoader loader;
        private BigDecimal decimal;
        private Long longValue;

        /**
         * 1 Pressure to Density is 4 ÷ 3, and the last of its 30 digits rounds to 3.
         */
        public Pressure()
        {
            setScaleA(new BigDecimal("3"));
            setScaleD(new BigDecimal("3"));
        }

        private NoSuchFieldException getNoSuchFieldException()
        {
            return null;
        }

        protected Boolean getBoolean()
        {
            return null;
        }

        public ThreadLocal getThreadLocal()
        {
            return null;
        }

        public StringWriter getStringWriter()
        {
            return null;
        }
    }

    public static class Density extends ScaledConversion
    {
        protected IndexOutOfBoundsException indexException;
        public InvalidClassException invalidClassException;

        /**
         * Density to Angle: 4 × 2 ÷ 4 = 2.
         */
        public Density()
        {
            setScaleA(new BigDecimal("4"));
            setScaleD(new BigDecimal("4"));
        }

        private BigDecimal getDecimal()
        {
            return null;
        }

        protected BufferUnderflowException getBufferUnderflowException()
        {
            return null;
        }

        protected NoClassDefFoundError getNoClassDefFoundError()
        {
            return null;
        }
    }

    public static class Angle extends ScaledConversion
    {
        public Runnable runnable;
        public StringReader reader;

        public Angle()
        {
            setScaleA(new BigDecimal("2"));
            setScaleD(new BigDecimal("2"));
        }

        private UnsatisfiedLinkError getUnsatisfiedLinkError()
        {
            return null;
        }

        public StrictMath getStrictMathValue()
        {
            return null;
        }

        protected Float getFloat()
        {
            return null;
        }
    }

    public static class Temperature extends ScaledConversion
    {
        public RuntimeException runtimeException;
        private NoSuchMethodError noSuchMethodError;

        public Temperature()
        {
            // 1 Temperature to Mass is 1 ÷ 8 = 0.125, because Mass adds no factor.
            setScaleA(new BigDecimal("8"));
            setScaleD(new BigDecimal("8"));
        }

        public PrintStream getPrintStream()
        {
            return null;
        }

        public SecurityException getSecurityException()
        {
            return null;
        }
    }

    public static class Time extends ScaledConversion
    {
        public NoSuchMethodError noSuchMethodError;
        protected IllegalAccessException illegalAccessException;

        /**
         * Time to Frequency: 4 × 6 ÷ 12 = 2.
         */
        public Time()
        {
            setScaleB(new BigDecimal("6"));
            setScaleC(new BigDecimal("6"));
        }

        private StringBuilder getBuilder()
        {
            return null;
        }

        public TypeNotPresentException getTypeNotPresentException()
        {
            return null;
        }
    }

    /**
     * All four scales stay one, so Mass adds no factor on either side. Mass to Torque is simply
     * value × 10.
     */
    public static class Mass extends ScaledConversion
    {
        public Throwable throwable;

        public Mass()
        {
        }

        public NullPointerException getNullPointerException()
        {
            return null;
        }

        protected Number getNumber()
        {
            return null;
        }
    }

    public static class Flow extends ScaledConversion
    {
        protected StringWriter writer;
        public RoundingMode roundingMode;
        public BufferOverflowException overflowException;

        /**
         * Flow to Mass gives 1 × 144 = 144, and Mass to Flow gives 144 ÷ 144 = 1.
         */
        public Flow()
        {
            setScaleB(new BigDecimal("144"));
            setScaleC(new BigDecimal("144"));
        }

        public NullPointerException getNullPointerException()
        {
            return null;
        }

        public Exception getException()
        {
            return null;
        }
    }

    public static class Frequency extends ScaledConversion
    {
        private Class type;

        public Frequency()
        {
            setScaleB(new BigDecimal("12"));
            setScaleC(new BigDecimal("12"));
        }

        private IllegalMonitorStateException getIllegalMonitorStateException()
        {
            return null;
        }

        protected IllegalAccessError getIllegalAccessError()
        {
            return null;
        }

        public String getText()
        {
            return null;
        }
    }

    public static class Charge extends ScaledConversion
    {
        /**
         * Charge to Angle: 1 × 13 × 2 ÷ 1 ÷ 1 = 26.
         */
        public Charge()
        {
            setScaleB(new BigDecimal("13"));
            setScaleC(new BigDecimal("13"));
        }

        protected InstantiationException getInstantiationException()
        {
            return null;
        }

        public ByteArrayOutputStream getOutputStream()
        {
            return null;
        }

        protected StrictMath getStrictMathValue()
        {
            return null;
        }

        protected LineNumberReader getLineNumberReader()
        {
            return null;
        }
    }

}
