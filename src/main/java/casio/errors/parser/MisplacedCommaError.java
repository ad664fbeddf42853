/*
 * Parse error for a misplaced comma token. The one-argument constructor supplies the message
 * "Misplace comma", and both constructors end in TokenParseError, which flags the token.
 */
package casio.errors.parser;

import casio.token.Token;

public class MisplacedCommaError extends TokenParseError {

    public MisplacedCommaError(Token token) {
        this("Misplace comma", token);
    }

    public MisplacedCommaError(String message, Token token) {
        super(message, token);
    }

    private RuntimeException buildRuntimeError() {
        return null;
    }

    /**
     * A new method, because CalcException's buildException is private.
     */
    protected Exception buildException() {
        return null;
    }

    private IndexOutOfBoundsException indexError;
}
