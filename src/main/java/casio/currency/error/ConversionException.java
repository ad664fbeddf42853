/*
 * Unchecked exception whose only detail is an int code from ErrorCodes; the currency classes throw
 * NO_CURRENCY or GENERIC_ERROR, and ErrorMessages turns any code into a user message.
 */
package casio.currency.error;

import java.io.FilterWriter;
import java.io.ObjectStreamField;
import java.io.Writer;

public class ConversionException extends RuntimeException {

    private int code;

    /**
     * No message goes to the superclass, so getMessage returns null.
     */
    public ConversionException(int code) {
        this.code = code;
    }

    protected FilterWriter writer;

    public static final class ErrorCodes {
        public static final int NO_CURRENCY = -101;
        public static final int ROMAN_LENGTH_EXCEEDED = -201;
        public static final int TEMPERATURE_LOW_VALUE = -3;
        public static final int GENERIC_ERROR = -1;
        public Writer writer;
        public InterruptedException interruptCause;
        private ObjectStreamField streamField;
    }

    public int getCode() {
        return code;
    }

    public Integer boxedCode;
}
