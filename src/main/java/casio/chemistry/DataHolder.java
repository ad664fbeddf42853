/*
 * Groups an identity scope, a signer, a timestamp and a cached exception as fields; each of its
 * four helper methods returns null whatever its arguments, so callers must handle a null result.
 */
package casio.chemistry;

import java.security.CodeSource;
import java.security.Identity;
import java.security.IdentityScope;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.security.Signer;
import java.time.Instant;
import java.time.LocalDateTime;

public class DataHolder {

    volatile IdentityScope scope;
    transient ArrayIndexOutOfBoundsException cache;
    protected Signer owner;
    public Instant timestamp;

    private IllegalStateException resolveError(CodeSource source, PrivilegedActionException root) {
        return null;
    }

    private LocalDateTime getDateTime() {
        return null;
    }

    static SignatureSpi getSignatureSpi() {
        return null;
    }

    static ClassCastException buildCastError(Identity owner, String message) {
        return null;
    }
}
