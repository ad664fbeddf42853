package casio.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import casio.currency.cache.CurrencyConverter;
import casio.d.i.arith.ArithmeticConverter;
import casio.errors.parser.TokenParseError;
import casio.expr.matrix.ExpressionList;
import casio.expr.token.digit.DigitTokens;
import casio.expression.util.FormulaParser;
import casio.symbolic.eval.context.EvalContext;
import casio.token.Token;
import casio.unitconverter.ui.UnitConversionCalculator;
import casio.units.model.ConversionUnit;
import casio.units.model.UnitCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

/**
 * J19: a typed value is converted between two units of a category as the converter page's
 * presenter does it, with the categories UnitFactory builds (before UnitRepository trims them).
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterTest {
    private final List<UnitCategory> categories = UnitFactory.createCategories();
    private final EvalContext context = EvalContext.createDefault();

    private ConversionUnit unit(String category, String code) {
        for (UnitCategory c : categories) {
            if (c.getCode().equals(category)) {
                for (ConversionUnit u : c.getUnits()) {
                    if (u.getCode().equals(code)) return u;
                }
            }
        }
        throw new AssertionError(category + "/" + code);
    }

    private BigDecimal convert(ConversionUnit from, ConversionUnit to, Token... keys) {
        ExpressionList result = UnitConversionCalculator.convert(new ExpressionList(keys), context, from, to)
                .getDefault();
        return new BigDecimal(FormulaParser.toText(result));
    }

    @Test
    public void valuesConvertByFactorAndTemperatureByOffset() {
        assertEquals(0, new BigDecimal("5000").compareTo(convert(unit("length", "kilometre"),
                unit("length", "metre"), DigitTokens.five())));
        // Temperatures are not plain factors: 100 °C is 212 °F, and 0 °C is 273.15 K.
        assertEquals(0, new BigDecimal("212").compareTo(convert(unit("temperature", "celsius"),
                unit("temperature", "fahrenheit"), DigitTokens.one(), DigitTokens.zero(), DigitTokens.zero())));
        assertEquals(0, new BigDecimal("273.15").compareTo(convert(unit("temperature", "celsius"),
                unit("temperature", "kelvin"), DigitTokens.zero())));
        try {
            convert(unit("length", "kilometre"), null, DigitTokens.five());
            fail("no target unit");
        } catch (TokenParseError expected) {
        }
    }

    @Test
    public void currencyConvertsThroughTheBundledRates() {
        CurrencyConverter.init(RuntimeEnvironment.getApplication());
        ConversionUnit usd = unit("currency", "usd");
        ConversionUnit eur = unit("currency", "eur");
        // UnitRepository names each currency converter by its upper-case code, as the rates are keyed.
        ((ArithmeticConverter) usd.getConverter()).setLabel("USD");
        ((ArithmeticConverter) eur.getConverter()).setLabel("EUR");
        assertEquals(0, new BigDecimal("91.39").compareTo(convert(usd, eur, DigitTokens.one(),
                DigitTokens.zero(), DigitTokens.zero())));
    }
}
