/*
 * Extends UnitConverterFragment with buffer, writer and error fields plus four methods that each
 * return null and read no field.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.DoubleBuffer;

public class WriterHolder extends UnitConverterFragment {

    protected UnsupportedEncodingException encodingError;
    /**
     * Returns null rather than a buffer, so get or put on the result throws NullPointerException.
     */
    protected DoubleBuffer doubleBuffer() {
        return null;
    }
    protected Buffer buffer;
    public ProcessBuilder hasTargetChanged() {
        return null;
    }
    protected NotSerializableException hasSourceChanged() {
        return null;
    }
    /**
     * Returns null instead of an error; it neither throws nor reports an initializer failure.
     */
    public ExceptionInInitializerError initializerError() {
        return null;
    }
    protected NoSuchMethodError noSuchMethodError;
    private FilterWriter filterWriter;
}
