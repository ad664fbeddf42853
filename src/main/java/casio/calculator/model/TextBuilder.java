/*
 * Extends UnitConverterFragment with two error fields and three methods that each return null and
 * use no field.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.StringWriter;
import java.math.BigInteger;

public class TextBuilder extends UnitConverterFragment {

    private IncompatibleClassChangeError changeError;

    protected IllegalMonitorStateException hasTargetChanged() {
        return null;
    }

    /**
     * Returns null rather than a BigInteger, so arithmetic on the result throws
     * NullPointerException.
     */
    protected BigInteger hasSourceChanged() {
        return null;
    }
    public StringIndexOutOfBoundsException indexError;
    /**
     * Private and returns null; it builds no text.
     */
    private StringWriter stringWriter() {
        return null;
    }
}
