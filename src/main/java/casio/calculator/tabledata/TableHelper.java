/*
 * Final, package-private holder whose only method returns null regardless of its four arguments.
 */
package casio.calculator.tabledata;

import java.nio.IntBuffer;
import java.security.KeyStoreException;
import java.util.AbstractCollection;

final class TableHelper {

    private KeyStoreException keyStoreError(ClassFormatError error, IntBuffer buffer, Appendable appendable, AbstractCollection collection) {
        return null;
    }
}
