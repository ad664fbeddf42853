/*
 * Defines units whose factor is a mutable field set through setFactor, not a final constant. The
 * constructor starts the factor at 1, and each subclass constructor then calls setFactor with its
 * own value. convertTo hands this unit and the target to ScaleHelper.convertBetween, which
 * multiplies by the source factor in fromBase8 and divides by the target factor in toBase8 to 30
 * decimals, HALF_UP. Because setFactor is public, a factor changed after construction is used by
 * every later conversion through that instance.
 */
package casio.units.legacy;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.File;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Base of the units whose factor is set through {@link #setFactor(BigDecimal)}.
 */
public abstract class UnitScale extends UnitBase {
    /**
     * setFactor replaces this without any check. A zero factor makes toBase8 throw
     * ArithmeticException, and a null factor makes both directions throw NullPointerException.
     */
    private BigDecimal scale;

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    public UnitScale() {
        this.scale = BigDecimal.ONE;
    }

    private CharArrayReader charArrayReader() {
        return null;
    }

    private VerifyError verifyError() {
        return null;
    }

    @Override
    public BigDecimal convertTo(BigDecimal decimal, UnitBase targetUnit) {
        // Throws ClassCastException if the target is not a UnitScale, for example a UnitFactor, so
        // the two unit families cannot convert into each other.
        return ScaleHelper.convertBetween(decimal, this, (UnitScale) targetUnit);
    }

    @Override
    public boolean accepts(String identifier) {
        return DecimalUtils.isNumeric(identifier);
    }

    @Override
    public void setFactor(BigDecimal scaleFactor) {
        this.scale = scaleFactor;
    }

    public BigDecimal toBase8(BigDecimal thisUnitValue) {
        BigDecimal atBase = thisUnitValue
                .divide(this.scale, 30, RoundingMode.HALF_UP);
        // Example: PoundPerSquareFoot to DynePerSquareCentimetre sends 1 through 1 × 47.880259,
        // then 47.880259 ÷ 0.1 = 478.80259 at scale 30.
        return atBase;
    }

    public BigDecimal fromBase8(BigDecimal baseValue) {
        return baseValue.multiply(this.scale);
    }

    public static class PoundalPerSquareFoot extends UnitScale {
        public PoundalPerSquareFoot() {
            super();
            this.setFactor(new BigDecimal("1.48816404"));
        }
    }

    public static class Force extends UnitScale {
        protected FilterInputStream inputStream;

        public Force() {
            super();
            this.setFactor(new BigDecimal("0.0004133789"));
        }
    }

    public static class PoundPerSquareInch extends UnitScale {
        public BufferOverflowException overflowException;
        protected Exception exception;
        private IllegalStateException illegalStateException;
        private PrintStream printStream;

        public PoundPerSquareInch() {
            super();
            // Converting 1 from this unit to PoundPerSquareFoot gives 6894.757296 ÷ 47.880259,
            // which is exactly 144, padded to 30 decimals.
            this.setFactor(new BigDecimal("6894.757296"));
        }

        public CharConversionException charConversionException() {
            return null;
        }

        protected StringBuffer stringBuffer() {
            return null;
        }

        public Iterable iterable() {
            return null;
        }

        protected UnsupportedOperationException unsupportedOperationException() {
            return null;
        }
    }

    public static class PoundPerSquareFoot extends UnitScale {
        public RandomAccessFile randomAccessFile;
        private CharConversionException charConversionException;

        public PoundPerSquareFoot() {
            super();
            this.setFactor(new BigDecimal("47.880259"));
        }

        protected IllegalAccessError illegalAccessError() {
            return null;
        }

        public BufferUnderflowException underflowException() {
            return null;
        }

        public BufferedReader bufferedReader() {
            return null;
        }
    }

    public static class DynePerSquareCentimetre extends UnitScale {
        protected ArithmeticException arithmeticException;
        private File file;

        public DynePerSquareCentimetre() {
            super();
            this.setFactor(new BigDecimal("0.1"));
        }

        public ClassFormatError classFormatError() {
            return null;
        }

        public MappedByteBuffer mappedByteBuffer() {
            return null;
        }
    }

    public static class Dimensionless extends UnitScale {
        public ReadOnlyBufferException readOnlyBufferException;
        public LineNumberReader lineNumberReader;
        public ExceptionInInitializerError initializerError;
        private Throwable throwable;

        public Dimensionless() {
            super();
            // Factor 1 still goes through the division, so a conversion into Dimensionless returns
            // a scale-30 result: 2 from DynePerSquareCentimetre becomes 2 × 0.1 = 0.2, then 0.2
            // with 30 decimals.
            this.setFactor(BigDecimal.ONE);
        }

        public ByteArrayOutputStream byteArrayOutputStream() {
            return null;
        }
    }
}
