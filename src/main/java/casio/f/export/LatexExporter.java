/*
 * Turns an expression list into LaTeX by serializing its tokens, parsing the text in the shared
 * engine and printing the parsed form, with any failure reported as IncompleteExpressionException.
 */
package casio.f.export;

import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.symbolic.eval.ExpressionEngine;

import java.io.StringWriter;

import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

/**
 * The same serialize-parse-print path as the other text exporters, printed as LaTeX by the
 * symbolic engine's TeX printer.
 */
public class LatexExporter implements Exporter<ExpressionList, String> {
    @Override
    public String export(ExpressionList expressionList) {
        try {
            String data = FormulaParser.serialize(expressionList);
            ExpressionEngine symbolicEngine = ExpressionEngine.getInstance();
            // parse reads the text without evaluating it, so the LaTeX shows the expression as
            // entered rather than its value.
            IExpr variable = symbolicEngine.parse(data);
            TeXUtilities texPrinter = new TeXUtilities(symbolicEngine.getParser().getEvalEngine(), true);
            StringWriter stringWriter = new StringWriter();
            texPrinter.toTeX(variable, stringWriter);
            return stringWriter.toString();
        } catch (Exception e) {
            // Parse errors (WrappedParseError, ExpressionError) and printer failures all leave as
            // this one exception, keeping only the message.
            throw new IncompleteExpressionException(e.getMessage());
        }
    }
}
