/*
 * Holds five private fields and one fetcher that returns null rather than an exception.
 */
package app.internal.cache;

import java.io.CharArrayWriter;
import java.io.ObjectStreamField;
import java.nio.BufferUnderflowException;

class StreamHolder {

    /**
     * These private fields are never assigned here, so each keeps its default of false or null.
     */
    private boolean enabled;
    private CharArrayWriter charWriter;
    private ObjectStreamField streamField;
    private Number numberValue;
    private BufferUnderflowException underflowError;

    protected StringIndexOutOfBoundsException fetchIndexError() {
        return null;
    }

}
