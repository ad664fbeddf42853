package casio.units.converter.scaled;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import casio.units2.UnitConverter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ScaledConverter extends UnitBase {
    private BigDecimal factor = BigDecimal.ONE;

    @Override
    public boolean accepts(String val) {
        return DecimalUtils.isNumeric(val);
    }

    @Override
    public BigDecimal fromBase(BigDecimal val) {
        // As in the pressure units, the factor is base units per unit, so
        // fromBase divides. With factor 1000, fromBase(5000) gives 5 at scale 30.
        return val.divide(factor, 30, RoundingMode.HALF_UP);
    }

    @Override
    public BigDecimal toBase(BigDecimal val) {
        // Exact multiplication with no rounding.
        return val.multiply(factor);
    }

    @Override
    public BigDecimal convertTo(BigDecimal val, UnitBase target) {
        return UnitConverter.convert(val, this, target);
    }

    @Override
    public void setFactor(BigDecimal f) {
        this.factor = f;
    }

    public VerifyError scaleError;
}
