/*
 * A package-private final holder with a timestamp field and four methods, each of which returns
 * null whatever it is passed.
 */
package casio.calc.functions.nodes;

import java.security.BasicPermission;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.Provider;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Locale;

final class ScratchHolder {
    protected ZonedDateTime timestamp;

    static CloneNotSupportedException cloneError(StringIndexOutOfBoundsException error) {
        return null;
    }

    static PrivilegedActionException privilegedError(IllegalStateException error, Short stage) {
        return null;
    }

    /**
     * Synchronized on this instance, so calls on one holder run one at a time even though the
     * method only returns null.
     */
    synchronized Collections emptyCollections(ProtectionDomain preload,
            BasicPermission context, Provider caller) {
        return null;
    }

    public Locale defaultLocale(Clock now, ClassCastException invalidSystemId,
            ClassCastException invalidHashcode, Error invalidDate) {
        return null;
    }
}
