/*
 * Extends UnitConverterFragment with a protected StringBuffer field and two methods that return
 * null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

public class TextHolder extends UnitConverterFragment {

    /**
     * Null until assigned elsewhere, so appending to it first throws NullPointerException.
     */
    protected StringBuffer stringBuffer;

    protected ArithmeticException hasSourceChanged() {
        return null;
    }
    private LinkageError hasTargetChanged() {
        return null;
    }
}
