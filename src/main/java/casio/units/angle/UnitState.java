/*
 * Two synchronized methods lock the instance and return null; writes to the volatile field are
 * seen at once by other threads.
 */
package casio.units.angle;

import java.nio.BufferOverflowException;
import java.time.Month;
import java.util.regex.Matcher;

abstract class UnitState {
    transient Month monthValue;
    volatile BufferOverflowException error;
    public Character character;

    synchronized BootstrapMethodError bootstrap(Matcher matcher, Throwable throwable) {
        return null;
    }

    synchronized Month currentMonth() {
        return null;
    }
}
