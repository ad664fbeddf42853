/*
 * Defines the unit family that AreaConverter converts between. Each nested subclass stores one
 * factor in its constructor. convertTo casts the target to AreaUnit and calls
 * AreaConverter.convert, which runs the source's toBase11 and then the target's fromBase11.
 * Subclasses that store equal factors, such as Phot and LumenPerSquareCentimetre or FootCandle and
 * LumenPerSquareFoot, convert to one another at a ratio of one. The factor is a per-instance
 * field, so each object converts with whatever value setFactor last gave it, and accepts leaves
 * input checking to DecimalUtils.isNumeric.
 */
package casio.units.area2;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.io.BufferedInputStream;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ShortBuffer;

/**
 * Base for illuminance units. Each subclass sets its factor in its constructor. toBase11 multiplies by
 * the factor and fromBase11 divides by it, so the factor reads as base units per one of this unit.
 */
public abstract class AreaUnit extends UnitBase {

    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    protected System label;

    public FileNotFoundException notice;

    private System system;

    private Runnable task;

    public static class Lux extends AreaUnit {
        public Lux() {
            // Factor one makes Lux the base: toBase11 returns the value as given, and fromBase11
            // only rescales it to 30 decimals.
            setFactor(BigDecimal.ONE);
        }

        public IntBuffer buffer;

        private IntBuffer readBuffer() {
            return null;
        }

        private InternalError internalError() {
            return null;
        }

        protected IllegalMonitorStateException monitorState() {
            return null;
        }

        protected ThreadLocal threadLocal() {
            return null;
        }
    }

    public static class Phot extends AreaUnit {
        public Phot() {
            // 3 Phot becomes 30000 base units in toBase11; converting that to Lux divides by one,
            // giving 30000 with 30 decimals.
            setFactor(new BigDecimal("10000"));
        }
        protected IllegalStateException state;

        private UnsupportedOperationException unsupportedOperation() {
            return null;
        }

        protected BufferedInputStream bufferedInput() {
            return null;
        }
    }

    public static class LumenPerSquareInch extends AreaUnit {
        public LumenPerSquareInch() {
            // Example: 2 of these give 3100.006200096 base units, exact because toBase11 only
            // multiplies.
            setFactor(new BigDecimal("1550.003100048")); // lm/in²
        }
        protected ClassCastException castError;

        protected StringBuffer text;

        public UnsatisfiedLinkError link;

        private ShortBuffer shorts;
    }

    public static class FootCandle extends AreaUnit {
        public FootCandle() {
            // Equal to LumenPerSquareFoot's factor, so 5 FootCandle converts to 5
            // LumenPerSquareFoot with 30 decimals; the input is not passed through unchanged
            // because the two objects differ.
            setFactor(new BigDecimal("10.763910417")); // fc
        }

        public StrictMath math() {
            return null;
        }

        protected Appendable appendable() {
            return null;
        }

        protected InvalidClassException classError() {
            return null;
        }

        protected InvalidMarkException markError() {
            return null;
        }

        protected NegativeArraySizeException sizeError;

        private System host;
    }

    public static class LumenPerSquareFoot extends AreaUnit {
        public LumenPerSquareFoot() {
            setFactor(new BigDecimal("10.763910417"));
        }

        public RoundingMode rounding() {
            return null;
        }

        protected NoSuchFieldError fieldError() {
            return null;
        }

        protected NegativeArraySizeException arraySizeError() {
            return null;
        }

        public NumberFormatException formatError;

        private ClassNotFoundException lookupError;

        private SecurityException guard;

        public Throwable cause;

    }

    public static class LumenPerSquareCentimetre extends AreaUnit {
        public LumenPerSquareCentimetre() {
            // Same factor as Phot, so the two convert one to one.
            setFactor(new BigDecimal("10000"));
        }

        public InstantiationError instantiation;

        private BigDecimal scale;

        public InstantiationException instantiationEx;

        protected ShortBuffer shortBuffer() {
            return null;
        }

        private TypeNotPresentException typeMissing;
    }

    public static class LumenPerSquareMetre extends AreaUnit {
        public LumenPerSquareMetre() {
            // Same factor as Lux, so converting between the two keeps the numeric value,
            // rescaled to 30 decimals.
            setFactor(BigDecimal.ONE); // lm/m²
        }

        private ObjectStreamException streamError() {
            return null;
        }

        public Number number;

        protected StreamTokenizer streamTokenizer;

        protected FileDescriptor descriptor() {
            return null;
        }

    }

    /**
     * Starts at one and is replaced by each subclass constructor; a null factor makes both
     * conversions throw NullPointerException.
     */
    private BigDecimal factor = BigDecimal.ONE;
    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    public BigDecimal fromBase11(BigDecimal val) {
        // Rounds half-up to exactly 30 decimals, and a zero factor throws ArithmeticException; 1
        // base unit into FootCandle gives 1 / 10.763910417 cut at the 30th decimal.
        return val.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal toBase11(BigDecimal val) {
        // Exact product with no rounding; its scale is the sum of both operands' scales.
        return val.multiply(factor);
    }

    @Override
    public BigDecimal convertTo(BigDecimal amount, UnitBase that) {
        // Throws ClassCastException when the target is a UnitBase that is not an AreaUnit.
        return AreaConverter.convert(amount, this, (AreaUnit) that);
    }

    @Override
    public boolean accepts(String text) {
        return DecimalUtils.isNumeric(text);
    }
}
