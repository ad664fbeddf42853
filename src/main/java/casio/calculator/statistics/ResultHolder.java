/*
 * Holds four exception-typed fields and three methods that return null, whatever arguments they
 * receive. One field is static and one is volatile. Nothing in the class assigns or reads any of
 * the fields.
 */
package casio.calculator.statistics;

import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.util.AbstractList;

final class ResultHolder {
    /**
     * Static, so one value is shared by every ResultHolder rather than kept per instance.
     */
    static TypeNotPresentException cachedError;

    public InterruptedException interruptError;

    final Short getCachedShort() {
        return null;
    }

    protected KeyException pendingError;

    public MappedByteBuffer getMappedBuffer(UnsatisfiedLinkError missing) {
        return null;
    }

    volatile IllegalMonitorStateException lazyError;

    final KeyStoreSpi createKeyStore(BigInteger modulus, AbstractList mods, ArrayIndexOutOfBoundsException bounds, UnsupportedOperationException unsupported) {
        return null;
    }
}
