/*
 * Tests vector mode by loading vectors A, B and C directly as one-row arrays, then evaluating
 * token lists with evaluate. evaluate clears the input, inserts the tokens, runs evaluate on the
 * VectorEditFragment, settles the activity and reads the output display's text. The test checks
 * the dot product, the cross product, the answer token that insertAnswer puts in, and the error
 * for vectors of different lengths.
 */
package casio.calculator.vector;

import static com.ralbero.calc.ti36.CalculatorKeys.settle;
import static com.ralbero.calc.ti36.CalculatorKeys.text;
import static org.junit.Assert.assertEquals;

import casio.calc.tokens.vector.VectorFactory;
import casio.calc.tokens.vector.VectorToken;
import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.mode.BuiltinMode;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.DotProductFactory;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.digit.DigitTokens;
import casio.token.BlockTokens;
import casio.token.Token;
import casio.token.TokenFactory;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * vector mode gives the dot product as a number, the cross product as a vector that Ans then
 * names VctAns, and an error for vectors of different sizes.
 */
@RunWith(RobolectricTestRunner.class)
public class VectorModeTest {
    /**
     * Set at the start of the test and used by evaluate afterwards.
     */
    private ActivityController<MainActivity> controller;
    private VectorEditFragment page;

    @Test
    public void dotCrossAnswerAndMismatch() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().selectMode(BuiltinMode.VECTOR, true);
        settle(controller.get());
        // The full keyboard fragment's presenter is cast to the vector editor, which is valid only
        // after vector mode has been selected.
        page = (VectorEditFragment) ((BaseKeyboardFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag("FullKeyboardFragment")).getKeyboardPresenter();
        set(VectorFactory.createVector(), DigitTokens.one(), DigitTokens.two(), DigitTokens.three());
        set(VectorFactory.bVector(), DigitTokens.four(), DigitTokens.five(), DigitTokens.six());
        set(VectorFactory.cVector(), DigitTokens.zero(), DigitTokens.zero());

        // 1·4 + 2·5 + 3·6 = 4 + 10 + 18 = 32.
        assertEquals("32", evaluate(VectorFactory.createVector(), DotProductFactory.dotProduct(), VectorFactory.bVector()));
        // (1, 2, 3) × (4, 5, 6) = (2·6 − 3·5, 3·4 − 1·6, 1·5 − 2·4) = (−3, 6, −3).
        assertEquals("{-3,6,-3}", evaluate(CommandFactory.createFunction("Cross"), BlockTokens.openBracket(),
                VectorFactory.createVector(), TokenFactory.createTermSeparator(), VectorFactory.bVector(),
                BlockTokens.closeBracket()));
        // Run straight after the cross product, so the answer token carries that 1×3 vector.
        page.insertAnswer();
        assertEquals("VctAns[1×3]", page.getExpression().get(0).getSymbol());
        assertEquals("{-3,6,-3}", VectorFactory.ansVector().toString());
        // A has three elements and C has two, so the dot product is refused.
        assertEquals("Math ERROR: Dimension mismatch",
                evaluate(VectorFactory.createVector(), DotProductFactory.dotProduct(), VectorFactory.cVector()));
    }

    private void set(VectorToken vector, Token... cells) {
        // Builds a 1 × n array with one single-token ExpressionList per cell, which becomes the
        // vector's whole content.
        ExpressionList[][] row = new ExpressionList[1][cells.length];
        for (int i = 0; i < cells.length; i++) row[0][i] = new ExpressionList(cells[i]);
        vector.setMatrix(new ArrayExpression(row, false));
    }

    private String evaluate(Token... tokens) throws InterruptedException {
        // The input is cleared first, so tokens from the previous expression are not joined to the
        // new ones.
        page.clearInput();
        page.insertTokens(tokens);
        page.evaluate();
        settle(controller.get());
        return text(controller.get(), R.id.display_output);
    }
}
