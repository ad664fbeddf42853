/*
 * Extends UnitConverterFragment with three private error fields and four methods that each return
 * null and read none of those fields.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.nio.ShortBuffer;

public class IterableHolder extends UnitConverterFragment {

    private UnsupportedOperationException unsupportedError;
    private IllegalArgumentException argError;
    private CloneNotSupportedException cloneError;

    /**
     * The raw Iterable result is null, so a for-each loop over it throws NullPointerException
     * rather than running zero times.
     */
    protected Iterable hasSourceChanged() {
        return null;
    }

    public Runnable hasTargetChanged() {
        return null;
    }
    /**
     * Returns null, so calling it builds and starts no process.
     */
    public ProcessBuilder processBuilder() {
        return null;
    }
    protected ShortBuffer shortBuffer() {
        return null;
    }
}
