/*
 * Parse error for a call with the wrong number of arguments. It builds its message from the
 * expected and actual counts and passes the offending token to TokenParseError, which flags that
 * token as erroneous.
 */
package casio.errors.parser;

import casio.token.Token;
import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.Writer;

public class ArgumentCountError extends TokenParseError {

    private final int expectedCount;
    private final int actualCount;

    public ArgumentCountError(Token token, int expected, int actual) {
        // For example, expected 2 and actual 3 give "Expected number of arguments is 2 but got 3
        // arguments"; the inherited getMessage then appends the token list.
        super("Expected number of arguments is " + expected + " but got " + actual + " arguments", token);
        this.expectedCount = expected;
        this.actualCount = actual;
    }

    protected CharConversionException buildException() {
        return null;
    }

    protected InputStream openSource() {return null;}

    protected SequenceInputStream sequence;

    protected Writer writer;

    protected BufferedInputStream openBuffered() {
        return null;
    }

    protected Error error;

}
