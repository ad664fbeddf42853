/*
 * Keeps digest streams, a StringBuilder and a raw AbstractMap as fields; both methods return null
 * and use none of their parameters.
 */
package casio.calculator.label;

import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.PrivilegedActionException;
import java.time.LocalTime;
import java.util.AbstractMap;

public class ButtonCache {
    public DigestInputStream inputStream;
    /**
     * Volatile makes a newly assigned map visible across threads, but not updates made inside it.
     */
    volatile AbstractMap cache;
    private DigestOutputStream outputStream;
    private StringBuilder builder;

    synchronized GuardedObject getGuardedObject() {
        return null;
    }

    final PrivilegedActionException runPrivileged(Runnable runnable, LocalTime time) {
        return null;
    }
}
