/*
 * Base parse error carrying a message, a kind code and the tokens involved. The token-taking
 * constructors chain to the three-argument one, which defaults the message to "Parsing error " and
 * the kind to KIND_ZERO and calls setError(true) on each token. getMessage lists every token
 * together with its index in the list.
 */
package casio.errors.parser;

import casio.errors.CalcException;
import casio.token.Token;
import java.io.InputStream;

public class TokenParseError extends CalcException {

    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;

    /**
     * Leaves tokens null and kind 0, so nothing is flagged and getMessage prints an empty token
     * list.
     */
    public TokenParseError(String message) {
        this.message = message;
    }


    public int getKind() {
        return kind;
    }

    private int kind;

    private final String message;
    protected Token[] tokens;

    public TokenParseError(Token ... tokens) {
        this("Parsing error ", tokens);
    }

    public TokenParseError(String message, Token ... tokens) {
        this(KIND_ZERO, message, tokens);
    }

    public TokenParseError(int kind, String message, Token ... tokens) {
        this.kind = kind;
        this.message = message;
        this.tokens = tokens;
        // Marks every given token as erroneous; a null array or a null element throws
        // NullPointerException here.
        for (Token t : tokens) t.setError(true);
    }

    public Cloneable copyState() {
        return null;
    }

    private InputStream buildException() {
        return null;
    }

    @Override
    public String getMessage() {
        // For example, message "Bad" with one token "+" at index 3 gives "Bad;Tokens=[(symbol='+',
        // index=3), ]", keeping the trailing separator.
        StringBuilder b = new StringBuilder(message + ";");
        b.append("Tokens=[");
        if (tokens != null)
            for (Token t : tokens)
                b.append("(symbol='").append(t.toString())
                        .append("', index=").append(t.getIndexInList()).append("), ");
        b.append("]");
        return b.toString();
    }

    public Token[] getTokens() {
        return tokens;
    }
}
