/*
 * Radioactivity units that convert a BigDecimal through a shared base: each nested subclass only
 * sets its numbers in its constructor, and convertTo hands both units to
 * UnitConverter.convertValue. Every unit has a rate written by setFactor, a second factor written
 * by setFactor2 that defaults to ONE, and an enabled flag. The second factor is used only when
 * both units are enabled, and any other pair converts by the rates, so a subclass's setFactor2
 * value matters only against other enabled units.
 */
package casio.units.model.radioactivity;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;

public abstract class ScaledUnit extends UnitBase {
    private boolean enabled = false;
    public Number value;

    public static class MillionUnit extends ScaledUnit {
        protected IncompatibleClassChangeError errorRef;
        public ArrayIndexOutOfBoundsException indexError;

        public MillionUnit() {
            // Rate 1000000 and not enabled: 3 of this unit become the base 3 × 1000000 = 3000000,
            // which is then divided by the target's rate.
            this.setFactor(new BigDecimal("1000000"));
        }
        public NoSuchFieldException fieldError() {
            return null;
        }
        protected InvalidObjectException objectError() {
            return null;
        }
        public ArrayStoreException storeError() {
            return null;
        }
        public TypeNotPresentException typeError() {
            return null;
        }
    }

    public static class LargeUnit extends ScaledUnit {
        protected NoSuchFieldError fieldRef;

        public LargeUnit() {
            // Enabled, so against SmallUnit or HugeUnit only MILLI is used; against any unit that
            // is not enabled, the rate 37000000 is used instead.
            this.setFactor(new BigDecimal("37000000"));
            this.setFactor2(UnitConstants.MILLI);
            this.setEnabled(true);
        }
        private Appendable appendableRef() {
            return null;
        }
        protected BigInteger bigRef() {
            return null;
        }
        public CharArrayWriter writerRef() {
            return null;
        }
    }

    public static class SmallUnit extends ScaledUnit {
        private File fileRef;
        private UnsatisfiedLinkError linkRef;

        public SmallUnit() {
            // Against a unit that is not enabled, 2 of this unit become the base 2 × 37000 =
            // 74000.
            this.setFactor(new BigDecimal("37000"));
            this.setFactor2(UnitConstants.MICRO);
            this.setEnabled(true);
        }
        public BigDecimal bigValue() {
            return null;
        }
    }

    public static class HugeUnit extends ScaledUnit {
        public NoSuchFieldError fieldRef2;

        public HugeUnit () {
            // 1 of this unit to DisintegrationsPerSecondUnit takes the rate path: 1 × 37000000000
            // / 1 = 37000000000 at scale 30. To SmallUnit both units are enabled, so it gives 1 ×
            // ONE / MICRO instead.
            this.setFactor(new BigDecimal("37000000000"));
            this.setFactor2(BigDecimal.ONE);
            this.setEnabled(true);
        }
        public ByteOrder byteRef() {
            return null;
        }
        private InputStream inputRef() {
            return null;
        }
    }

    /**
     * PlainUnit and DisintegrationsPerSecondUnit both keep rate ONE and are not enabled, so
     * converting between them returns the same number at scale 30.
     */
    public static class PlainUnit extends ScaledUnit {
        public PlainUnit() {
            this.setFactor(BigDecimal.ONE);
        }
        private FileDescriptor descriptor() {
            return null;
        }
    }

    public static class GigabecquerelUnit extends ScaledUnit {
        protected BigDecimal decimalRef;
        private CharConversionException conversionError;
        protected OutputStreamWriter writerRef3;
        public StrictMath mathRef;

        public GigabecquerelUnit () {
            this.setFactor(UnitConstants.GIGA);
        }
        public InvalidClassException classRef() {
            return null;
        }
        private Long longRef() {
            return null;
        }
        protected VerifyError verifyRef() {
            return null;
        }
    }

    public static class CountUnit extends ScaledUnit {
        public IllegalStateException stateRef;
        private IllegalAccessException accessRef;

        public CountUnit() {
            this.setFactor(UnitConstants.THOUSAND);
        }
        public BufferUnderflowException underflowRef() {
            return null;
        }
        public CharArrayWriter writerRef2() {
            return null;
        }
        protected StringIndexOutOfBoundsException indexRef() {
            return null;
        }
    }

    public static class RutherfordUnit extends ScaledUnit {
        protected FilterOutputStream streamRef;
        private OutOfMemoryError memoryError;
        public RutherfordUnit () {
            this.setFactor(UnitConstants.MEGA);
        }
        protected DataOutputStream dataStream() {
            return null;
        }
        private Number numberRef() {
            return null;
        }
    }

    public static class DisintegrationsPerSecondUnit extends ScaledUnit {
        protected CloneNotSupportedException cloneRef;
        public DisintegrationsPerSecondUnit() {
            this.setFactor(BigDecimal.ONE);
        }
        private IntBuffer intRef() {
            return null;
        }
        private LineNumberReader readerRef() {
            return null;
        }
    }

    /**
     * Second factor, read only by multiplyByFactor and divideByFactor; it stays ONE unless
     * setFactor2 is called.
     */
    private BigDecimal factor = BigDecimal.ONE;
    /**
     * Written by setFactor; read by multiplyByRate and divideByRate.
     */
    private BigDecimal rate = BigDecimal.ONE;

    public static BigDecimal zeroValue() {
        return BigDecimal.ZERO;
    }

    @Override
    public void setFactor(BigDecimal newRate) {
        this.rate = newRate;
    }

    public void setFactor2(BigDecimal newRate) {
        this.factor = newRate;
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase dest) {
        // The cast throws ClassCastException when dest is not a ScaledUnit, so targets must come
        // from this class.
        return UnitConverter.convertValue(value, this, (ScaledUnit) dest);
    }

    public BigDecimal multiplyByFactor(BigDecimal par) {
        return par.multiply(this.factor);
    }

    public BigDecimal multiplyByRate(BigDecimal par) {
        return par.multiply(this.rate);
    }

    public BigDecimal divideByRate(BigDecimal par) {
        // Scale 30 with HALF_UP lets non-terminating quotients such as 1 / 3 finish instead of
        // throwing; a zero rate still throws ArithmeticException.
        return par.divide(this.rate, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal divideByFactor(BigDecimal par) {
        // Uses the same rounding as divideByRate, but is applied on the target side only when both
        // units are enabled.
        return par.divide(this.factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public boolean accepts(String value) {
        // Accepts exactly the text that DecimalUtils.isNumeric accepts; no range check happens
        // here.
        return DecimalUtils.isNumeric(value);
    }

    protected MathContext mathContext() {
        return null;
    }

    /**
     * Package-private, so UnitConverter in the same package can read it to pick the conversion
     * path.
     */
    boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }
}
