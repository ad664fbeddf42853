package casio.calculator.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import casio.calculator.regression.RegressionFormula;
import casio.calculator.regression.RegressionType;
import casio.e.a.result.FormatResult;
import casio.errors.parser.TokenParseError;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.e.e.stat.StatTokens;
import casio.graph.item.CartesianFunction;
import casio.graph.item.GraphItem;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The regression of the pairs (1, 2), (2, 4), (3, 6): the exact linear fit, each model's own
 * correlation (that of the data the model is a straight line in), and the fitted equation the
 * export hands to the graph.
 */
@RunWith(RobolectricTestRunner.class)
public class RegressionRulesTest {

    @Test
    public void eachModelHasItsCorrelationAndTheExportItsEquation() {
        ArrayExpression data = StatTokens.newPairedVarToken().getMatrix();
        data.resize(5, 2); // two empty rows at the end, which the statistics leave out
        for (int row = 0; row < 3; row++) {
            data.setCell(row, 0, FormulaParser.parse(String.valueOf(row + 1)));
            data.setCell(row, 1, FormulaParser.parse(String.valueOf(2 * row + 2)));
        }

        List<FormatResult> linear = regression(RegressionType.LINEAR_REG).getTerms();
        assertEquals("0", FormulaParser.toText(linear.get(0).getDefault()));
        assertEquals("2", FormulaParser.toText(linear.get(1).getDefault()));
        assertEquals("1", FormulaParser.toText(linear.get(2).getDefault()));
        // r of (ln x, y), and of (x, ln y): ln y = ln 2 + ln x.
        assertEquals(0.98876, correlation(RegressionType.LOGARITHMIC_REG), 1e-5);
        assertEquals(0.98876, correlation(RegressionType.E_EXPONENTIAL_REG), 1e-5);
        assertEquals(1, correlation(RegressionType.POWER_REG), 1e-6);
        assertEquals(-2 * Math.sqrt(3 / 13.0), correlation(RegressionType.INVERSE_REG), 1e-6);

        EvalContext context = new EvalContext();
        context.setStatType(RegressionType.LINEAR_REG);
        List<GraphItem> items = StatEvaluator.getInstance().buildScatterPlot(context).getItems();
        // The bounds, the three points, then the curve.
        assertEquals(5, items.size());
        assertEquals("2*x", ((CartesianFunction) items.get(4)).getExpression());
    }

    @Test
    public void anEmptyTableIsTheEmptyDataError() {
        ArrayExpression data = StatTokens.newPairedVarToken().getMatrix();
        data.resize(3, 2);
        for (int row = 0; row < 3; row++) {
            data.setCell(row, 0, new ExpressionList());
            data.setCell(row, 1, new ExpressionList());
        }
        try {
            regression(RegressionType.LINEAR_REG);
            fail("an empty table has no regression");
        } catch (TokenParseError e) {
            assertEquals(TokenParseError.KIND_THREE, e.getKind());
        }
    }

    private static RegressionFormula regression(RegressionType type) {
        EvalContext context = new EvalContext();
        context.setStatType(type);
        return StatEvaluator.getInstance().createRegression(context);
    }

    private static double correlation(RegressionType type) {
        List<FormatResult> terms = regression(type).getTerms();
        return ExpressionEngine.getInstance()
                .evaluateString(FormulaParser.toText(terms.get(terms.size() - 1).getDefault())).evalDouble();
    }
}
