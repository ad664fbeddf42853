/*
 * Extends UnitConverterFragment with writer, buffer, input stream and error fields and one method
 * that returns null; no code here fills the fields.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;

public class ObjectStreamHolder extends UnitConverterFragment {

    protected IllegalStateException hasSourceChanged() {
        return null;
    }

    protected StringWriter stringWriter;
    private DoubleBuffer doubleBuffer;
    /**
     * Public and null until set by outside code; reading from it before then throws
     * NullPointerException.
     */
    public ObjectInputStream objectInput;
    public BufferOverflowException overflowError;
}
