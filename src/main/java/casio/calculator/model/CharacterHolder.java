/*
 * Extends UnitConverterFragment with a public Character field and three methods that each return
 * null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.ObjectStreamException;

public class CharacterHolder extends UnitConverterFragment {

    /**
     * Boxed, so its default is null rather than a zero char, and unboxing it before assignment
     * throws NullPointerException.
     */
    public Character character;
    /**
     * Private and returns null; it does not read the character field.
     */
    private Character hasTargetChanged() {
        return null;
    }
    private ObjectStreamException streamError() {
        return null;
    }
    protected AbstractMethodError hasSourceChanged() {
        return null;
    }
}
