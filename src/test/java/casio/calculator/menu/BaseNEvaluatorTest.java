/*
 * Tests the Base-N presenter by building an Evaluator on a created activity with two proxy views,
 * then passing token lists through evaluateAsync with an input radix and an output radix. The
 * evaluate helper keeps either the first symbol of the result or the exception, and returns it as
 * soon as evaluateAsync returns, so it depends on the callback having run by then. The power case
 * shows the word-size wrap: 3 raised to 7FFFFFFF comes out as AAAAAAAB, and 3 × AAAAAAAB =
 * 200000001 in hex, which is 1 once cut to 32 bits.
 */
package casio.calculator.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import casio.calculator.CalculatorContract;
import casio.e.a.result.FormatResult;
import casio.engine.core.number.Radix;
import casio.errors.parser.TokenParseError;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.OperatorFactory;
import casio.expr.token.digit.DigitTokens;
import casio.symbolic.eval.task.TaskBase;
import casio.token.Token;

import com.ralbero.calc.ti36.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/**
 * Base-N mode's presenter: numbers read in one radix, computed in the word size, shown in another.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseNEvaluatorTest {
    private Evaluator evaluator;

    /**
     * Implements the interface with a dynamic proxy: methods returning a primitive boolean answer
     * false and every other method answers null, so the presenter can call its views with no
     * screen behind them.
     */
    @SuppressWarnings("unchecked")
    private static <T> T view(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    @Before
    public void setUp() {
        // Only create() is run, so the activity is created but not started or resumed before it is
        // handed to the evaluator.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        evaluator = new Evaluator(activity, view(CalculatorContract.ListView.class),
                view(CalculatorContract.EditorView.class));
    }

    private Object evaluate(Radix in, Radix out, Token... keys) {
        // A one-slot array lets the anonymous callback store a value the enclosing method can
        // read; if no callback has run when evaluateAsync returns, the method returns null.
        final Object[] result = new Object[1];
        evaluator.evaluateAsync(new ExpressionList(keys), in, out, new TaskBase.CalcResultCallback() {
            public void onSuccess(FormatResult r) {
                // Takes the first token of the result expression and its symbol text, which is
                // what the assertions compare.
                result[0] = ((EvaluationResult) r).getExpression().get(0).getSymbol();
            }

            // Forwards to onSuccess, so a result is recorded whichever of the two methods the
            // evaluator calls.
            public void onResult(FormatResult r) {
                onSuccess(r);
            }

            @Override
            public void onError(Exception e) {
                // The exception itself becomes the result, so a test can check its type with
                // instanceof.
                result[0] = e;
            }
        });
        return result[0];
    }

    @Test
    public void computesInTheRadixAndWordSize() {
        // C + 5 in hexadecimal is 12 + 5 = 17 in decimal, which is 11 in hexadecimal.
        assertEquals("11", evaluate(Radix.HEXADECIMAL, Radix.HEXADECIMAL, DigitTokens.digitC(),
                OperatorFactory.plus(), DigitTokens.five()));
        // 12 + 3 = 15 in decimal, shown in binary as 1111.
        assertEquals("1111", evaluate(Radix.DECIMAL, Radix.BINARY, DigitTokens.one(), DigitTokens.two(),
                OperatorFactory.plus(), DigitTokens.three()));
        // −1 has every bit set in the word size, so it shows as eight F digits, which is 32 bits.
        assertEquals("FFFFFFFF", evaluate(Radix.DECIMAL, Radix.HEXADECIMAL, OperatorFactory.newNegative(), DigitTokens.one()));
        // A power wraps to the word size, whatever the exponent's size.
        assertEquals("AAAAAAAB", evaluate(Radix.HEXADECIMAL, Radix.HEXADECIMAL, DigitTokens.three(), OperatorFactory.power(),
                DigitTokens.seven(), DigitTokens.digitF(), DigitTokens.digitF(), DigitTokens.digitF(),
                DigitTokens.digitF(), DigitTokens.digitF(), DigitTokens.digitF(), DigitTokens.digitF()));
        // A is not a decimal digit, so reading it with the decimal radix fails and onError
        // receives a TokenParseError.
        assertTrue(evaluate(Radix.DECIMAL, Radix.DECIMAL, DigitTokens.digitA()) instanceof TokenParseError);
    }
}
