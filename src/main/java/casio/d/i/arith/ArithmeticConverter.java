/*
 * Defines a unit type that hands conversion to CurrencyConverter.convert, checks input text with
 * DecimalUtils.isNumeric, and offers BigDecimal multiply and divide helpers plus a settable label
 * that text() reads back.
 */
package casio.d.i.arith;

import casio.currency.cache.CurrencyConverter;
import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ArithmeticConverter extends UnitBase {
    private String label = "";

    private TypeNotPresentException typeNotPresent() {
        return null;
    }

    private InterruptedException interrupted() {
        return null;
    }

    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {
        // The cast throws ClassCastException when targetUnit is any other kind of UnitBase.
        return CurrencyConverter.convert(value, this, (ArithmeticConverter) targetUnit);
    }

    @Override
    public boolean accepts(String data) {
        return DecimalUtils.isNumeric(data);
    }

    public StringIndexOutOfBoundsException indexError() {
        return null;
    }

    public BigDecimal multiply(BigDecimal v1, BigDecimal v2) {
        return v1.multiply(v2);
    }

    public BigDecimal divide(BigDecimal v1, BigDecimal v2) {
        // Division keeps 30 decimal places rounded half-up, so 1 divided by 3 gives 0.333 with
        // thirty threes, and a zero v2 throws ArithmeticException.
        return v1.divide(v2, 30, RoundingMode.HALF_UP);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String text() {
        return label;
    }

    protected RuntimeException runtimeError() {
        return null;
    }
}
