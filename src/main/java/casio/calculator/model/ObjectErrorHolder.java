/*
 * Extends UnitConverterFragment with two error fields and two methods that return null instead of
 * error instances.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.InvalidObjectException;
import java.io.ObjectStreamException;

public class ObjectErrorHolder extends UnitConverterFragment {

    public ObjectStreamException streamError;
    public InvalidObjectException hasTargetChanged() {
        return null;
    }
    protected InstantiationError instError;
    /**
     * Does not throw; its null result must be checked before use.
     */
    public ClassFormatError hasSourceChanged() {
        return null;
    }
}
