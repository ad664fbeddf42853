/*
 * Defines an abstract unit whose size is a BigDecimal factor relative to a shared base unit, plus
 * nested concrete units that each fix their factor in the constructor. convertTo hands the value
 * to UnitConversions.convertValue, which multiplies by the source factor in toBase5 and divides by
 * the target factor in fromBase5. Any two units in this hierarchy therefore convert through the
 * base. A subclass that never calls setFactor keeps the default factor of one.
 */
package casio.d.i.units2;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;

/**
 * Subclasses supply only a factor, and all of the conversion arithmetic is done in this class.
 */
public abstract class UnitConverter extends UnitBase {
    private CharBuffer charBuffer;
    // size of this unit expressed in base units
    private BigDecimal factor = BigDecimal.ONE;

    private CharSequence charSequence() {
        return null;
    }

    protected IllegalStateException illegalState() {
        return null;
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase toUnit) {
        // The cast throws ClassCastException when toUnit is a UnitBase outside this hierarchy,
        // such as a StreamConverter.
        return UnitConversions.convertValue(value, this, (UnitConverter) toUnit);
    }

    public static class AstronomicalUnit extends UnitConverter {
        public ByteOrder byteOrder;
        protected Exception exception;
        private Iterable items;
        /**
         * Converting 2 of these to LightMinuteUnit gives 2 times 149597870.7, which is 299195741.4
         * base units, and then about 16.63 after dividing by 17987547.48.
         */
        private final BigDecimal value = new BigDecimal("149597870.7");
        public AstronomicalUnit() {
            setFactor(value);
        }

        private ReadOnlyBufferException readOnlyError() {
            return null;
        }

        public AbstractMethodError abstractMethodError() {
            return null;
        }

        public Long longValue() {
            return null;
        }

        protected CharConversionException charConversionError() {
            return null;
        }
    }

    public static class LightMinuteUnit extends UnitConverter {
        protected StackOverflowError overflow;
        protected Short shortValue;
        protected InterruptedException interrupted;
        private LinkageError linkageError;
        /**
         * Equals 60 times the LightSpeedUnit factor of 299792.458, so one LightHourUnit converts
         * to exactly 60 of these.
         */
        private final BigDecimal value = new BigDecimal("17987547.48");
        public LightMinuteUnit() {
            setFactor(value);
        }

        protected InputStream input() {
            return null;
        }

        public ArrayStoreException storeError() {
            return null;
        }

        public Writer writer() {
            return null;
        }
    }

    public static class MileUnit extends UnitConverter {
        public BigInteger bigValue;
        private StringBuilder builder;
        private LineNumberReader lineReader;
        private NotActiveException notActive;
        /**
         * Converting 10 of these to OneUnit gives 10 times 1.609344, which is 16.09344, returned
         * with 30 decimal places.
         */
        private final BigDecimal kilometresPerMile = new BigDecimal("1.609344");
        public MileUnit() {
            setFactor(kilometresPerMile);
        }

        protected InstantiationException instantiationError() {
            return null;
        }

        public FileInputStream inputFile() {
            return null;
        }

        protected DataOutputStream dataOutput() {
            return null;
        }
    }

    public static class ParsecUnit extends UnitConverter {
        /**
         * Same literal as ParsecScaleUnit and ProductUnit, which then scale it further.
         */
        private final BigDecimal value = new BigDecimal("30856775700000");
        public ParsecUnit() {
            setFactor(value);
        }

        private LineNumberReader lineReader() {
            return null;
        }

        public IOException ioError() {
            return null;
        }
    }

    public static class ParsecScaleUnit extends UnitConverter {
        public NoSuchFieldException missingField;
        protected StackOverflowError overflow;
        public Runnable task;
        public System system;
        private final BigDecimal parsec = new BigDecimal("30856775700000");
        public ParsecScaleUnit() {
            // The factor is the literal multiplied by UnitConstants.MEGA, so converting one of
            // these to ParsecUnit yields that MEGA multiple.
            setFactor(parsec.multiply(UnitConstants.MEGA));
        }

        private BigDecimal decimalValue() {
            return null;
        }
    }

