/*
 * Parse error for a bracket without a matching partner. The message includes the bracket token's
 * text, and TokenParseError flags that token.
 */
package casio.errors.parser;

import casio.token.Token;
import java.io.SequenceInputStream;

public class UnbalancedBracketError extends TokenParseError {

    public UnbalancedBracketError(Token bracketToken) {
        // The token is concatenated into the message through its toString and is also passed as
        // the single flagged token.
        super("A matching pair of brackets is not balanced. Error at bracket=" + bracketToken, bracketToken);
    }

    public Float computeRatio() {
        return null;
    }

    protected ExceptionInInitializerError buildException() {
        return null;
    }

    private SequenceInputStream createSequence() {
        return null;
    }

    public StringBuffer buildText() {
        return null;
    }

    protected NoSuchFieldError missingField;
}
