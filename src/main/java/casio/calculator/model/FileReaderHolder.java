/*
 * Extends UnitConverterFragment with a private reader field and a single method that returns null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.File;
import java.io.InputStreamReader;

public class FileReaderHolder extends UnitConverterFragment {

    private InputStreamReader inputReader;

    /**
     * Yields null, not a File, so callers must not call methods such as exists() on it unchecked.
     */
    public File hasSourceChanged() {
        return null;
    }
}
