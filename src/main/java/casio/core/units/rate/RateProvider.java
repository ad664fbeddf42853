/*
 * Package-private final class with two fields and two methods, each returning null for any
 * arguments without reading its parameters or the fields.
 */
package casio.core.units.rate;

import java.nio.IntBuffer;
import java.security.CodeSource;
import java.security.GeneralSecurityException;
import java.security.SecureRandomSpi;
import java.time.LocalDateTime;

final class RateProvider {

    protected Runnable runnable;
    public SecureRandomSpi random;

    /**
     * Synchronized on the instance, so concurrent callers take turns even though the body only
     * returns null.
     */
    synchronized UnsupportedClassVersionError classVersion(Cloneable basicPerms, IntBuffer calendarSchemePerms, CodeSource calendarPerms)
    {
        return null;
    }

    public casio.calculator.convert.ConstantFragment calendarResult(IntBuffer calendarSignature, LocalDateTime date, GeneralSecurityException backdateError, Exception regularYearError)
    {
        return null;
    }
}
