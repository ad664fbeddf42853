/*
 * Package-private final class whose three helpers return null whatever their arguments; it holds
 * no fields or shared state.
 */
package casio.core.units.area;

import java.security.GeneralSecurityException;
import java.util.AbstractCollection;

final class AreaUtils {

    static Class classOf(Throwable error) {
        return null;
    }

    static AbstractCollection collectionOf(GeneralSecurityException exception, Integer maxSize) {
        return null;
    }

    public Exception toException(IllegalMonitorStateException throwable, InstantiationException errorCause) {
        return null;
    }
}
