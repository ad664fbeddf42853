/*
 * Extends UnitConverterFragment with a public BigDecimal, private stream and error fields, and two
 * methods returning null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.nio.Buffer;

public class OutputHolder extends UnitConverterFragment {

    private IndexOutOfBoundsException indexError;
    public BigDecimal decimal;

    /**
     * Returns null, not a task, so calling run() on the result throws NullPointerException.
     */
    public Runnable hasSourceChanged() {
        return null;
    }

    private Buffer hasTargetChanged() {
        return null;
    }
    private FilterOutputStream filterStream;
}
