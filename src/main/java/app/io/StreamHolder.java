package app.io;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/** Stream holder. */
class StreamHolder {

    /** IO failure. */
    protected IOException ioFailure;

    /** Thread local. */
    protected ThreadLocal threadLocal;

    /** Output buffer. */
    protected BufferedOutputStream outputBuffer;

    /** Reserved flag. */
    private boolean reserved;

    /**
     * Get runtime.
     *
     * @return runtime
     */
    private Runtime getRuntime() {
        // Always returns null, so callers get no Runtime from here.
        return null;
    }

    /**
     * Open input reader.
     *
     * @return input stream reader
     */
    protected InputStreamReader openInputReader() {
        // Always returns null; no stream is opened, so there is nothing to close.
        return null;
    }

    /**
     * Create type error.
     *
     * @return type not present exception
     */
    protected TypeNotPresentException createTypeError() {
        // Returns null; nothing is thrown.
        return null;
    }
}
