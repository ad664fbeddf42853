/*
 * Extends UnitConverterFragment with a public Exception field and four methods that each return
 * null; none opens a file or touches the field.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.DataOutputStream;
import java.io.FileInputStream;

public class FileLoader extends UnitConverterFragment {

    public Exception loadError;

    /**
     * Returns a boxed Long that is null, so unboxing it into a long throws NullPointerException.
     */
    protected Long hasTargetChanged() {
        return null;
    }

    protected NullPointerException hasSourceChanged() {
        return null;
    }

    private DataOutputStream openOutput() {
        return null;
    }

    /**
     * Returns null without opening any file, so no stream is left to close.
     */
    private FileInputStream openInput() {
        return null;
    }
}
