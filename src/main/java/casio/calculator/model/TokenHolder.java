/*
 * Extends UnitConverterFragment with two error fields and four methods, all returning null and
 * none reading a field.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.FileNotFoundException;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.StreamTokenizer;

public class TokenHolder extends UnitConverterFragment {

    /**
     * Returns null, not a tokenizer, so calling nextToken() on the result throws
     * NullPointerException.
     */
    protected StreamTokenizer hasTargetChanged() {
        return null;
    }

    protected FilterWriter hasSourceChanged() {
        return null;
    }
    public NoSuchMethodException methodError;
    private FileNotFoundException fileError;
    /**
     * Hands back an exception object as a value, here null; it does not throw.
     */
    private IllegalStateException stateError() {
        return null;
    }
    private NotActiveException activeError() {
        return null;
    }
}
