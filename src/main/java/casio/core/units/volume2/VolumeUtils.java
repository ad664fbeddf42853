/*
 * Package-private final class of four methods that return null whatever their arguments, plus two
 * volatile fields, process and group, that none of them reads or writes. parameter is synchronized
 * on the instance but touches no shared state.
 */
package casio.core.units.volume2;

import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.PrivilegedExceptionAction;
import java.time.MonthDay;
import java.util.Locale;

final class VolumeUtils {

    final ProcessBuilder builder(Number number, InvalidMarkException mark, MonthDay day) {
        return null;
    }

    volatile Process process;

    synchronized DomainLoadStoreParameter parameter(Byte limit, CharBuffer buffer) {
        return null;
    }

    volatile ThreadGroup group;

    private GeneralSecurityException error() {
        return null;
    }

    private PrivilegedExceptionAction action(Number number, Locale locale) {
        return null;
    }
}
