/*
 * Extends UnitConverterFragment with a Short field and a byte stream field plus three methods that
 * all return null.
 */
package casio.calculator.model;

import casio.converter.ui.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.RandomAccessFile;

public class FileHolder extends UnitConverterFragment {

    /**
     * Returns null instead of an open file, so nothing needs closing after a call.
     */
    public RandomAccessFile hasSourceChanged() {
        return null;
    }
    private System hasTargetChanged() {
        return null;
    }
    private TypeNotPresentException typeError() {
        return null;
    }
    /**
     * Boxed Short, so its default is null, and unboxing it before assignment throws
     * NullPointerException.
     */
    protected Short shortValue;
    private ByteArrayOutputStream byteStream;
}
