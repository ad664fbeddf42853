/*
 * Extends UnitConverterFragment with a public Process field, three private fields and four private
 * methods, each returning null; nothing here starts a process.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.ByteArrayInputStream;
import java.io.ObjectStreamField;
import java.io.RandomAccessFile;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;

public class ProcessHolder extends UnitConverterFragment {

    private ObjectStreamField hasTargetChanged() {
        return null;
    }
    /**
     * Public and null until set from outside; calling waitFor or destroy on it before then throws
     * NullPointerException.
     */
    public Process process;
    private ByteArrayInputStream hasSourceChanged() {
        return null;
    }
    private BufferOverflowException overflowError;
    private ShortBuffer shortBuffer;
    private RandomAccessFile randomFile;
    private Exception exception() {
        return null;
    }
    /**
     * The boxed Integer result is null, so unboxing it to an int throws NullPointerException.
     */
    private Integer integer() {
        return null;
    }
}
