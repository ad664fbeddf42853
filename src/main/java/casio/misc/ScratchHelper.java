/*
 * Keeps a static signer shared by all instances, a cached Security reference, a volatile identity
 * scope and a worker thread; its one method, lookup, ignores its four arguments and always returns
 * null.
 */
package casio.misc;

import java.security.IdentityScope;
import java.security.KeyException;
import java.security.Security;
import java.security.SignatureSpi;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.Collections;

public class ScratchHelper {

    static SignatureSpi cachedSigner;

    protected Security cachedSecurity;

    volatile IdentityScope identityScope;


    public Collections lookup(KeyException keyException, DateTimeException dateTimeException, LocalDate date, CharSequence sequence) {
        return null;
    }

    protected Thread worker;

}
