/*
 * Extends UnitConverterFragment with an error field, a raw Class field and two methods that return
 * null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.LineNumberReader;
import java.io.ObjectStreamField;

public class ReaderInfo extends UnitConverterFragment {

    protected ObjectStreamField hasTargetChanged() {
        return null;
    }
    protected NoSuchFieldException fieldError;

    /**
     * Returns null rather than a reader, so no line count can be read from it.
     */
    public LineNumberReader hasSourceChanged() {
        return null;
    }
    protected Class classType;
}
