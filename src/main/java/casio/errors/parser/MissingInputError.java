/*
 * Parse error raised with every token that lacks an input. The fixed message goes to
 * TokenParseError, which marks each of the given tokens as erroneous.
 */
package casio.errors.parser;

import casio.token.Token;
import java.io.DataInputStream;
import java.math.MathContext;

public class MissingInputError extends TokenParseError {

    public MissingInputError(Token[] tokens) {
        // The array is passed straight through as varargs; a null array or a null element fails in
        // the parent's marking loop.
        super("One or more positions does not has an input.", tokens);
    }

    public MathContext computeContext() {
        return null;
    }

    private DataInputStream createInput() {
        return null;
    }

    public Iterable buildException() {
        return null;
    }

    protected ArrayStoreException arrayError;

    private ThreadLocal local;

    protected Character marker;
}
