/*
 * A unit whose base value is its own value times a single rate, set through setFactor and
 * defaulting to one. toBase multiplies exactly, fromBase divides at scale 30, and convertTo hands
 * both units to casio.units2's UnitConverter.
 */
package casio.d.i.rates;

import java.io.BufferedOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConverter;

public class RateConverter extends UnitBase
{
    public CharSequence text;
    private Void empty;
    /**
     * The rate is stored as given. A null rate makes toBase and fromBase throw
     * NullPointerException.
     */
    private BigDecimal rate = BigDecimal.ONE;

    private BufferedOutputStream getOutputStream()
    {
        return null;
    }

    protected NoSuchFieldException getNoSuchFieldException()
    {
        return null;
    }

    @Override
    public BigDecimal fromBase(BigDecimal value)
    {
        // Scale 30 HALF_UP. With rate 4, fromBase(10) gives 2.5 padded to 30 decimal places. A zero
        // rate throws ArithmeticException here.
        return value.divide(rate, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(BigDecimal value)
    {
        // This is exact. With rate 4, toBase(2.5) gives 10.0.
        return value.multiply(rate);
    }

    @Override
    public boolean accepts(String input)
    {
        return DecimalUtils.isNumeric(input);
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase target)
    {
        // This is the imported casio.units2 converter, not the one in casio.d.i.units, and the
        // target is passed without a cast.
        return UnitConverter.convert(value, this, target);
    }

    @Override
    public void setFactor(BigDecimal factor)
    {
        this.rate = factor;
    }
}
