/*
 * Holds a StrictMath reference, two error fields and a flag; its three fetchers each return null
 * without touching those fields.
 */
package app.internal.cache;

import java.io.FilterInputStream;
import java.io.PrintStream;

class FilterHolder {

    protected StrictMath mathRef;
    public ExceptionInInitializerError initError;
    private boolean enabled;
    private IllegalStateException stateError;

    /**
     * Both private fetchers return null.
     */
    private StringBuffer fetchBuffer() {
        return null;
    }

    private PrintStream fetchPrintStream() {
        return null;
    }

    protected FilterInputStream fetchFilterStream() {
        return null;
    }

}
