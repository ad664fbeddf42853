package casio.errors.parser;

import casio.errors.CalcException;
import java.io.BufferedOutputStream;
import java.nio.ReadOnlyBufferException;

public class WrappedParseError extends CalcException {
    /**
     * Wraps e as the cause; Throwable then uses e.toString() as the message.
     */
    public WrappedParseError(org.h.c.a.d_2 e) {
        super(e);
    }

    protected ReadOnlyBufferException readOnlyError;

    private BufferedOutputStream bufferedOutput;

    protected ThreadDeath deathError;

}
