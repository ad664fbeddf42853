/*
 * Pins down parser and evaluator rules using plain token lists built by the list helper. It covers
 * implicit multiplication and bracketing in toText, the sign of -2^2, and the text-to-tokens round
 * trip. It checks which error class each bad input raises, and that an error marks only the token
 * copy in the list. It also checks that the error mark takes part in token ordering, and that an
 * exact result offers its decimal form through ResultLoader.
 */
package casio.expression.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import casio.e.a.result.FormatResult;
import casio.e.a.result.ResultLoader;
import casio.e.e.symbol.BooleanLabels;
import casio.errors.parser.MisplacedCommaError;
import casio.errors.parser.MissingParenthesisError;
import casio.errors.parser.ParseFileError;
import casio.errors.parser.TokenParseError;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.OperatorFactory;
import casio.expr.token.digit.DigitTokens;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.context.EvalContext;
import casio.token.BlockTokens;
import casio.token.Token;
import casio.token.TokenFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the evaluation rests on: how tokens read as algebra text and back, which errors bad
 * input gives, and the exact/decimal forms of a result.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulaParserTest {

    private static ExpressionList list(Token... tokens) {
        return new ExpressionList(tokens);
    }

    @Test
    public void juxtapositionMultipliesAndPrecedenceGroups() {
        // A number next to a constant gets an explicit * in the text; 2(3+4) likewise becomes
        // 2*(3+4).
        assertEquals("2*Pi", FormulaParser.toText(list(DigitTokens.two(), BooleanLabels.pi())));
        assertEquals("2*(3+4)", FormulaParser.toText(list(DigitTokens.two(), BlockTokens.openBracket(),
                DigitTokens.three(), OperatorFactory.plus(), DigitTokens.four(), BlockTokens.closeBracket())));
        // negation binds looser than ^: -2^2 = -(2^2)
        ExpressionList negativeSquare = list(OperatorFactory.newNegative(), DigitTokens.two(), OperatorFactory.power(),
                BlockTokens.openBracket(), DigitTokens.two(), BlockTokens.closeBracket());
        assertEquals("-4", FormulaParser.toText(ExpressionEngine.evaluate(negativeSquare,
                EvalContext.createDefault()).getDefault()));
        // text read back into tokens writes the same text
        assertEquals("2*Sqrt(2)+x^(2)", FormulaParser.toText(FormulaParser.parse("2*Sqrt(2)+x^2")));
    }

    @Test
    public void badInputGivesTheProjectErrors() {
        EvalContext context = EvalContext.createDefault();
        // Each input is paired by index with the error class below: an unmatched closing bracket,
        // a trailing operator, a separator between two bare numbers, and an empty list.
        Token[][] inputs = {{DigitTokens.one(), BlockTokens.closeBracket()}, {DigitTokens.one(), OperatorFactory.plus()},
                {DigitTokens.one(), TokenFactory.createTermSeparator(), DigitTokens.two()}, {}};
        Class<?>[] errors = {MissingParenthesisError.class, TokenParseError.class, MisplacedCommaError.class,
                ParseFileError.class};
        for (int i = 0; i < inputs.length; i++) {
            try {
                ExpressionEngine.evaluate(list(inputs[i]), context);
                fail("no error for input " + i);
            } catch (RuntimeException e) {
                // The exact class is compared, so a subclass of the expected error would fail the
                // case.
                assertEquals(errors[i], e.getClass());
            }
        }
    }

    @Test
    public void anErrorMarksTheTypedCopyAlone() {
        // A key types a copy of its own token, as BaseKeyboardFragment does.
        Token key = OperatorFactory.plus();
        // The list gets a copy, as a key press puts into the input; the key's own token must stay
        // untouched.
        Token typed = key.copyToken();
        try {
            ExpressionEngine.evaluate(list(DigitTokens.one(), typed), EvalContext.createDefault());
            fail("no error for 1+");
        } catch (TokenParseError expected) {
        }
        assertTrue(typed.isError());
        assertFalse(key.isError());
        // Adding children to the copy must not reach the original, which shows the two do not
        // share a children list.
        typed.addChildren(DigitTokens.one());
        assertTrue(key.getChildren().isEmpty());
    }

    @Test
    public void tokensDifferingInTheErrorMarkOrderOneWay() {
        Token marked = DigitTokens.one();
        marked.setError(true);
        Token plain = DigitTokens.one();
        // The two tokens differ only in the error mark, yet they must compare unequal, and
        // swapping the operands must flip the sign so that ordering stays consistent.
        assertTrue(plain.compareToToken(marked) != 0);
        assertEquals(-Integer.signum(plain.compareToToken(marked)), Integer.signum(marked.compareToToken(plain)));
    }

    @Test
    public void exactResultOffersItsDecimalForm() {
        EvalContext exact = EvalContext.createDefault().withExact(true);
        // 0.5 typed in exact mode counts as 1/2
        ExpressionList half = list(DigitTokens.zero(), DigitTokens.decimalSeparator(), DigitTokens.five(),
                OperatorFactory.plus(), DigitTokens.one(), OperatorFactory.divide(), DigitTokens.three());
        // In exact mode the typed 0.5 is written as (5/10), its digits over a power of ten, before
        // any reduction.
        assertEquals("(5/10)+1/3", FormulaParser.format(half, exact));
        FormatResult result = ExpressionEngine.evaluate(half, exact);
        assertTrue(result.isExact());
        boolean decimal = false;
        // ResultLoader returns several forms, so the loop only requires that some form reads
        // 0.8333333333333334, which is 1/2 + 1/3 = 5/6 as a double.
        for (FormatResult form : new ResultLoader().load(result, exact)) {
            decimal |= FormulaParser.toText(form.getDefault()).equals("0.8333333333333334");
        }
        assertTrue(decimal);
    }
}
