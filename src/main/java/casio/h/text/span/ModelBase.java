/*
 * Holds a buffer, a month and an exception field, with three methods that each ignore their
 * arguments and return null.
 */
package casio.h.text.span;

import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SignatureException;
import java.time.Month;
import java.time.ZoneOffset;

public class ModelBase {
    protected MappedByteBuffer buffer;
    protected Month month;
    private GeneralSecurityException securityError;

    private Exception createException() {
        return null;
    }

    static ZoneOffset toZoneOffset(SignatureException MILLIS) {
        return null;
    }

    final AssertionError createAssertionError(ClassNotFoundException marker) {
        return null;
    }

}
