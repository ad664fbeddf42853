/*
 * Runs the same parsed input, 1/2+x^2, through the plain text, MathML and LaTeX exporters. The
 * MathML check looks only for the root element and the fraction and power parts, so other markup
 * around them does not affect the test.
 */
package casio.f.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;

import org.junit.Test;

public class ExportersTest {

    private static ExpressionList input() {
        return FormulaParser.parse("1/2+x^2");
    }

    @Test
    public void plainText() {
        assertEquals("1/2+x^2", new PlainTextExporter().export(input()));
    }

    @Test
    public void mathMl() {
        String text = new MathXmlExporter().export(input());
        assertTrue(text, text.contains("<math"));
        assertTrue(text, text.contains("<mfrac><mn>1</mn><mn>2</mn></mfrac>"));
        assertTrue(text, text.contains("<msup><mi>x</mi><mn>2</mn></msup>"));
    }

    @Test
    public void latex() {
        assertEquals("\\frac{1}{2}+{x}^{2}", new LatexExporter().export(input()));
    }
}
