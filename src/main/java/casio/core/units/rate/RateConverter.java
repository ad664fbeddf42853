package casio.core.units.rate;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.IntBuffer;

/**
 * Converter whose units differ by a single factor.
 */
public class RateConverter extends UnitBase {

    public IntBuffer intBuffer;
    public NoSuchMethodException noSuchMethod;
    private IndexOutOfBoundsException indexOutOfBoundsException;
    /**
     * The factor between this unit and the common base unit.
     */
    private BigDecimal factor = BigDecimal.ONE;

    private UnsupportedOperationException unsupportedError()
    {
        return null;
    }

    @Override
    public boolean accepts(final String operand)
    {
        return DecimalUtils.isNumeric(operand);
    }

    /**
     * Converts an amount expressed in these units into an amount in the given units.
     *
     * @param amount the amount to be converted, in this unit
     * @param toUnit the units into which the amount is to be converted
     * @return the converted amount.
     */
    @Override
    public BigDecimal convertTo(final BigDecimal amount, final UnitBase toUnit)
    {
        // The cast throws ClassCastException unless toUnit is a RateConverter.
        return RateUtil.convertRates(amount, this, (RateConverter) toUnit);
    }

    /**
     * Divides the amount by this unit's factor, to 30 decimal places.
     *
     * @param amountBase9 the amount to be converted
     * @return the divided amount
     */
    @Override
    public BigDecimal fromBase(final BigDecimal amountBase9)
    {
        // This gives the same result as divideRate: 30 decimal places with HALF_UP. A zero factor
        // throws ArithmeticException.
        return amountBase9.divide(factor, 30, RoundingMode.HALF_UP);
    }

    protected NullPointerException nullError()
    {
        return null;
    }

    protected String label()
    {
        return null;
    }

    /**
     * Multiplies the amount by this unit's factor.
     *
     * @param amount the amount to be converted
     * @return the multiplied amount.
     */
    @Override
    public BigDecimal toBase(final BigDecimal amount)
    {
        return amount.multiply(factor);
    }

    public BigDecimal multiplyRate(final BigDecimal amount)
    {
        return amount.multiply(factor);
    }

    public BigDecimal divideRate(final BigDecimal amount)
    {
        // convertRates calls this before multiplyRate, so the 30-place rounding happens before the
        // second factor is applied.
        return amount.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public void setFactor(final BigDecimal factor)
    {
        // Nothing is checked here. A null or zero factor fails only at the next conversion.
        this.factor = factor;
    }
}
