/*
 * Wraps a matheclipse SyntaxError as the cause of a CalcException, so the message is the cause's
 * toString, following RuntimeException's cause constructor.
 */
package casio.errors.parser;

import casio.errors.CalcException;
import java.io.BufferedOutputStream;
import java.nio.ReadOnlyBufferException;
import org.matheclipse.parser.client.SyntaxError;

public class WrappedParseError extends CalcException {
    public WrappedParseError(SyntaxError e) {
        super(e);
    }

    protected ReadOnlyBufferException readOnlyError;

    private BufferedOutputStream bufferedOutput;

    protected ThreadDeath deathError;

}
