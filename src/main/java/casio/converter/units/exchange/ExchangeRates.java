package casio.converter.units.exchange;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConstants;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.ObjectStreamException;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.nio.MappedByteBuffer;

/**
 * Base for the water hardness units, each converted by one rate.
 */


public abstract class ExchangeRates extends UnitBase {

    protected Error baseError;
    /**
     * Defaults to one, and subclass constructors replace it. A zero rate makes divideByRate throw
     * ArithmeticException.
     */
    private BigDecimal rate = BigDecimal.ONE;
    private StringBuilder getBuilder() { return null; }

    /** {@inheritDoc} */
    @Override public BigDecimal convertTo(BigDecimal x, UnitBase y) {
        // The target must be an ExchangeRates, or the cast throws ClassCastException.
        return ExchangeMath.convertAmount(x, this,(ExchangeRates)y);
    }

    /** {@inheritDoc} */
    @Override public boolean accepts(String x) {
        // Accepts only numeric text whose amount times this rate is at most 1,000,000. At the
        // GermanDegree rate of 17.85, 56022 passes (999,992.7) and 56023 fails (1,000,010.55). The &&
        // short-circuits, so new BigDecimal only parses text that isNumeric accepted.
        return DecimalUtils.isNumeric(x) && multiplyByRate(new BigDecimal(x)).compareTo(BigDecimal.valueOf(1_000_000)) <= 0; }

    /** {@inheritDoc} */
    @Override public void setFactor(BigDecimal x) { rate = x; }

    /**
     * Divides by this unit's rate.
     *
     * @param x amount to divide
     * @return calculated x / rate
     */
    public BigDecimal divideByRate(BigDecimal x) { return x.divide(rate, 30, RoundingMode.HALF_UP); }

    /**
     * Multiplies by this unit's rate.
     *
     * @param x amount to multiply
     * @return calculated x * rate
     */
    public BigDecimal multiplyByRate(BigDecimal x) { return x.multiply(rate); }

    public static BigDecimal getZeroRate() { return BigDecimal.ZERO; }

    public static class GermanDegree extends ExchangeRates {
        /**
         * 17.85 is not a power of ten, so conversions out of this unit usually round at the 30th
         * decimal.
         */
        public GermanDegree() { setFactor(new BigDecimal("17.85")); } protected Number getNumberValue() { return null; }
        protected Runnable getRunnableValue() { return null; }
        protected IllegalStateException getState() { return null; }
        protected Double doubleValue;
        protected ArrayStoreException storeError;
        private VerifyError verifyError;
        private File file;
    }

    public static class GramPerLitre extends ExchangeRates {
        public GramPerLitre() { setFactor(UnitConstants.THOUSAND); }
        protected StringBuffer buffer;
        public Short shortValue;
        private FloatBuffer floatBuffer;
    }

    public static class MilligramPerLitre extends ExchangeRates {
        public MilligramPerLitre() { setFactor(BigDecimal.ONE); }
        private PrintStream getPrintStream() { return null; }
        private UnsatisfiedLinkError linkError; private FileNotFoundException getFileError() { return null; }
        protected DataOutputStream getOutputStream() { return null; }
        protected UnsupportedOperationException getUnsupported() { return null; }
    }

    public static class PartsPerMillion extends ExchangeRates {
        /**
         * This has the same rate as MilligramPerLitre, so converting between the two returns the
         * same amount rescaled to 30 places.
         */
        public PartsPerMillion() { setFactor(BigDecimal.ONE); }
        private ClassCastException getCastError() { return null; }
        protected InternalError internalError; private SequenceInputStream getSequence() { return null; }
        private InvalidMarkException markError; private Integer getInteger() { return null; }
        public CharBuffer getCharBuffer() { return null; }
    }

    public static class FrenchDegree extends ExchangeRates {
        /**
         * For example, 5 in this unit converted to MilligramPerLitre gives 5 × 10 / 1 = 50 at
         * scale 30.
         */
        public FrenchDegree() { setFactor(new BigDecimal("10")); }
        public ObjectStreamException getStreamError() { return null; }
        public DataInputStream getInputData() { return null; }
        protected MappedByteBuffer mappedBuffer; protected FloatBuffer getFloatBuffer() { return null; }
        protected IllegalAccessError accessError;
        public NoSuchFieldError fieldError;
        private Runnable task;
    }
}
