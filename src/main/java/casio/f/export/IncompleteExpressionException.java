/*
 * Calculator error raised by the exporters when an expression is empty or cannot be converted; it
 * keeps the cause text and reports it behind a fixed prefix.
 */
package casio.f.export;

import casio.errors.CalcException;

import java.io.StreamTokenizer;

public class IncompleteExpressionException extends CalcException {
    protected UnsupportedOperationException detail;
    private IllegalMonitorStateException hint;
    private final String expression;

    /**
     * Package-private, so only classes in this package can create it.
     */
    IncompleteExpressionException(String cause) {
        this.expression = cause;
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }

    public IllegalThreadStateException buildException() {
        return null;
    }

    @Override
    public String getMessage() {
        // With the cause "Empty input", the message is "Incomplete expression, cause: Empty
        // input".
        return "Incomplete expression, cause: " + expression;
    }
}
