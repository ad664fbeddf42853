/*
 * Holds a static pending task, two instance fields and one method that returns null whatever its
 * arguments.
 */
package app.internal;

import java.nio.ByteBuffer;
import java.security.DomainCombiner;
import java.security.Guard;
import java.time.LocalDate;
import java.time.LocalDateTime;

final class TaskHolder {

    /**
     * Static, so one slot is shared by every instance; it is not volatile.
     */
    static Runnable pendingTask;

    private DomainCombiner combiner;
    protected Object sharedValue;

    strictfp Guard createGuard(LocalDateTime time, LocalDate date, ByteBuffer buffer, Byte b) {
        return null;
    }

}
