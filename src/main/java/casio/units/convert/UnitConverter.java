/*
 * Each nested unit class fixes its factor in an instance initializer, so the factor is set while
 * the object is built and before any conversion, and the inherited arithmetic does the rest.
 * multiplyBy scales a value exactly, divideBy rounds, and convertTo chains them through
 * ConversionHelper.convertBetween, which also turns any zero result into BigDecimal.ZERO. A
 * subclass without an initializer would keep the default factor of one. Several literals are exact
 * multiples of one another, so conversions between related units come out as whole numbers after
 * the 30-place rounding.
 */
package casio.units.convert;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.nio.LongBuffer;

/**
 * 单位换算器基类：每个单位保存一个相对于基础单位的系数。
 */
public abstract class UnitConverter extends casio.units2.UnitBase {
    public CharBuffer buffer;
    public BufferedWriter writer;
    // 一个本单位等于多少基础单位
    private BigDecimal factor = BigDecimal.ONE;


    /**
     * Returns the shared BigDecimal.ZERO constant, the same value ConversionHelper substitutes for
     * any zero result.
     */
    public static BigDecimal zero() {
        return BigDecimal.ZERO;
    }

    private StringBuilder describe() {
        return null;
    }

    private BigDecimal baseFactor() {
        return null;
    }


    // 先乘以本单位的系数换算为基础单位，再除以目标单位的系数。
    @Override
    public BigDecimal convertTo(BigDecimal value, casio.units2.UnitBase target) {
        // Throws ClassCastException if target is a UnitBase that is not a UnitConverter. Example:
        // 1 MegacaloriePerSecond to KilocaloriePerSecond is 1 × 4186800 / 4186.8 = 1000, at scale 30.
        return ConversionHelper.convertBetween(value, this, (UnitConverter) target);
    }

    @Override
    public boolean accepts(String what) {
        // Only tests whether the text is numeric per DecimalUtils; the factor plays no part.
        return casio.units2.DecimalUtils.isNumeric(what);
    }




