package casio.f.export;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.ExpressionEngine;
import casio.expression.util.FormulaParser;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.IExpr;

/**
 * Same serialize-parse-print path as the markup exporter, with the parser taken from the shared
 * engine and the parsed form printed as one line of text.
 */
public class PlainTextExporter implements Exporter<ExpressionList, String> {
    @Override
    public String export(ExpressionList expressionList) {
        try {
            String data = FormulaParser.serialize(expressionList);
            ExpressionEngine symbolicEngine = ExpressionEngine.getInstance();
            ExprEvaluator cMathParser = symbolicEngine.getParser();
            // The parser instance from the engine parses; the parsed form prints as text.
            IExpr variable = cMathParser.parse(data);
            return FormulaParser.toText(variable);
        } catch (Exception e) {
            // Failures are rethrown with only their message kept.
            throw new IncompleteExpressionException(e.getMessage());
        }
    }
}
