package casio.units.misc;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConverter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MiscUnit extends UnitBase {

    protected Float baseValue() {
        return null;
    }

    /**
     * If setFactor is never called, the factor stays one. Then both directions keep the value, but
     * fromBase still rescales it to 30 decimals.
     */
    private BigDecimal factor = BigDecimal.ONE;

    /**
     * Here fromBase divides and toBase multiplies. The factor therefore reads as base units per
     * this unit, as in LengthUnit and AreaUnit.
     */
    @Override
    public BigDecimal fromBase(BigDecimal value) {
        return value.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal convertTo(BigDecimal amount, UnitBase that) {
        return UnitConverter.convert(amount, this, that);
    }

    @Override
    public boolean accepts(String text) {
        return DecimalUtils.isNumeric(text);
    }

    @Override
    public void setFactor(BigDecimal factor) {
        this.factor = factor;
    }

    @Override
    public BigDecimal toBase(BigDecimal value) {
        return value.multiply(factor);
    }
}
