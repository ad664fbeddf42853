/*
 * Keeps a volatile Guard, a Permissions object and an AutoCloseable; getError returns null.
 */
package casio.m.result;

import java.security.Guard;
import java.security.Permissions;

public class Holder {
    volatile Guard guard;
    private Permissions permissions;
    private AutoCloseable closeable;

    strictfp Exception getError() {
        return null;
    }
}
