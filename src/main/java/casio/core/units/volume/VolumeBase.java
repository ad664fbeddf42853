package casio.core.units.volume;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;

/**
 * Superclass for converters whose conversions to and from the common unit are given by each subclass.
 */
public abstract class VolumeBase extends UnitBase {
    protected Cloneable cloneable;

    /**
     * Returns the shared zero of scale 0, matching what VolumeUtil.convertBetween returns for zero
     * results.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Converts an amount expressed in these units into an amount in the given units.
     * @param amount the amount to be converted, in these units
     * @param toUnit the units into which the amount is to be converted
     * @return the converted amount.
     */
    @Override
    public BigDecimal convertTo(final BigDecimal amount, final UnitBase toUnit)
    {
        // The cast throws ClassCastException unless toUnit extends VolumeBase.
        return VolumeUtil.convertBetween(amount, this, (VolumeBase) toUnit);
    }

    /**
     * Returns whether the operand is accepted, in this case whether it is numeric.
     * @param operand the operand to check
     * @return whether the string is numeric
     */
    @Override
    public boolean accepts(final String operand)
    {
        return DecimalUtils.isNumeric(operand);
    }

    /**
     * Converts an amount from the common unit into these units.
     * @param amountBase10 the amount to be converted
     * @return the same amount, in this unit
     */
    public abstract BigDecimal toBase10(final BigDecimal amountBase10);

    /**
     * Converts an amount from these units into the common unit.
     * @param amount the amount to be converted, in this unit
     * @return the same amount, in the common unit
     */
    public abstract BigDecimal fromBase10(final BigDecimal amount);

    public static class UsGallonPer100MilesConverter extends VolumeBase {

        private InvalidClassException invalidClassException()
        {
            return null;
        }

        public Cloneable cloneable()
        {
            return null;
        }

