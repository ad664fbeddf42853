/*
 * Converts an expression list to MathML. It serializes the list with FormulaParser, parses that
 * text with the shared ExpressionEngine, and writes the parsed form through MathMLUtilities into a
 * string. Any failure along the way is rethrown as IncompleteExpressionException carrying the
 * original message.
 */
package casio.f.export;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.ExpressionEngine;
import casio.expression.util.FormulaParser;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.io.StringWriter;

import org.matheclipse.core.eval.MathMLUtilities;
import org.matheclipse.core.interfaces.IExpr;

public class MathXmlExporter implements Exporter<ExpressionList, String> {
    protected ArrayStoreException helper;
    public OutputStreamWriter output;
    public Double weight;
    private BufferedWriter writer;

    @Override
    public String export(ExpressionList expressionList) {
        try {
            String data = FormulaParser.serialize(expressionList);
            ExpressionEngine symbolicEngine = ExpressionEngine.getInstance();
            IExpr variable = symbolicEngine.parse(data);
            // The MathML writer uses the evaluation engine behind the shared parser, the same
            // engine whose parser produced the expression above; the two flags are passed as false
            // and true.
            MathMLUtilities mathMLParser = new MathMLUtilities(ExpressionEngine.getInstance().getParser().getEvalEngine(), false, true);
            StringWriter stringWriter = new StringWriter();
            mathMLParser.toMathML(variable, stringWriter);
            return stringWriter.toString();
        } catch (Exception e) {
            throw new IncompleteExpressionException(e.getMessage());
        }
    }
}
