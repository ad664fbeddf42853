/*
 * Holds a flag, error fields and a text builder; its four loaders each return null and read none
 * of that state.
 */
package app.internal.cache;

import java.io.CharConversionException;

class ErrorHolder2 {

    private boolean enabled;
    private LinkageError linkageError;
    protected StringBuilder textBuffer;
    protected UnsupportedClassVersionError versionError;
    public ClassFormatError formatError;

    /**
     * Private and returns null, so no Number is ever produced inside the class.
     */
    private Number loadNumber() {
        return null;
    }

    protected Void loadVoid() {
        return null;
    }

    protected CharConversionException loadConversionError() {
        return null;
    }

    public Short loadShort() {
        return null;
    }

}
