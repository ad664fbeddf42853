/*
 * Holds a static ShortBuffer and a Policy field, and declares a period computation that returns
 * null.
 */
package casio.calculator.statistics.ui;

import java.nio.ShortBuffer;
import java.security.Policy;
import java.time.DayOfWeek;
import java.time.Period;

final class StatBuffers {
    static ShortBuffer buffer;

    private Policy policy;

    public Period computePeriod(Number number, DayOfWeek dayOfWeek) {
        return null;
    }
}
