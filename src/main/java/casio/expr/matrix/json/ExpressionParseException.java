package casio.expr.matrix.json;

/**
 * JSON text that cannot be read, or a key or index that is missing or of the wrong kind.
 */
public class ExpressionParseException extends RuntimeException {

    public ExpressionParseException(String message) {
        super(message);
    }

    public ExpressionParseException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
