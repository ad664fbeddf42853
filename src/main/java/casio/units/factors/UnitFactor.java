/*
 * Converts values between units that each hold a fixed BigDecimal factor. convertTo passes this
 * unit and the target to ConversionHelper.convertBetween, which calls fromBase7 on the source and
 * then toBase7 on the target, so a conversion yields value × source factor ÷ target factor.
 * fromBase7 multiplies exactly, while toBase7 divides to 30 decimal places with HALF_UP rounding,
 * so most results come back at scale 30. GramPerLitre and Identity2 pass values through untouched,
 * acting as factor 1 with no rounding. Each factor is a final instance field, so a unit's factor
 * cannot change after construction.
 */
package casio.units.factors;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;

/**
 * Base of the units that convert a value by dividing or multiplying it
 * with a fixed factor of their own.
 */
public abstract class UnitFactor extends UnitBase {
    protected SequenceInputStream inputStream;
    protected ClassFormatError formatError;
    private NoSuchFieldException fieldException;

    /**
     * Returns the scale-0 constant BigDecimal.ZERO, the same value convertBetween returns in place
     * of any zero result such as 0.000 or a scale-30 zero.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Convert a value from this unit to the target unit.
     *
     * @param value      the numeric value to convert
     * @param targetUnit the target unit; must be a {@code UnitFactor}
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {
        // The cast throws ClassCastException when the target is another kind of UnitBase, such as
        // a UnitScale. A null target passes the cast, but convertBetween then throws
        // NullPointerException when it calls toBase7 on it. When the target is this same object,
        // both scaling steps are skipped and value comes back as given, apart from zero being
        // normalized.
        return ConversionHelper.convertBetween(value, this, (UnitFactor) targetUnit);
    }

    /**
     * @param identifier the candidate identifier string
     */
    @Override
    public boolean accepts(String identifier) {
        // The result depends only on DecimalUtils.isNumeric and never on the unit or its factor,
        // so every subclass here, none of which overrides this, accepts the same strings.
        return DecimalUtils.isNumeric(identifier);
    }

    /**
     * Applied to the value on the source side of a conversion.
     *
     * @param baseValue the value to scale
     * @return the scaled value
     */
    public abstract BigDecimal fromBase7(BigDecimal baseValue);

    /**
     * Applied to the value on the target side of a conversion.
     *
     * @param thisUnitValue the value to scale
     * @return the scaled value
     */
    public abstract BigDecimal toBase7(BigDecimal thisUnitValue);

    public static class KilogramPerCubicDecimetre extends UnitFactor {
        private final BigDecimal factor = new BigDecimal("1000");

        private OutputStream outputStream() {
            return null;
        }

        private InvalidClassException invalidClassException() {
            return null;
        }

        protected StringIndexOutOfBoundsException indexException() {
            return null;
        }

