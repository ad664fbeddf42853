/*
 * Extends UnitConverterFragment with a private Exception field and two methods that return null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.ObjectStreamException;

public class SerialHolder extends UnitConverterFragment {

    private Exception exception;

    /**
     * The Void return type admits only null, so null is the sole possible result.
     */
    private Void hasTargetChanged() {
        return null;
    }

    public ObjectStreamException hasSourceChanged() {
        return null;
    }
}
