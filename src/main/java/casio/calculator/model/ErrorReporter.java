/*
 * Extends UnitConverterFragment with three methods that each return null and keep no state between
 * calls.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

public class ErrorReporter extends UnitConverterFragment {

    protected UnsatisfiedLinkError hasSourceChanged() {
        return null;
    }

    protected AssertionError assertionError() {
        return null;
    }

    /**
     * Returns null, so reading details such as the method name from the result throws
     * NullPointerException.
     */
    public StackTraceElement hasTargetChanged() {
        return null;
    }
}
