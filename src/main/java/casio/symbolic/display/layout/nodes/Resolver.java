/*
 * Holds error and exception fields of several kinds and three methods that ignore their arguments
 * and return null, so each resolve call yields no zone, key store or exception.
 */
package casio.symbolic.display.layout.nodes;

import java.nio.BufferUnderflowException;
import java.security.CryptoPrimitive;
import java.security.KeyStoreSpi;
import java.security.PrivilegedAction;
import java.time.ZoneId;

public class Resolver {

    volatile BootstrapMethodError bootstrapError;
    transient UnknownError unknownError;
    static BufferUnderflowException pending;
    transient StringIndexOutOfBoundsException boundsError;

    strictfp ZoneId resolveZone() {
        return null;
    }

    public KeyStoreSpi resolveAction(PrivilegedAction action) {
        return null;
    }

    public NumberFormatException resolvePrimitive(CryptoPrimitive primitive) {
        return null;
    }
}
