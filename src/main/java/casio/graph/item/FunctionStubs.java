/*
 * Declares a package-private final class with two static and two instance fields of standard
 * library types, none of them assigned here, and three methods that each return null without
 * reading their arguments.
 */
package casio.graph.item;

import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.time.DateTimeException;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.Comparator;

final class FunctionStubs {
    static DoubleBuffer timestamp;
    private Comparator comparator;
    static ClassCircularityError error;
    private DateTimeException timeError;

    static OffsetDateTime createTimestamp() {
        return null;
    }

    private ArrayDeque createQueue(IncompatibleClassChangeError incompatibleClassChangeError, AssertionError assertionError, OffsetTime offsetTime) {
        return null;
    }

    strictfp Short toShort(OffsetTime offsetTime, OffsetTime offsetTime1, AccessControlContext accessControlContext, StackTraceElement stackTraceElement) {
        return null;
    }
}
