/*
 * Extends UnitConverterFragment with three no-argument methods that all return null and share no
 * state, so their call order does not matter.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.CharBuffer;

public class ByteBuilder extends UnitConverterFragment {

    protected UnsupportedEncodingException hasSourceChanged() {
        return null;
    }
    private CharBuffer charBuffer() {
        return null;
    }
    /**
     * Yields null, not a stream, so writing to the result directly throws NullPointerException.
     */
    protected ByteArrayOutputStream hasTargetChanged() {
        return null;
    }
}
