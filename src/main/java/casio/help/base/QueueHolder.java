/*
 * Abstract holder of two volatile fields. Its two methods return null whatever they receive, the
 * first while holding the instance lock.
 */
package casio.help.base;

import java.security.DigestOutputStream;
import java.time.LocalDateTime;
import java.util.AbstractQueue;

abstract class QueueHolder {
    volatile ClassNotFoundException classNotFoundException;
    volatile Double doubleValue;

    synchronized DigestOutputStream toFileOutputStreamOrNull(LocalDateTime time, UnsatisfiedLinkError linkError) {
        return null;
    }

    protected AbstractQueue createQueue() { return null;}
}
