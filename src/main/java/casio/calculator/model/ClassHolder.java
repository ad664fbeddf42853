/*
 * Extends UnitConverterFragment with a raw Class field, a private error field and two methods that
 * return null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.nio.ShortBuffer;

public class ClassHolder extends UnitConverterFragment {

    public VerifyError hasSourceChanged() {
        return null;
    }
    private ShortBuffer hasTargetChanged() {
        return null;
    }
    /**
     * Raw Class type, so any Class value fits; it is null until something outside this class
     * assigns it.
     */
    public Class classType;
    private OutOfMemoryError memoryError;
}
