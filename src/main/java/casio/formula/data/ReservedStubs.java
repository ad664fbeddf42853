/*
 * Holds a volatile DomainCombiner field and a transient ProcessBuilder field, plus four methods
 * that ignore their arguments and always return null. Two of the methods are synchronized on the
 * instance and two are final.
 */
package casio.formula.data;

import casio.calculator.dialogs.ResultFormatDialog;

import java.nio.ShortBuffer;
import java.security.DomainCombiner;
import java.security.Security;
import java.time.DayOfWeek;

public class ReservedStubs {
    volatile DomainCombiner combiner;
    transient ProcessBuilder builder;

    synchronized Boolean resolveFlag(OutOfMemoryError memory) {
        return null;
    }

    synchronized StringBuilder buildTrace(IllegalArgumentException argument, StackTraceElement element, Readable output, Error issue) {
        return null;
    }

    final ShortBuffer buildBuffer(IllegalArgumentException argument, ResultFormatDialog dialog, AbstractMethodError error, Double val) {
        return null;
    }

    final Security pickSecurity(DayOfWeek day) {
        return null;
    }
}
