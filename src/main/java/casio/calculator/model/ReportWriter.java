/*
 * Extends UnitConverterFragment with a private Writer, two public exception fields and two methods
 * that return null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.Writer;
import java.nio.ByteBuffer;

public class ReportWriter extends UnitConverterFragment {

    private Writer writer;
    public Exception genericError;
    public ClassNotFoundException classError;

    /**
     * The boxed Long result is null, so unboxing it to a long throws NullPointerException.
     */
    protected Long hasTargetChanged() {
        return null;
    }

    protected ByteBuffer hasSourceChanged() {
        return null;
    }
}