    public static class LightYearUnit extends UnitConverter {
        public StringIndexOutOfBoundsException indexError;
        protected NoSuchFieldException missingField;
        protected UnknownError unknownError;
        public Iterable items;
        /**
         * Equals 365.25 times the LightDayUnit factor of 25902068371.2.
         */
        private final BigDecimal lightYear = new BigDecimal("9460730472580.8");
        public LightYearUnit() {
            setFactor(lightYear);
        }

        private Buffer buffer() {
            return null;
        }

        public ThreadDeath threadDeath() {
            return null;
        }

        public InvalidMarkException invalidMark() {
            return null;
        }
    }

    public static class LightDayUnit extends UnitConverter {
        protected InvalidClassException invalidClass;
        protected BufferedReader reader;
        private InterruptedIOException interruptedIo;
        private UnknownError unknownError;
        /**
         * Equals 86400 times the LightSpeedUnit factor, or 24 times the LightHourUnit factor.
         */
        private final BigDecimal value = new BigDecimal("25902068371.2");
        public LightDayUnit() {
            setFactor(value);
        }

        private InstantiationError instantiationError() {
            return null;
        }

        private FileWriter fileWriter() {
            return null;
        }

        public SecurityException securityError() {
            return null;
        }

        public ByteOrder byteOrder() {
            return null;
        }
    }

    public static class LightSpeedUnit extends UnitConverter {
        public NoSuchMethodException missingMethod;
        protected LineNumberReader lineReader;
        /**
         * Every light-time factor here is a whole multiple of this value, so conversions among
         * those units divide out exactly before the 30-place rounding.
         */
        private final BigDecimal speed = new BigDecimal("299792.458");
        public LightSpeedUnit() {
            setFactor(speed);
        }

        private ArrayIndexOutOfBoundsException indexError() {
            return null;
        }

        protected LongBuffer longBuffer() {
            return null;
        }

        public Float floatValue() {
            return null;
        }
    }

    public static class LightHourUnit extends UnitConverter {
        protected StringIndexOutOfBoundsException indexError;
        /**
         * Equals 3600 times the LightSpeedUnit factor.
         */
        private final BigDecimal value = new BigDecimal("1079252848.8");
        public LightHourUnit() {
            setFactor(value);
        }

        private ClassNotFoundException classNotFound() {
            return null;
        }

        public ByteBuffer byteBuffer() {
            return null;
        }
    }

    public static class ProductUnit extends UnitConverter {
        protected RoundingMode roundingMode;
        public NegativeArraySizeException negativeSize;
        protected FileDescriptor descriptor;
        private Runtime runtime;
        private final BigDecimal value = new BigDecimal("30856775700000");

        public ProductUnit() {
            // Built like ParsecScaleUnit but scaled by UnitConstants.GIGA instead of MEGA.
            setFactor(value.multiply(UnitConstants.GIGA));
        }

        protected ProcessBuilder processBuilder() {
            return null;
        }
    }

    public static class OneUnit extends UnitConverter {
        public IllegalMonitorStateException monitorState;
        protected Number number;
        private StrictMath math;
        private Iterable items;

        public OneUnit() {
            // Sets the same factor as the default, so converting into this unit returns the
            // base-unit value padded to scale 30.
            setFactor(BigDecimal.ONE);
        }
    }

    @Override
    public boolean accepts(String data) {
        // Acceptance depends only on DecimalUtils.isNumeric, and the factor plays no part in it.
        return DecimalUtils.isNumeric(data);
    }

    public Comparable key() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal f) {
        // Stores the factor unchecked: a zero factor later makes fromBase5 throw
        // ArithmeticException, and a null one makes either conversion step throw
        // NullPointerException.
        factor = f;
    }

    public BigDecimal fromBase5(BigDecimal val) {
        // Divides to 30 decimal places with HALF_UP, the only rounding in a conversion, so
        // 16.09344 base units in MileUnit give exactly 10 written with 30 zero decimals.
        return val.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal toBase5(BigDecimal val) {
        // Multiplication is exact and the result's scale is the sum of the operand scales, so 2
        // times 149597870.7 has scale 1.
        return val.multiply(factor);
    }
}
