/*
 * Checks a LaTeX parser by parsing input into tokens and comparing the token types, or by turning
 * the tokens back into formula text and evaluating them for an exact result string. Bad input must
 * throw a ParseException with an exact message.
 */
package com.drasalio.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import casio.e.operator.OperatorType;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.symbolic.eval.ExpressionEngine;
import casio.token.Token;
import com.drasalio.error.ParseException;

import org.junit.Test;

public class TexParserTest {

    /**
     * Gives the token types joined by single spaces, so a whole token sequence can be compared as
     * one string.
     */
    private static String types(ExpressionList list) {
        StringBuilder b = new StringBuilder();
        for (Token t : list) {
            b.append(t.getType()).append(' ');
        }
        return b.toString().trim();
    }

    /**
     * Runs the parser and the evaluator together, so each case checks that the tokens give the
     * right value.
     */
    private static String value(String latex) throws ParseException {
        ExpressionList tokens = new TexParser().parse(latex);
        return ExpressionEngine.getInstance().evaluate(FormulaParser.toText(tokens)).toString();
    }

    @Test
    public void fractionPlusRootEvaluatesToFiveHalves() throws ParseException {
        ExpressionList tokens = new TexParser().parse("\\frac{1}{2}+\\sqrt{4}");
        // \frac becomes a parenthesised numerator and denominator inside an outer pair, so 1/2 is
        // grouped before the plus. \sqrt keeps its own open and close tokens.
        assertEquals("B_PARENTHESES_OPEN B_PARENTHESES_OPEN DIGIT_1 B_PARENTHESES_CLOSE OPERATOR_DIV"
                        + " B_PARENTHESES_OPEN DIGIT_2 B_PARENTHESES_CLOSE B_PARENTHESES_CLOSE OPERATOR_PLUS"
                        + " B_SQRT_OPEN DIGIT_4 B_SQRT_CLOSE",
                types(tokens));
        // The result is 1/2 + 2, which gives the exact fraction 5/2 rather than 2.5.
        assertEquals("5/2", ExpressionEngine.getInstance().evaluate(FormulaParser.toText(tokens)).toString());
    }

    @Test
    public void commandTable() throws ParseException {
        assertEquals("9", value("\\left(1+2\\right)^{2}"));
        assertEquals("6", value("2\\cdot 3"));
        assertEquals("-6", value("2\\times-3"));
        assertEquals("2", value("\\sqrt[3]{8}"));
        assertEquals("1", value("\\sin^2 x+\\cos^{2}x"));
        assertEquals("3", value("\\log_{2}8"));
        assertEquals("1", value("\\ln e"));
        assertEquals("0", value("\\sin(\\pi)"));
        assertEquals("5", value("\\left|-5\\right|"));
        assertEquals("2*x", value("\\frac{d}{dx}x^2"));
        assertEquals("1", value("\\lim_{x \\to 0}\\frac{\\sin x}{x}"));
    }

    @Test
    public void tabularCellsAreSeparated() throws ParseException {
        ExpressionList tokens = new TexParser().parse("\\begin{tabular}{cc}1&2\\\\3&4\\end{tabular}");
        assertEquals(OperatorType.B_TERM_OPEN, tokens.get(1).getType());
        assertEquals(OperatorType.B_TERM_CLOSE, tokens.last().getType());
        int separators = 0;
        for (Token t : tokens) {
            if (t.getType() == OperatorType.TERM_SEPARATOR) separators++;
        }
        // The table holds four cells, and three separators are expected between them, so the row
        // break \\ counts like each &.
        assertEquals(3, separators);
    }

    /**
     * The AssertionError from fail() is not a ParseException, so it is not caught. The case passes
     * only when parsing throws with exactly this message.
     */
    private static void assertFails(String latex, String message) {
        try {
            new TexParser().parse(latex);
            fail("parsed " + latex);
        } catch (ParseException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void errors() {
        assertFails("\\foo{1}", "Unknown command \\foo");
        assertFails("\\frac{1}{2", "Missing }");
        // The stray } is at index 3 of "1+2}".
        assertFails("1+2}", "Unbalanced } at 3");
        assertFails("\\frac{1}", "Missing argument at the end");
        assertFails("\\left(1+2", "\\left without \\right");
        assertFails("\\begin{foo}1\\end{foo}", "Unknown environment foo");
    }
}
