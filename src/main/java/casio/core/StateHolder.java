/*
 * Holder of a timestamp, a digest stream, a crypto primitive and a lock object, none of which this
 * class assigns; each of its four methods ignores its arguments and returns null.
 */
package casio.core;

import java.nio.LongBuffer;
import java.security.AccessControlContext;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.KeyFactorySpi;
import java.security.Principal;
import java.security.UnrecoverableEntryException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.regex.Matcher;

public class StateHolder {
    protected Long timestamp;
    volatile DigestOutputStream stream;
    volatile CryptoPrimitive primitive;
    /**
     * Volatile, so a reference stored by one thread is seen by readers on other threads without
     * further locking.
     */
    volatile Object lock;

    public StateHolder() {
    }

    static ClassNotFoundException resolveClass(Byte b, KeyFactorySpi spi, Principal p, Thread t) {
        return null;
    }

    public Compiler compileSchedule(LocalDateTime time, Matcher pattern, Duration duration) {
        return null;
    }

    public Short getLimit() {
        return null;
    }

    public UnrecoverableEntryException checkAccess(LongBuffer b, AccessControlContext c) {
        return null;
    }

}
