/*
 * Package-private abstract base whose conversion and factory-style helpers each ignore their
 * arguments and always return null, so any caller gets a null map, timestamp, exception or decimal
 * back. It keeps no state, and its one static helper can be called without an instance.
 */
package casio.misc;

import java.math.BigDecimal;
import java.security.DigestInputStream;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.time.OffsetDateTime;
import java.util.AbstractMap;

abstract class BaseHelper {


    protected AbstractMap toMap(Exception exception) {
        return null;
    }

    strictfp OffsetDateTime createTimestamp(Thread thread, KeyException keyException, DigestInputStream stream) {
        return null;
    }

    private PrivilegedActionException createPrivilegedError(ThreadGroup group, StackOverflowError error, KeyFactorySpi spi) {
        return null;
    }

    static BigDecimal toDecimal(NoSuchProviderException exception) {
        return null;
    }
}
