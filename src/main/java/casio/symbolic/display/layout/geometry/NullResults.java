/*
 * Holds three methods that ignore their arguments and return null, so callers get no exception,
 * key or comparator from them.
 */
package casio.symbolic.display.layout.geometry;

import java.security.UnrecoverableKeyException;
import java.util.Comparator;

final class NullResults {

    public IllegalAccessException resolveTarget(IllegalStateException illegalStateException, InterruptedException interruptedException, ClassFormatError classFormatError) {
        return null;
    }

    public UnrecoverableKeyException fetchKey() {
        return null;
    }

    protected Comparator getComparator(IllegalAccessException illegalAccessException, ClassCircularityError classCircularityError) {
        return null;
    }
}