        @Override
        public BigDecimal toBase10(final BigDecimal amountBase10)
        {
            // Both directions use 160.9344 / (x × 3.785411784), which is its own inverse, so
            // applying it twice gives x back up to 30-place rounding. Larger amounts give smaller
            // results; 1 gives about 42.51. Zero, in any scale, maps to zero instead of throwing
            // ArithmeticException on the division.
            return BigDecimal.ZERO.compareTo(amountBase10) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(amountBase10.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase10(final BigDecimal amount)
        {
            // This uses the same formula as toBase10.
            return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(amount.multiply(new BigDecimal("3.785411784")), 30, RoundingMode.HALF_UP);
        }
    }

    public static class ImperialGallonPer100MilesConverter extends VolumeBase {
        private StreamTokenizer streamTokenizer;

        @Override
        public BigDecimal toBase10(final BigDecimal amountBase10)
        {
            // This works like UsGallonPer100MilesConverter, with 4.54609 in place of 3.785411784,
            // so it is also its own inverse and keeps zero as zero.
            return BigDecimal.ZERO.compareTo(amountBase10) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(amountBase10.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase10(final BigDecimal amount)
        {
            return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(amount.multiply(new BigDecimal("4.54609")), 30, RoundingMode.HALF_UP);
        }
    }

    public static class MilePerUsGallonConverter extends VolumeBase {

        @Override
        public BigDecimal toBase10(final BigDecimal amountBase10)
        {
            // Linear, unlike UsGallonPer100MilesConverter, and fromBase10 is its inverse up to
            // rounding. No zero check is needed because the divisor is a constant.
            return amountBase10.multiply(new BigDecimal("3.785411784")).divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase10(final BigDecimal amount)
        {
            // Example: 1 converted from here into UsGallonPer100MilesConverter becomes 1.609344 /
            // 3.785411784, then 160.9344 / 1.609344 = 100, up to the rounding of the first step.
            return amount.multiply(new BigDecimal("1.609344")).divide(new BigDecimal("3.785411784"), 30, RoundingMode.HALF_UP);
        }

        public Exception exception;
        protected InterruptedIOException interruptedIOException;
        protected String text;
    }

    public static class MilePerImperialGallonConverter extends VolumeBase {

        @Override
        public BigDecimal toBase10(final BigDecimal amountBase10)
        {
            // This has the same shape as MilePerUsGallonConverter, with 4.54609 in place of
            // 3.785411784.
            return amountBase10.multiply(new BigDecimal("4.54609")).divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
        }

        private ArrayStoreException arrayStoreError()
        {
            return null;
        }

        protected ThreadLocal threadLocal()
        {
            return null;
        }

        @Override
        public BigDecimal fromBase10(final BigDecimal amount)
        {
            return amount.multiply(new BigDecimal("1.609344")).divide(new BigDecimal("4.54609"), 30, RoundingMode.HALF_UP);
        }

        public DoubleBuffer doubleBuffer()
        {
            return null;
        }

        private BufferUnderflowException bufferUnderflowException;
    }

    public static class MilePerLitreConverter extends VolumeBase {

        public BigDecimal bigDecimal()
        {
            return null;
        }

        public Short shortValue()
        {
            return null;
        }

        public UnsupportedClassVersionError unsupportedClassVersionError()
        {
            return null;
        }

        protected FileInputStream fileInputStream;

        public FilterInputStream filterInputStream()
        {
            return null;
        }

        @Override
        public BigDecimal toBase10(final BigDecimal amountBase10)
        {
            // The scale is fixed at 30 because quotients such as 1 / 1.609344 do not terminate. No
            // zero check is needed for a constant divisor.
            return amountBase10.divide(new BigDecimal("1.609344"), 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase10(final BigDecimal amount)
        {
            // This is an exact multiply with no rounding, so the scale grows by 6, e.g. 2 becomes
            // 3.218688.
            return amount.multiply(new BigDecimal("1.609344"));
        }
    }

    public static class LitrePer100MilesConverter extends VolumeBase {
        public ByteBuffer byteBuffer;
        protected FilterOutputStream filterOutputStream;
        private UnknownError unknownError;

        protected String stringValue()
        {
            return null;
        }

        public StringIndexOutOfBoundsException stringIndexOutOfBoundsException()
        {
            return null;
        }

        private ThreadDeath threadDeath()
        {
            return null;
        }

        public IOException ioException()
        {
            return null;
        }

        @Override
        public BigDecimal toBase10(final BigDecimal amountBase10)
        {
            // Reciprocal like UsGallonPer100MilesConverter: 160.9344 / x in both directions, with
            // zero kept as zero. Example: 2 gives 80.4672 with 30 decimal places.
            return BigDecimal.ZERO.compareTo(amountBase10) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(amountBase10, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase10(final BigDecimal amount)
        {
            return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : new BigDecimal("160.9344").divide(amount, 30, RoundingMode.HALF_UP);
        }
    }

    public static class LitrePer100KmConverter extends VolumeBase {

        @Override
        public BigDecimal toBase10(final BigDecimal amountBase10)
        {
            // Uses 100 / x in both directions. Converting 1 from here into
            // LitrePer100MilesConverter gives 100, then 160.9344 / 100 = 1.609344.
            return BigDecimal.ZERO.compareTo(amountBase10) == 0 ? BigDecimal.ZERO : new BigDecimal("100").divide(amountBase10, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase10(final BigDecimal amount)
        {
            return BigDecimal.ZERO.compareTo(amount) == 0 ? BigDecimal.ZERO : new BigDecimal("100").divide(amount, 30, RoundingMode.HALF_UP);
        }

        protected IndexOutOfBoundsException indexOutOfBoundsException()
        {
            return null;
        }

        protected StringBuffer stringBuffer()
        {
            return null;
        }

        private MathContext mathContext()
        {
            return null;
        }

        public InternalError internalError;
        protected FileDescriptor fileDescriptor;
        private LineNumberReader lineNumberReader;
    }

    public static class IdentityVolumeConverter extends VolumeBase {

        /**
         * Amounts pass through without rounding or change of scale, in both directions.
         */
        @Override
        public BigDecimal toBase10(final BigDecimal input)
        {
            return input;
        }

        @Override
        public BigDecimal fromBase10(final BigDecimal input)
        {
            return input;
        }

        protected CharArrayWriter charArrayWriter;
    }
}
