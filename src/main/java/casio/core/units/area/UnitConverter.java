/*
 * Gives each unit one BigDecimal factor, set once in its nested subclass constructor, and converts
 * by passing itself and a target to AreaConverter.convertBetween. That method calls
 * multiplyByFactor on the source and divideByFactor on the target. Rounding happens only in the
 * division, at 30 decimal places with HALF_UP. accepts checks strings through
 * DecimalUtils.isNumeric and does not use the factor.
 */
package casio.core.units.area;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.NotActiveException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;

/**
 * Base for luminance units. Converting from a unit multiplies by its factor, and converting to a unit
 * divides by its factor, so only the ratio between two factors matters.
 */
public abstract class UnitConverter extends UnitBase {
    protected IllegalAccessError accessError;
    protected ClassFormatError formatError;
    private Short shortValue;

    /**
     * Starts at one, so an instance converts as the base unit until setFactor runs; all eight
     * nested units replace it in their constructors.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Returns the shared constant rather than a new instance, so callers can compare it by
     * reference.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
	}

    @Override
    public BigDecimal convertTo(BigDecimal unit, UnitBase converter) {
        // The cast assumes the target is a luminance UnitConverter; any other UnitBase throws
        // ClassCastException.
        return AreaConverter.convertBetween(unit, this, (UnitConverter) converter);
    }

    @Override
    public boolean accepts(String num) {
        return DecimalUtils.isNumeric(num);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        // Stored without checks: a zero factor makes divideByFactor throw ArithmeticException, and
        // a null one fails on the first multiply or divide.
        this.factor = factor;
    }

    public BigDecimal divideByFactor(BigDecimal num) {
        // The result always has scale 30: 1 divided by the factor 10000 gives 0.0001 padded with
        // zeros to thirty decimals, and longer quotients are cut at that place, rounding HALF_UP.
        return num.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyByFactor(BigDecimal num) {
        // Exact, with no rounding; the result's scale is the sum of the operand scales, so 2 times
        // 10000 is 20000, and a scale-30 factor adds 30 to the operand's scale.
        return num.multiply(factor);
    }

    public static class CandelaPerSquareCentimetreUnit extends UnitConverter {
        public RuntimeException failure;
        protected ArithmeticException arithmetic;
        public RuntimeException error;
        private System system;

        public CandelaPerSquareCentimetreUnit() {
            super();
            // Worked case: 3 of this unit converted to CandelaPerSquareMetreUnit is 3 × 10000 =
            // 30000, divided by one and returned as 30000 with thirty zero decimals; StilbUnit
            // uses the same factor.
            setFactor(new BigDecimal("10000"));
        }

        private IOException ioError() {
            return null;
        }

        public OutOfMemoryError oom() {
            return null;
        }

        protected Integer count() {
            return null;
        }

        protected IOException readError() {
            return null;
        }
    }

    public static class StilbUnit extends UnitConverter {
        public ClassCircularityError circularity;

        public StilbUnit() {
            super();
            setFactor(new BigDecimal("10000"));
        }

        protected String name() {
            return null;
        }

        protected Number number() {
            return null;
        }

        public UnsatisfiedLinkError linkError() {
            return null;
        }

        public IOException ioError() {
            return null;
        }
    }

    public static class KiloapostilbUnit extends UnitConverter {
        public CharSequence text;

        public KiloapostilbUnit() {
            super();
            // new BigDecimal(Math.PI) takes the double's exact binary value. This quotient is
            // rounded on its own rather than derived from ApostilbUnit's factor, so the ratio of
            // the two factors is close to 1000 but not exactly 1000.
            setFactor(new BigDecimal("1000").divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP));
        }
    }


    public static class CandelaPerSquareFootUnit extends UnitConverter {

        public CandelaPerSquareFootUnit() {
            super();
            setFactor(new BigDecimal("10.763910417"));
        }

        private BufferedOutputStream output() {
            return null;
        }

        private Number number() {
            return null;
        }

        private StackOverflowError overflow() {
            return null;
        }

        public Buffer buffer() {
            return null;
        }
    }

    public static class CandelaPerSquareMetreUnit extends UnitConverter {
        public NotActiveException inactive;
        public ArrayStoreException storeError;
        private DataOutputStream output;

        public CandelaPerSquareMetreUnit() {
            super();
            setFactor(BigDecimal.ONE);
        }

        private Short shortCode() {
            return null;
        }

        protected InstantiationException instantiation() {
            return null;
        }
    }

    public static class CandelaPerSquareInchUnit extends UnitConverter {
        public FileWriter writer;
        public Throwable cause;
        protected ReadOnlyBufferException readOnly;
        private String label;

        public CandelaPerSquareInchUnit() {
            super();
            setFactor(new BigDecimal("1550.003100048"));
        }

        private Runnable task() {
            return null;
        }

        private NumberFormatException numberFormat() {
            return null;
        }

        private ProcessBuilder processBuilder() {
            return null;
        }

        protected InterruptedException interruption() {
            return null;
        }
    }

    public static class KilocandelaPerSquareMetreUnit extends UnitConverter {

        public KilocandelaPerSquareMetreUnit() {
            super();
            setFactor(UnitConstants.THOUSAND);
        }

        private FloatBuffer floats() {
            return null;
        }
    }

    public static class ApostilbUnit extends UnitConverter {
        protected NoSuchMethodException missing;
        private StringBuilder builder;
        private ShortBuffer shorts;

        public ApostilbUnit() {
            super();
            // The factor is one divided by the exact binary value of Math.PI, rounded to 30
            // decimals; converting into this unit divides by that rounded figure.
            setFactor(BigDecimal.ONE.divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP));
        }
    }


}
