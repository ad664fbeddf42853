package casio.number.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import casio.expr.matrix.ExpressionList;
import casio.expr.token.digit.DigitTokens;
import casio.expression.util.FormulaParser;
import casio.m.result.CalculateResult;
import casio.math.CalculationTask;
import casio.symbolic.eval.context.EvalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * J16: an integer's result rows give its prime factors and its Roman numeral.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultRowsTest {

    @Test
    public void twelveGivesItsPrimeFactorsAndRomanNumeral() {
        Context context = RuntimeEnvironment.getApplication();
        CalculationTask task = new CalculationTask(context, null);
        // Behind the package check, which forces decimals: the settings as the store gives them.
        task.setSettings(EvalContext.load(context));
        task.runCalculations(new ExpressionList(DigitTokens.one(), DigitTokens.two()));
        Map<String, String> rows = new HashMap<>();
        for (CalculateResult result : task.getResults()) {
            rows.put(result.getTitle(), FormulaParser.toText(result.getResult().getDefault()));
        }
        assertEquals("2^(2)*3", rows.get("Prime factorization"));
        assertEquals("XII", rows.get("Roman numerals"));
    }
}
