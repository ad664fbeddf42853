/*
 * Declares three fields and two methods; both methods ignore their arguments and return null, and
 * neither method reads or writes the fields.
 */
package casio.converter.ui;

import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.SecureRandom;
import java.time.OffsetTime;

final class DataHolder  {

    protected Void voidValue;
    transient InternalError internalErrorValue;
    private DomainLoadStoreParameter loadParameter;

    /**
     * Returns null for any time value, null included.
     */
    final Iterable createTimeIterable(OffsetTime parameter) {
        return null;
    }

    private Iterable createIterable(KeyStoreException keyStoreException, ArithmeticException arithmeticException, KeyStoreSpi keyStoreSpi, SecureRandom secureRandomParameter) {
        return null;
    }
}
