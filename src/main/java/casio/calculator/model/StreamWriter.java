/*
 * Extends UnitConverterFragment with a private error field and a public BufferedWriter field, and
 * declares no methods.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.BufferedWriter;
import java.io.InvalidObjectException;

public class StreamWriter extends UnitConverterFragment {

    private InvalidObjectException objectError;
    public BufferedWriter bufferedWriter;
}
