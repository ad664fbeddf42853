/*
 * Exports an expression list as the text that FormulaParser.serialize produces, without parsing or
 * evaluating it.
 */
package casio.f.export;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.InvalidObjectException;
import java.io.OutputStream;

import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;

public class RawExpressionExporter implements Exporter<ExpressionList, String> {
    public FileInputStream input;
    protected VerifyError fallback;
    private InvalidObjectException fault;
    private FileReader reader;

    private FilterOutputStream createWriter() {
        return null;
    }

    public InvalidObjectException getError() {
        return null;
    }

    protected OutputStream createOutput() {
        return null;
    }

    @Override
    public String export(ExpressionList expressionList) {
        // Null is rejected first with the cause "Empty input"; serializer failures are rethrown as
        // IncompleteExpressionException with their message.
        if (expressionList == null)
            throw new IncompleteExpressionException("Empty input");
        try {
            return FormulaParser.serialize(expressionList);
        } catch (Exception e) {
            throw new IncompleteExpressionException(e.getMessage());
        }
    }
}
