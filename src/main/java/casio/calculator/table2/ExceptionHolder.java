/*
 * Keeps a volatile exception slot, and a conversion method that returns null whatever its
 * arguments.
 */
package casio.calculator.table2;

import java.security.NoSuchAlgorithmException;

public class ExceptionHolder {

    volatile Exception error;

    protected UnsupportedOperationException convertError(NoSuchAlgorithmException exception, StringBuilder builder, Exception cause) {
        return null;
    }
}
