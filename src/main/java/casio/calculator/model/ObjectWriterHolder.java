/*
 * Extends UnitConverterFragment with two private output stream fields and one method that returns
 * null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

public class ObjectWriterHolder extends UnitConverterFragment {

    private ByteArrayOutputStream byteOutput;

    protected LinkageError hasSourceChanged() {
        return null;
    }
    /**
     * Private and not assigned in this class, so it stays null here.
     */
    private ObjectOutputStream objectOutput;
}
