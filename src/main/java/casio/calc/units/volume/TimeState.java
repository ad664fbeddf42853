/*
 * Groups a period, a zone offset, a history deque and a static pending interrupt in one final
 * class.
 */
package casio.calc.units.volume;

import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayDeque;

final class TimeState {
    private Period period;
    private ZoneOffset offset;
    private ArrayDeque history;
    static InterruptedException pendingInterrupt;
}
