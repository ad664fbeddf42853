/*
 * Defines units that convert through four BigDecimal scales, all defaulting to one, and nested
 * subclasses that, all but One, set two of them in the constructor. convertTo hands this unit and
 * the target to ScaleConverter.convert. That computes value × source C × target D, divides by
 * source A and then by target B, and rounds each division HALF_UP at scale 30. Divisor-style units
 * set A and D to the same n, so as a source they divide by n and as a target they multiply by it.
 * Multiplier-style units set B and C to the same n, which works the other way round.
 */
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

public abstract class ScaledConversion extends UnitBase
{
    public Number number;
    public MathContext mathContext;
    private Buffer buffer;
    /**
     * Divisor used when this unit is the source. A zero here makes the first division in
     * ScaleConverter throw ArithmeticException.
     */
    private BigDecimal scaleA = BigDecimal.ONE;
    /**
     * Divisor used when this unit is the target, in the second division.
     */
    private BigDecimal scaleB = BigDecimal.ONE;
    /**
     * Multiplier used when this unit is the source.
     */
    private BigDecimal scaleC = BigDecimal.ONE;
    /**
     * Multiplier used when this unit is the target.
     */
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

    /**
     * The cast throws ClassCastException when the target is some other UnitBase, so this works
     * only between ScaledConversion units.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase target)
    {
        return ScaleConverter.convert(value, this, (ScaledConversion)target);
    }

    /**
     * Whether input is accepted is left entirely to DecimalUtils.isNumeric, and no scale is
     * consulted.
     */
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
     * The setters store the value as given, with no check. A null scale makes a conversion between
     * two distinct instances throw NullPointerException when ScaleConverter multiplies or divides
     * by it.
     */
    public void setScaleA(BigDecimal scaleA)
    {
        this.scaleA = scaleA;
    }

    public BigDecimal getScaleB()
    {
        return scaleB;
    }

    public void setScaleB(BigDecimal scaleB)
    {
        this.scaleB = scaleB;
    }

    public BigDecimal getScaleC()
    {
        return scaleC;
    }

    public void setScaleC(BigDecimal scaleC)
    {
        this.scaleC = scaleC;
    }

    public BigDecimal getScaleD()
    {
        return scaleD;
    }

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
     * Tenth to Seventh: 5 × 1 × 7 ÷ 10 ÷ 1 = 3.5.
     */
    public static class Tenth extends ScaledConversion
    {
        private BigDecimal decimal;

