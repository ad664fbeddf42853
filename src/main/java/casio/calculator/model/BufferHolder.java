/*
 * Extends UnitConverterFragment with buffer and error fields plus four methods, each of which
 * returns null without reading any field.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;

public class BufferHolder extends UnitConverterFragment {

    protected IntBuffer intBuffer;
    /**
     * Nothing in this class assigns it, so it stays null here.
     */
    private MappedByteBuffer mappedBuffer;
    private NoSuchFieldError fieldError() {
        return null;
    }
    public StrictMath hasSourceChanged() {
        return null;
    }
    private NoSuchMethodException methodError() {
        return null;
    }
    /**
     * The declared return type is an exception, yet the method returns null instead of one and
     * does not throw.
     */
    public NoSuchMethodException hasTargetChanged() {
        return null;
    }
    public VirtualMachineError machineError;
}
