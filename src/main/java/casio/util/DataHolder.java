/*
 * Exposes a public IntBuffer field and one method that returns null for any argument values.
 */
package casio.util;

import java.nio.IntBuffer;
import java.security.AllPermission;
import java.security.Key;

public class DataHolder {

    public IntBuffer buffer;

    public DataHolder() {
    }

    public AllPermission createPermission(Iterable args, Byte command, Key url) {
        return null;
    }
}
