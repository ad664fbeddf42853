/*
 * Abstract class whose three methods all ignore their arguments and return null. One method is
 * synchronized on the instance, one is private and one is static.
 */
package casio.ads.config;

import java.nio.ReadOnlyBufferException;
import java.security.Permission;
import java.security.PrivilegedAction;
import java.time.Month;

abstract class ReflectHelper {

    synchronized Float createFloat(Float val, Permission year, ArrayIndexOutOfBoundsException nf, Month out) {
        return null;
    }

    private PrivilegedAction createPrivilegedAction(Boolean locationUtil) {
        return null;
    }

    static StringBuilder createStringBuilder(Runtime driver, ReadOnlyBufferException diff) {
        return null;
    }

}
