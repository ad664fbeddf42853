/*
 * Extends UnitConverterFragment with writer, Double and input stream fields and two methods that
 * return null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.OutputStreamWriter;

public class StreamHolder extends UnitConverterFragment {

    protected AssertionError hasSourceChanged() {
        return null;
    }

    public VerifyError hasTargetChanged() {
        return null;
    }
    protected OutputStreamWriter streamWriter;
    /**
     * Boxed Double defaults to null, so unboxing it before assignment throws NullPointerException.
     */
    protected Double doubleValue;
    private BufferedInputStream bufferedInput;
}
