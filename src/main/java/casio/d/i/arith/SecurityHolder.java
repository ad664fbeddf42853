/*
 * Holds three fields of platform types and declares no methods.
 */
package casio.d.i.arith;

import java.nio.IntBuffer;
import java.security.Security;
import java.time.DateTimeException;

public class SecurityHolder {
    protected Security signatureKeys;

    volatile DateTimeException key;

    private IntBuffer values;
}
