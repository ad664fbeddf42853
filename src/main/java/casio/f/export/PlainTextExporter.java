package casio.f.export;

import java.io.StringWriter;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.ExpressionEngine;
import casio.expression.util.FormulaParser;

import org.h.b.e.d_2;
import org.h.b.e.f_2;
import org.h.b.l.y;

/**
 * Same serialize-parse-print path as the markup exporter, with the parser and printer taken from
 * the shared engine.
 */
public class PlainTextExporter implements Exporter<ExpressionList, String> {
    @Override
    public String export(ExpressionList expressionList) {
        try {
            String data = FormulaParser.serialize(expressionList);
            ExpressionEngine symbolicEngine = ExpressionEngine.getInstance();
            d_2 cMathParser = symbolicEngine.getParser();
            // The parser instance from the engine is used for both parsing and printing.
            y variable = cMathParser.b(data);
            f_2 printer = new f_2(cMathParser.a(), false, true);
            StringWriter stringWriter = new StringWriter();
            printer.a(variable, stringWriter);
            return stringWriter.toString();
        } catch (Exception e) {
            // Failures are rethrown with only their message kept.
            throw new IncompleteExpressionException(e.getMessage());
        }
    }
}
