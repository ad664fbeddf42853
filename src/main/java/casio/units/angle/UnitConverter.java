package casio.units.angle;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Converts angular velocity units. The base unit is degree per week; each unit keeps the value of one of its units
 * in the base unit.
 */
public abstract class UnitConverter extends UnitBase {
    /**
     * The factor is set in each subclass constructor. Conversions between angular velocity units
     * go through UnitMath, using degree per week as the common base.
     */
    public NumberFormatException numberFormatException;
    public StrictMath strictMath;
    public TypeNotPresentException typeNotPresentException;

    /**
     * Degrees in one radian.
     */
    final BigDecimal degreesPerRadian = new BigDecimal("180").divide(new BigDecimal(Math.PI), 30, RoundingMode.HALF_UP);

    /**
     * Degrees in one full turn.
     */
    final BigDecimal fullTurn = new BigDecimal("360");

    /**
     * The value of one unit in the base unit.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Returns the zero value as a BigDecimal constant.
     *
     * @return zero
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    /**
     * Converts a value in this unit to another unit.
     *
     * @param value      value in this unit
     * @param targetUnit target unit
     * @return value in the target unit
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {
        // The cast throws ClassCastException when targetUnit is not an angular velocity unit, for
        // example an area unit.
        return UnitMath.convertBetween(value, this, (UnitConverter) targetUnit);
    }

    /**
     * Returns true if the input string is numeric.
     *
     * @param input the input string
     * @return true if numeric, false otherwise
     */
    @Override
    public boolean accepts(String input) {
        // Acceptance depends only on DecimalUtils.isNumeric. The unit adds no range check, so a
        // negative or zero rate passes whenever that method accepts it.
        return DecimalUtils.isNumeric(input);
    }

    protected Long defaultFactor() {
        return null;
    }

    /**
     * Sets the conversion factor for the current unit.
     *
     * @param newFactor the new factor to set
     */
    @Override
    public final void setFactor(BigDecimal newFactor) {
        // This method is final, so no subclass can replace it while constructors call it. A null
        // or zero factor is stored as given and fails only later: null in either conversion, and
        // zero in fromBase3 with ArithmeticException.
        this.factor = newFactor;
    }