        public Tenth()
        {
            // Tenth to One is value ÷ 10, so 3 Tenth gives 0.3, held at scale 30.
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
     * Sets B and C, not A and D. So Pair to Half is 1 × 2 × 2 = 4, and Half to Pair is 1 ÷ 2 ÷
     * 2 = 0.25.
     */
    public static class Pair extends ScaledConversion
    {
        protected MathContext context;

        /**
         * Pair to Tenth: 5 × 2 × 10 ÷ 1 ÷ 1 = 100.
         */
        public Pair()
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

    /**
     * Divisor-style unit with n = 7. Converting between two distinct Seventh instances still runs
     * the arithmetic: 2 × 1 × 7 ÷ 7 ÷ 1 gives 2 at scale 30. Passing the same instance as both
     * ends returns the input untouched.
     */
    public static class Seventh extends ScaledConversion
    {
        protected StackOverflowError stackOverflowError;

        /**
         * Seventh to Sixth: 7 × 6 ÷ 7 = 6.
         */
        public Seventh()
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

    /**
     * Divisor-style unit with n = 6. 1 Sixth to Third is 1 × 3 ÷ 6 = 0.5.
     */
    public static class Sixth extends ScaledConversion
    {
        /**
         * 1 Sixth to Ninth is 9 ÷ 6 = 1.5.
         */
        public Sixth()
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

    /**
     * Divisor-style unit with n = 9. 9 Ninth to One is 9 ÷ 9 = 1.
     */
    public static class Ninth extends ScaledConversion
    {
        protected IllegalAccessError illegalAccessError;
        private CharBuffer charBuffer;
        private BufferOverflowException overflowException;

        /**
         * 1 Ninth to Fifth is 5 ÷ 9, which gives 0.555…556 after HALF_UP rounding at scale 30.
         */
        public Ninth()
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

    /**
     * Divisor-style unit with n = 5. 1 Fifth to Tenth is 1 × 1 × 10 ÷ 5 ÷ 1 = 2.
     */
    public static class Fifth extends ScaledConversion
    {
        public Fifth()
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

    /**
     * Divisor-style unit with n = 3. 1 Third to Sixth is 1 × 6 ÷ 3 = 2.
     */
    public static class Third extends ScaledConversion
    {
        protected ClassLoader loader;
        private BigDecimal decimal;
        private Long longValue;

        /**
         * 1 Third to Quarter is 4 ÷ 3, and the last of its 30 digits rounds to 3.
         */
        public Third()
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

    /**
     * Divisor-style unit with n = 4. Quarter to Pair divides twice, first by 4 as the source's A
     * and then by 2 as the target's B. So 1 ÷ 4 ÷ 2 = 0.125, with each step rounded at scale 30.
     */
    public static class Quarter extends ScaledConversion
    {
        protected IndexOutOfBoundsException indexException;
        public InvalidClassException invalidClassException;

        /**
         * Quarter to Half: 4 × 2 ÷ 4 = 2.
         */
        public Quarter()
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

    /**
     * Divisor-style unit with n = 2. This is the opposite role from Pair, which puts the same
     * number in B and C.
     */
    public static class Half extends ScaledConversion
    {
        public Runnable runnable;
        public StringReader reader;

        /**
         * 3 Half to Sixth is 3 × 6 ÷ 2 = 9.
         */
        public Half()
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

    /**
     * Divisor-style unit with n = 8. 1 Eighth to Quarter is 1 × 4 ÷ 8 = 0.5.
     */
    public static class Eighth extends ScaledConversion
    {
        public RuntimeException runtimeException;
        private NoSuchMethodError noSuchMethodError;

        public Eighth()
        {
            // 1 Eighth to One is 1 ÷ 8 = 0.125, because One adds no factor.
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

    /**
     * Multiplier-style unit with n = 6. 1 HalfDozen to Half is 1 × 6 × 2 = 12.
     */
    public static class HalfDozen extends ScaledConversion
    {
        public NoSuchMethodError noSuchMethodError;
        protected IllegalAccessException illegalAccessException;

        /**
         * HalfDozen to Dozen: 4 × 6 ÷ 12 = 2.
         */
        public HalfDozen()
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
     * All four scales stay one, so One adds no factor on either side. One to Tenth is simply
     * value × 10.
     */
    public static class One extends ScaledConversion
    {
        public Throwable throwable;

        public One()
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

    /**
     * Multiplier-style unit with n = 144. 1 Gross to Dozen is 1 × 144 ÷ 12 = 12, where the 12
     * comes from Dozen's B.
     */
    public static class Gross extends ScaledConversion
    {
        protected StringWriter writer;
        public RoundingMode roundingMode;
        public BufferOverflowException overflowException;

        /**
         * Gross to One gives 1 × 144 = 144, and One to Gross gives 144 ÷ 144 = 1.
         */
        public Gross()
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

    /**
     * Multiplier-style unit with n = 12. 1 Dozen to Gross is 12 ÷ 144, a repeating fraction, so
     * the result is 0.0833… cut to 30 places with HALF_UP.
     */
    public static class Dozen extends ScaledConversion
    {
        private Class type;

        public Dozen()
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

    /**
     * Multiplier-style unit with n = 13. 1 BakersDozen to Dozen is 13 ÷ 12 = 1.0833…, rounded at
     * scale 30.
     */
    public static class BakersDozen extends ScaledConversion
    {
        /**
         * BakersDozen to Half: 1 × 13 × 2 ÷ 1 ÷ 1 = 26.
         */
        public BakersDozen()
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
