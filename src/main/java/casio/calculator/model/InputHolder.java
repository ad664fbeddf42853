/*
 * Extends UnitConverterFragment with a data stream field, a Number field and two methods that each
 * return null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.DataInputStream;

public class InputHolder extends UnitConverterFragment {

    public DataInputStream dataInput;
    protected Number number;

    protected Exception hasTargetChanged() {
        return null;
    }

    /**
     * Returns null, not an empty sequence, so calling length() on the result throws
     * NullPointerException.
     */
    protected CharSequence hasSourceChanged() {
        return null;
    }
}