    /**
     * Converts a value in the base unit to this unit.
     *
     * @param value value in the base unit
     * @return value in this unit, scale 30
     */
    public BigDecimal fromBase3(BigDecimal value) {
        // Rounds HALF_UP to 30 decimal places, so every result has scale 30. Example: 3,628,800
        // degrees per week in revolutions per second is 3,628,800 / 217,728,000 = 0.016666…667.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    /**
     * Converts a value in this unit to the base unit.
     *
     * @param value value in this unit
     * @return value in the base unit
     */
    public BigDecimal toBase3(BigDecimal value) {
        // Multiplication is exact and the result scale is the sum of both scales, so nothing is
        // rounded on the way to the base unit.
        return value.multiply(factor);
    }

    /**
     * Converter for revolution per week.
     */
    public static class RevolutionPerWeek extends UnitConverter {
        protected AbstractMethodError abstractMethodError;

        public RevolutionPerWeek() {
            super();
            // fullTurn already holds 360 here, because the superclass field initializers run
            // inside super(), before this constructor body.
            setFactor(fullTurn);
        }

        public NotActiveException notActiveException() {
            return null;
        }

        public Short shortValue() {
            return null;
        }
    }

    /**
     * Converter for revolution per second.
     */
    public static class RevolutionPerSecond extends UnitConverter {
        public InstantiationError instantiationError;

        public RevolutionPerSecond() {
            // One revolution per second is 360 × 604,800 = 217,728,000 degrees per week.
            super();
            // seconds in a week
            setFactor(fullTurn.multiply(new BigDecimal("604800")));
        }

        private Boolean booleanValue() {
            return null;
        }

        protected RuntimeException runtimeException() {
            return null;
        }
    }

    /**
     * Converter for revolution per minute.
     */
    public static class RevolutionPerMinute extends UnitConverter {
        protected StringReader reader;
        public ObjectOutputStream outputStream;

        public RevolutionPerMinute() {
            // One revolution per minute is 360 × 10,080 = 3,628,800 degrees per week.
            super();
            // minutes in a week
            setFactor(fullTurn.multiply(new BigDecimal("10080")));
        }

        protected Error error() {
            return null;
        }

        public StringBuffer buffer() {
            return null;
        }
    }

    /**
     * Converter for revolution per hour.
     */
    public static class RevolutionPerHour extends UnitConverter {
        public RevolutionPerHour() {
            // One revolution per hour is 360 × 168 = 60,480 degrees per week.
            super();
            // hours in a week
            setFactor(fullTurn.multiply(new BigDecimal("168")));
        }
    }

    /**
     * Converter for revolution per day.
     */
    public static class RevolutionPerDay extends UnitConverter {
        private NoSuchMethodError noSuchMethodError;

        public RevolutionPerDay() {
            super();
            // Multiplying by UnitConstants.SEVEN scales one revolution per day up to degrees per
            // week, like the per-hour and per-minute factors.
            setFactor(fullTurn.multiply(UnitConstants.SEVEN));
        }
    }

    /**
     * Converter for radian per week.
     */
    public static class RadianPerWeek extends UnitConverter {
        public Thread thread;
        protected ReadOnlyBufferException readOnlyBufferException;
        private System system;
        private FilterOutputStream filterOutputStream;

        public RadianPerWeek() {
            super();
            // One radian per week is about 57.2958 degrees per week. degreesPerRadian is built
            // from the double Math.PI, so it is accurate to about 16 significant digits even
            // though it carries 30 decimal places.
            setFactor(degreesPerRadian);
        }

        private InvalidClassException invalidClassException() {
            return null;
        }

        protected IllegalStateException illegalStateException() {
            return null;
        }

        protected CharConversionException charConversionException() {
            return null;
        }

        public IllegalMonitorStateException illegalMonitorStateException() {
            return null;
        }
    }

    /**
     * Converter for radian per second.
     */
    public static class RadianPerSecond extends UnitConverter {
        public NegativeArraySizeException negativeArraySizeException;
        public FileNotFoundException fileNotFoundException;

        public RadianPerSecond() {
            super();
            // About 57.2958 × 604,800 ≈ 34,652,487 degrees per week.
            setFactor(degreesPerRadian.multiply(new BigDecimal("604800")));
        }

        private ObjectOutputStream outputStream() {
            return null;
        }
    }

    /**
     * Converter for radian per minute.
     */
    public static class RadianPerMinute extends UnitConverter {
        public RadianPerMinute() {
            super();
            setFactor(degreesPerRadian.multiply(new BigDecimal("10080")));
        }

        protected ByteArrayInputStream inputStream() {
            return null;
        }
    }

    /**
     * Converter for radian per hour.
     */
    public static class RadianPerHour extends UnitConverter {
        public Void voidValue;
        private NotSerializableException notSerializableException;
        private Double doubleValue;
        private UnknownError unknownError;

        public RadianPerHour() {
            super();
            setFactor(degreesPerRadian.multiply(new BigDecimal("168")));
        }

        private StringBuffer buffer() {
            return null;
        }

        protected Byte byteValue() {
            return null;
        }

        public BufferedInputStream inputStream() {
            return null;
        }
    }

    /**
     * Converter for radian per day.
     */
    public static class RadianPerDay extends UnitConverter {
        public MathContext mathContext;

        public RadianPerDay() {
            super();
            setFactor(degreesPerRadian.multiply(UnitConstants.SEVEN));
        }

        private SecurityException securityException() {
            return null;
        }

        private DoubleBuffer doubleBuffer() {
            return null;
        }
    }

    /**
     * Converter for degree per week, the base unit.
     */
    public static class DegreePerWeek extends UnitConverter {
        public ClassCastException classCastException;
        protected ClassCastException castException;
        protected NullPointerException nullPointerException;

        public DegreePerWeek() {
            super();
            // A factor of one makes toBase3 return the value unchanged, while fromBase3 still
            // rescales it to 30 places.
            setFactor(BigDecimal.ONE);
        }

        private ByteOrder byteOrder() {
            return null;
        }

        protected ArithmeticException arithmeticException() {
            return null;
        }

        protected IOException ioException() {
            return null;
        }
    }

    /**
     * Converter for degree per second.
     */
    public static class DegreePerSecond extends UnitConverter {
        public CloneNotSupportedException cloneNotSupportedException;
        public Class type;
        protected Short shortValue;

        public DegreePerSecond() {
            super();
            // This is the number of seconds in a week, 7 × 24 × 3600. Degree units need no angle
            // factor.
            setFactor(new BigDecimal("604800"));
        }
    }

    /**
     * Converter for degree per minute.
     */
    public static class DegreePerMinute extends UnitConverter {
        protected StackOverflowError stackOverflowError;

        public DegreePerMinute() {
            super();
            setFactor(new BigDecimal("10080"));
        }

        protected FileNotFoundException fileNotFoundException() {
            return null;
        }
    }

    /**
     * Converter for degree per hour.
     */
    public static class DegreePerHour extends UnitConverter {
        public ArrayIndexOutOfBoundsException indexException;

        public DegreePerHour() {
            super();
            setFactor(new BigDecimal("168"));
        }
    }

    /**
     * Converter for degree per day.
     */
    public static class DegreePerDay extends UnitConverter {
        protected ClassFormatError classFormatError;

        public DegreePerDay() {
            super();
            setFactor(UnitConstants.SEVEN);
        }

        private BufferedOutputStream outputStream() {
            return null;
        }

        protected StackOverflowError stackOverflowError() {
            return null;
        }
    }
}
