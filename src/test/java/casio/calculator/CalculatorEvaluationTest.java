/*
 * Robolectric test that drives CalculatorPresenter with stub views and evaluates token lists in an
 * exact, degree-based context and in a decimal one. It waits for the asynchronous result by idling
 * the main looper, then checks the results as text and the error types and messages.
 */
package casio.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import casio.e.a.result.FormatResult;
import casio.e.operator.OperatorType;
import casio.errors.ExpressionError;
import casio.errors.parser.UnbalancedBracketError;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.OperatorFactory;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.digit.DigitTokens;
import casio.expression.util.FormulaParser;
import casio.evaluator.config.mode.AngleUnit;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.task.TaskBase;
import casio.token.BlockToken;
import casio.token.BlockTokens;
import casio.token.Token;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;

/**
 * Key sequences evaluated as the calculator's "=" does: CalculatorPresenter hands the tokens to a
 * TaskRunner, whose background task runs the engine and reports back on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorEvaluationTest {
    private CalculatorPresenter presenter;
    private EvalContext exact;

    /**
     * Builds a stub of a view interface: methods returning boolean give false and every other
     * method returns null, so the presenter's calls on its views do nothing.
     */
    @SuppressWarnings("unchecked")
    private static <T> T view(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE : null);
    }

    /**
     * The activity is built only so the presenter has a host. Exact mode keeps fractions and roots
     * symbolic, and degrees make Sin(30) come out as one half.
     */
    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        presenter = new CalculatorPresenter(activity, view(CalculatorContract.ListView.class),
                view(CalculatorContract.EditorView.class));
        exact = presenter.getRepository();
        exact.setExact(true);
        exact.setAngleUnit(AngleUnit.DEGREE);
    }

    /**
     * The result's output as text, or the error.
     */
    private Object evaluate(EvalContext context, Token... keys) throws InterruptedException {
        // A one-element array, because the anonymous callback can only set elements of a final
        // local.
        final Object[] out = new Object[1];
        presenter.evaluateWithRepository(new ExpressionList(keys), new TaskBase.CalcResultCallback() {
            public void onSuccess(FormatResult result) {
                onResult(result);
            }

            // Both success paths store the default form of the result as text.
            public void onResult(FormatResult result) {
                out[0] = FormulaParser.toText(result.getDefault());
            }

            @Override
            public void onError(Exception e) {
                out[0] = e;
            }
        }, context);
        // Polls for at most 2000 steps of 10 ms, about 20 seconds, idling the main looper each
        // time so the callback posted there runs. If nothing arrives in time, the method returns
        // null.
        for (int i = 0; i < 2000 && out[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return out[0];
    }

    @Test
    public void keysEvaluateToTheirResults() throws InterruptedException {
        // Same repository settings, but results come out as decimals.
        EvalContext decimal = exact.withExact(false);
        Token[] sum = {DigitTokens.one(), OperatorFactory.divide(), DigitTokens.three(), OperatorFactory.plus(),
                DigitTokens.one(), OperatorFactory.divide(), DigitTokens.six()};
        Token[] root = {CommandFactory.create("Sqrt"), BlockTokens.openBracket(), DigitTokens.eight(),
                BlockTokens.closeBracket()};

        // 1+2*3 gives 7 because multiplication binds tighter than addition.
        assertEquals("7", evaluate(exact, DigitTokens.one(), OperatorFactory.plus(), DigitTokens.two(),
                OperatorFactory.multiply(), DigitTokens.three()));
        // 1/3 + 1/6 = 2/6 + 1/6 = 3/6 = 1/2, kept exact as a fraction and shown as 0.5 in decimal
        // mode.
        assertEquals("((1)/(2))", evaluate(exact, sum));
        assertEquals("0.5", evaluate(decimal, sum));
        // √8 = √(4·2) = 2√2, which is about 2.8284271247461903 in decimal.
        assertEquals("2*Sqrt(2)", evaluate(exact, root));
        assertEquals("2.8284271247461903", evaluate(decimal, root));
        // A function name right before an absolute-value block keeps the block's Abs.
        assertEquals("2", evaluate(exact, CommandFactory.create("Sqrt"), new BlockToken("|", OperatorType.B_ABS_OPEN),
                DigitTokens.one(), OperatorFactory.minus(), DigitTokens.five(), new BlockToken("|", OperatorType.B_ABS_CLOSE)));
        // In degrees, sin 30 is exactly one half.
        assertEquals("((1)/(2))", evaluate(exact, CommandFactory.create("Sin"), BlockTokens.openBracket(),
                DigitTokens.three(), DigitTokens.zero(), BlockTokens.closeBracket()));
        // The bracket groups 1 and 0 into the exponent 10, so 2^10 = 1024.
        assertEquals("1024", evaluate(exact, DigitTokens.two(), OperatorFactory.power(), BlockTokens.openBracket(),
                DigitTokens.one(), DigitTokens.zero(), BlockTokens.closeBracket()));

        // An open bracket with no closing one fails with the unbalanced-bracket error and its
        // syntax message. Division by zero gives a math error instead.
        Object unbalanced = evaluate(exact, BlockTokens.openBracket(), DigitTokens.one(), OperatorFactory.plus(),
                DigitTokens.two());
        assertTrue(unbalanced instanceof UnbalancedBracketError);
        assertEquals("Syntax ERROR: brackets do not match", presenter.getErrorMessage((Exception) unbalanced));
        Object divisionByZero = evaluate(exact, DigitTokens.one(), OperatorFactory.divide(), DigitTokens.zero());
        assertTrue(divisionByZero instanceof ExpressionError);
        assertTrue(presenter.getErrorMessage((Exception) divisionByZero).startsWith("Math ERROR: "));
    }
}
