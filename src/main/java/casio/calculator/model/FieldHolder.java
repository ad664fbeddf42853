/*
 * Extends UnitConverterFragment with an ObjectStreamField field and four methods, each returning
 * null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.ObjectStreamField;

public class FieldHolder extends UnitConverterFragment {

    public IllegalAccessException hasSourceChanged() {
        return null;
    }

    public UnsatisfiedLinkError hasTargetChanged() {
        return null;
    }

    /**
     * Returns null, not an empty string, so callers comparing or measuring the text must guard
     * against null first.
     */
    public String text() {
        return null;
    }
    public ObjectStreamField streamField;
    /**
     * Private; it returns null and clones nothing.
     */
    private Cloneable cloneable() {
        return null;
    }
}
