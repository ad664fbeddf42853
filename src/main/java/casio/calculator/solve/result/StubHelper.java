/*
 * Package-private abstract class whose three methods ignore their arguments and return null; it
 * holds no state and needs no call order.
 */
package casio.calculator.solve.result;

import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.time.OffsetTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

abstract class StubHelper {
    static Float createFloatStub(GuardedObject guard, DigestOutputStream backup, ZoneOffset offset, Timestamp timestamp) {
        return null;
    }

    StubHelper() {
    }

    public BootstrapMethodError createErrorStub(OffsetTime time, ZonedDateTime zonedTime, UnrecoverableKeyException keyEx) {
        return null;
    }

    /**
     * Synchronized on the instance, yet it touches no shared state and always returns null.
     */
    synchronized Exception createExceptionStub() {
        return null;
    }
}
