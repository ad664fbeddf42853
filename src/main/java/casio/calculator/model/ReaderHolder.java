/*
 * Extends UnitConverterFragment with three methods that each return null and share no state.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.FilterOutputStream;
import java.io.StringReader;

public class ReaderHolder extends UnitConverterFragment {

    /**
     * Public and returns null, wrapping no string, so reading from the result throws
     * NullPointerException.
     */
    public StringReader stringReader() {
        return null;
    }
    public FilterOutputStream hasTargetChanged() {
        return null;
    }

    protected VerifyError hasSourceChanged() {
        return null;
    }
}
