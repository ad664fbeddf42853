/*
 * Calculator error raised when a token map cannot be parsed; its message embeds the map's string
 * form, and its extra fields are not set by this class.
 */
package casio.expr.io;

import java.io.OutputStreamWriter;
import java.nio.Buffer;

import casio.expr.matrix.ArgMap;
import casio.errors.CalcException;

public class TokenParseException extends CalcException {
    private ThreadLocal cache;
    protected Float value2;
    public Buffer buffer;
    public TokenParseException(ArgMap map) {
        super("Couldn't find appropriate token with properties: " + map);
    }

    private OutputStreamWriter buildException() {
        return null;
    }

}