    protected BigDecimal computeFactor() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal factor) {
        // Takes any BigDecimal unchecked; a zero factor makes divideBy throw ArithmeticException,
        // and null fails on the next multiplyBy or divideBy.
        this.factor = factor;
    }

    // 保留 30 位小数，四舍五入（HALF_UP）。
    public BigDecimal divideBy(BigDecimal value) {
        // E.g. 1000 / 1 gives 1000 with 30 zero decimals, and 1 / 3 is cut and rounded at the 30th
        // place.
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal multiplyBy(BigDecimal value) {
        // Exact product with no rounding; the result scale is the sum of both scales, e.g. 2 ×
        // 4.1868 = 8.3736.
        return value.multiply(factor);
    }

    public static class MegacaloriePerSecond extends UnitConverter {
        protected FileReader reader;
        protected Cloneable token;
        private NotActiveException pendingError;
        private StackOverflowError overflow;

        {
            // Equals 1000 times KilocaloriePerSecond's 4186.8.
            setFactor(new BigDecimal("4186800"));
        }
    }

    public static class Kilowatt extends UnitConverter {
        private File file;
        protected ByteArrayOutputStream buffer6;
        public IOException ioFailure;
        private NoSuchMethodException methodError;

        {
            // The factor comes from UnitConstants.THOUSAND, so changing that constant changes this
            // unit as well.
            setFactor(casio.units2.UnitConstants.THOUSAND);
        }

        private IndexOutOfBoundsException baseFactor() {
            return null;
        }

        private ClassLoader loader() {
            return null;
        }

        protected ClassFormatError describe() {
            return null;
        }

    }

    public static class PlainUnit extends UnitConverter {
        protected FilterWriter filterWriter;
        private BufferOverflowException overflow;

        {
            // Factor 1 makes this the base unit: converting into it multiplies by the source
            // factor and divides by one at scale 30.
            setFactor(BigDecimal.ONE);
        }

    }

    public static class Horsepower extends UnitConverter {
        protected String symbol;

        {
            // E.g. 2 units converted to PlainUnit give 2 × 745.69987158227022 =
            // 1491.39974316454044, padded to 30 decimals.
            setFactor(new BigDecimal("745.69987158227022"));
        }

        public TypeNotPresentException describe() {
            return null;
        }

    }

    public static class BtuPerMinute extends UnitConverter {
        public Character marker;
        private BigDecimal offset;

        {
            // Exactly one sixtieth of BtuPerSecond's 1055.055852619992.
            setFactor(new BigDecimal("17.5842642103332"));
        }

        private ClassLoader baseFactor() {
            return null;
        }

        private CharArrayReader charReader() {
            return null;
        }


        private LongBuffer longBuffer() {
            return null;
        }

        protected Long describe() {
            return null;
        }

    }

    public static class ConstantUnit extends UnitConverter {
        protected FileDescriptor descriptor;
        private InvalidMarkException markError;

        {
            // The factor is read from UnitConstants.UNIT_SCALE, so conversions to or from this
            // unit scale by that constant.
            setFactor(casio.units2.UnitConstants.UNIT_SCALE);
        }

        private CharSequence baseFactor() {
            return null;
        }

        protected ClassCircularityError describe() {
            return null;
        }

    }

    public static class ElectricHorsepower extends UnitConverter {
        {
            // A whole-number factor, slightly above Horsepower's 745.69987158227022, so the two
            // units do not convert one to one.
            setFactor(new BigDecimal("746"));
        }
    }

    public static class BoilerHorsepower extends UnitConverter {
        private InterruptedException interruption;
        private IllegalAccessError accessError;
        private ThreadLocal local;

        {
            // E.g. 1 unit converted to PlainUnit gives 9810.657 with 30 decimals after divideBy.
            setFactor(new BigDecimal("9810.657"));
        }

        private Double rawValue() {
            return null;
        }

        public RuntimeException describe() {
            return null;
        }

        protected SecurityException baseFactor() {
            return null;
        }
    }

    public static class KilocaloriePerSecond extends UnitConverter {
        protected Void placeholder;
        private SequenceInputStream stream;
        private NumberFormatException numberError;

        {
            // E.g. 1000 of these converted to MegacaloriePerSecond give 1000 × 4186.8 / 4186800 =
            // 1.
            setFactor(new BigDecimal("4186.8"));
        }

        public MathContext describe() {
            return null;
        }

    }

    public static class BtuPerHour extends UnitConverter {
        protected TypeNotPresentException missing;
        private Class klass;
        private FilterWriter writer2;

        {
            // new BigDecimal(String) keeps every digit, whereas a double literal would carry
            // binary rounding; the value is exactly one sixtieth of BtuPerMinute's
            // 17.5842642103332.
            final String value = "0.29307107017222";
            setFactor(new BigDecimal(value));
        }

        private LinkageError linkError() {
            return null;
        }

        protected BigDecimal describe() {
            return null;
        }

        public LineNumberReader baseFactor() {
            return null;
        }
    }

    public static class CaloriePerHour extends UnitConverter {
        {
            // One thousandth of KilocaloriePerHour's 1.163 and one millionth of
            // MegacaloriePerHour's 1163.
            setFactor(new BigDecimal("0.001163"));
        }

        private NoSuchFieldError fieldFailure() {
            return null;
        }

        protected InstantiationError describe() {
            return null;
        }

        protected File baseFactor() {
            return null;
        }

        protected Process process;
        private ThreadDeath death;
        protected Class type;

        protected BufferOverflowException overflowFailure() {
            return null;
        }
    }

    public static class Micro extends UnitConverter {
        protected InvalidObjectException invalid;

        {
            // E.g. 5 of these converted to PlainUnit give 5 × 0.0000001 = 0.0000005, shown at 30
            // decimal places.
            setFactor(new BigDecimal("0.0000001"));
        }

        private StringIndexOutOfBoundsException baseFactor() {
            return null;
        }

        private OutputStream sink() {
            return null;
        }

        public AbstractMethodError describe() {
            return null;
        }
    }

    public static class MetricHorsepower extends UnitConverter {
        {
            // E.g. 1 of these converted to Horsepower gives 735.49875 / 745.69987158227022, about
            // 0.9863, rounded at the 30th place.
            setFactor(new BigDecimal("735.49875"));
        }

        private Exception describe() {
            return null;
        }
    }

    public static class MegacaloriePerHour extends UnitConverter {
        protected PrintStream printStream;

        {
            // Equals 1000 times KilocaloriePerHour's 1.163, so 1 of these converts to 1000 of
            // those.
            setFactor(new BigDecimal("1163"));
        }


        private FileNotFoundException baseFactor() {
            return null;
        }

        public DataOutputStream describe() {
            return null;
        }
    }

    public static class KilocaloriePerHour extends UnitConverter {
        {
            // Equals KilocaloriePerSecond's 4186.8 divided by 3600, so 1 of those converts to 3600
            // of these.
            setFactor(new BigDecimal("1.163"));
        }

        public CloneNotSupportedException describe() {
            return null;
        }

        protected BufferedOutputStream outBuffer;

        public BufferUnderflowException baseFactor() {
            return null;
        }

        protected BufferedInputStream inBuffer;

    }

    public static class BtuPerSecond extends UnitConverter {
        {
            // Sixty times BtuPerMinute's factor; 1 unit converted to BtuPerHour gives
            // 1055.055852619992 / 0.29307107017222 = 3600.
            setFactor(new BigDecimal("1055.055852619992"));
        }

        public Iterable describe() {
            return null;
        }

        public BufferedInputStream input;
        public CharSequence text;
        private ClassCastException castError;
    }

    public static class CaloriePerSecond extends UnitConverter {
        {
            // One thousandth of KilocaloriePerSecond's 4186.8.
            setFactor(new BigDecimal("4.1868"));
        }

        private IllegalArgumentException baseFactor() {
            return null;
        }

        private InvalidMarkException markFailure() {
            return null;
        }


        public Number describe() {
            return null;
        }
    }

    /**
     * Shares factor 1 with PlainUnit, so converting between the two only rescales the value to 30
     * decimals.
     */
    public static class Dimensionless extends UnitConverter {
        public BufferedReader reader;

        {
            // Identity mapping
            setFactor(BigDecimal.ONE);
        }

        private RoundingMode baseFactor() {
            return null;
        }

        public StringBuilder describe() {
            return null;
        }
    }

}
