/*
 * Represents a unit sized by a BigDecimal factor relative to a base unit. convertTo routes through
 * ScaleConversions, which calls toBase6 on this unit and fromBase6 on the target, and accepts
 * defers to DecimalUtils.isNumeric.
 */
package casio.d.i.convert2;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.io.FileReader;
import java.io.FilterWriter;
import java.io.ObjectStreamException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class StreamConverter extends UnitBase {
    // size of this unit expressed in base units
    private BigDecimal factor = BigDecimal.ONE;

    protected VerifyError verifyError;
    protected ObjectStreamException stream;
    private FilterWriter filter;

    protected Writer writer() {
        return null;
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {
        // Throws ClassCastException if targetUnit is any other kind of UnitBase.
        return ScaleConversions.convertValue(value, this, (StreamConverter) targetUnit);
    }

    @Override
    public boolean accepts(String data) {
        return DecimalUtils.isNumeric(data);
    }

    public FileReader fileReader() {
        return null;
    }

    @Override
    public void setFactor(BigDecimal f) {
        factor = f;
    }

    public BigDecimal fromBase6(BigDecimal val) {
        // Rounds half-up at 30 decimal places, so val 5 with factor 1000 gives 0.005 padded to 30
        // places; a zero factor throws ArithmeticException.
        return val.divide(factor, 30, RoundingMode.HALF_UP);
    }

    public BigDecimal toBase6(BigDecimal val) {
        // Multiplication is exact, so any rounding in a conversion happens in fromBase6.
        return val.multiply(factor);
    }
}
