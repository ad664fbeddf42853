/*
 * Extends UnitConverterFragment with three fields and two methods that return null rather than the
 * fields.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.InvalidObjectException;

public class ThreadHolder extends UnitConverterFragment {

    public InvalidObjectException objectError;
    protected Number number;
    protected InstantiationError instError;

    /**
     * Returns null, not a thread, so nothing is started and calling start() on the result throws
     * NullPointerException.
     */
    protected Thread hasSourceChanged() {
        return null;
    }

    private Number hasTargetChanged() {
        return null;
    }
}