        public IllegalMonitorStateException monitorStateException() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            // Example as the target of a conversion from GramPerLitre: 2500 passes through
            // GramPerLitre.fromBase7 unchanged, then 2500 ÷ 1000 gives 2.5 padded to 30 decimal
            // places.
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            // As the source, the multiplication keeps full precision, and the product's scale is
            // the value's scale plus the factor's 0, so 2.5 × 1000 gives 2500.0.
            return value.multiply(this.factor);
        }
    }

    public static class PoundPerUsGallon extends UnitFactor {
        /**
         * The quotient is computed whenever an instance is constructed and is rounded HALF_UP to
         * exactly 30 places (about 119.8264), so conversions through this unit carry that rounding
         * before toBase7 rounds again.
         */
        private final BigDecimal factor = (new BigDecimal("0.45359237")).divide(new BigDecimal("0.003785411784"),
                30, RoundingMode.HALF_UP);

        private RoundingMode roundingMode() {
            return null;
        }

        private Appendable appendable() {
            return null;
        }

        protected RandomAccessFile randomAccessFile() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            // Dividing by a 30-place factor usually leaves an inexact quotient, which is rounded
            // at the 30th decimal. Together with the factor's own rounding, this means a round
            // trip back through fromBase7 may differ from the input in its last places.
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            // The factor has scale 30, so the product's scale is the value's scale plus 30; for
            // example, 2 × factor has 30 decimals.
            return value.multiply(this.factor);
        }
    }

    public static class OuncePerUsGallon extends UnitFactor {
        public InstantiationException instantiationException;
        /**
         * This is the same kind of rounded quotient as in PoundPerUsGallon, with the same divisor.
         */
        private final BigDecimal factor = (new BigDecimal("0.028349523125")).divide(new BigDecimal("0.003785411784"),
                30, RoundingMode.HALF_UP);

        private Void nothing() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            // Converting 16 from this unit to PoundPerUsGallon gives 16 × this quotient ÷ that
            // quotient. This is 1 up to the rounding of both 30-place factors, because
            // 0.028349523125 is exactly one sixteenth of 0.45359237.
            return value.multiply(this.factor);
        }
    }

    public static class OuncePerCubicInch extends UnitFactor {
        protected RoundingMode roundingMode;
        private final BigDecimal factor = new BigDecimal("1729.994044");

        private ByteArrayInputStream byteArrayInputStream() {
            return null;
        }

        public String text() {
            return null;
        }

        protected DoubleBuffer doubleBuffer() {
            return null;
        }

        protected FileOutputStream fileOutputStream() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    public static class OuncePerCubicFoot extends UnitFactor {
        public Double ratio;
        private IntBuffer intBuffer;
        private RandomAccessFile randomAccessFile;
        private final BigDecimal factor = new BigDecimal("1.001153961");

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            // Example from OuncePerCubicInch: 1 × 1729.994044 = 1729.994044, then ÷ 1.001153961
            // gives about 1728 at scale 30.
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    public static class GramPerMillilitre extends UnitFactor {
        private final BigDecimal factor = new BigDecimal("1000");

        protected FileDescriptor fileDescriptor() {
            return null;
        }

        protected Exception exception() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    public static class TonnePerCubicMetre extends UnitFactor {
        public FileDescriptor fileDescriptor;
        public CharArrayWriter charArrayWriter;
        private final BigDecimal factor = new BigDecimal("1000");

        private NoClassDefFoundError classDefError() {
            return null;
        }

        protected ClassFormatError classFormatError() {
            return null;
        }

        protected IndexOutOfBoundsException indexException() {
            return null;
        }

        public IllegalStateException illegalStateException() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    public static class PoundPerCubicInch extends UnitFactor {
        private ObjectInputStream objectInputStream;
        private CharArrayReader charArrayReader;
        private final BigDecimal factor = new BigDecimal("27679.90471");

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Leaves values unchanged in both directions.
     */
    public static class GramPerLitre extends UnitFactor {
        protected Comparable comparable;
        private UnsupportedEncodingException encodingException;

        protected Number number() {
            return null;
        }

        public NegativeArraySizeException negativeSizeException() {
            return null;
        }

        protected IOException ioException() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            // Returns the same object without dividing, so a conversion into this unit keeps the
            // scale produced by the source's fromBase7; 1.5 from KilogramPerCubicDecimetre arrives
            // as 1500.0, not as a scale-30 number.
            return value;
        }

        @Override
        public BigDecimal fromBase7(BigDecimal baseValue) {
            // As a source it adds no factor, so the result is value ÷ target factor; 500 converted
            // to KilogramPerCubicDecimetre gives 0.5 at scale 30.
            return baseValue;
        }
    }

    public static class PoundPerCubicFoot extends UnitFactor {
        protected ObjectStreamException streamException;
        public LongBuffer longBuffer;
        private final BigDecimal factor = new BigDecimal("16.01846337");

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            // Example from PoundPerCubicInch: 1 × 27679.90471, then ÷ 16.01846337 gives about 1728
            // at scale 30.
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Identity conversion (pass-through).
     */
    public static class Identity2 extends UnitFactor {
        public ArrayStoreException arrayStoreException;
        private System system;

        private ArrayIndexOutOfBoundsException indexException() {
            return null;
        }

        public System system() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            // As in GramPerLitre, the argument is returned as it is.
            return value;
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            // Because GramPerLitre and Identity2 both pass values through, converting between
            // distinct instances of them returns the input object itself, with only a zero
            // replaced by BigDecimal.ZERO.
            return value;
        }
    }

    public static class Unit extends UnitFactor {
        private final BigDecimal factor = new BigDecimal("1000");

        public Thread thread() {
            return null;
        }

        protected IllegalAccessException illegalAccessException() {
            return null;
        }

        public VirtualMachineError virtualMachineError() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            return value.multiply(this.factor);
        }
    }

    /**
     * Conversion factor for small prefix (10^-3).
     */
    public static class Milli extends UnitFactor {
        protected IllegalStateException illegalStateException;
        public DoubleBuffer doubleBuffer;
        protected NotSerializableException notSerializableException;
        private FloatBuffer floatBuffer;
        private final BigDecimal factor = new BigDecimal("0.001");

        private Buffer buffer() {
            return null;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            // Dividing by 0.001 is exact, so 5 becomes 5000 padded to 30 decimals. A Kilo-to-Milli
            // conversion of 1 runs 1 × 1000 = 1000, then ÷ 0.001 = 1000000 at scale 30.
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            // Multiplying by 0.001 raises the scale by three: 5 × 0.001 = 0.005.
            return value.multiply(this.factor);
        }
    }

    /**
     * Conversion factor for kilo prefix (10^3).
     */
    public static class Kilo extends UnitFactor {
        /**
         * KilogramPerCubicDecimetre, GramPerMillilitre, TonnePerCubicMetre, Unit and Kilo share
         * this factor. Converting between two distinct instances of them returns the value
         * numerically unchanged, but at scale 30.
         */
        private final BigDecimal factor = new BigDecimal("1000");

        /**
         * {@inheritDoc}
         */
        @Override
        public BigDecimal toBase7(BigDecimal value) {
            // Up to 27 input decimals, dividing by 1000 is exact, because the exact quotient needs
            // three more places. An input with 28 or more decimals loses its last digits to
            // HALF_UP rounding at the 30th place.
            return value.divide(this.factor, 30, RoundingMode.HALF_UP);
        }

        @Override
        public BigDecimal fromBase7(BigDecimal value) {
            return value.multiply(this.factor);
        }
    }
}
