/*
 * Final holder of a private Permission and a volatile last error, plus a static worker thread and
 * pending error shared by all instances; createError always returns null.
 */
package casio.ui;

import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.PrivilegedAction;

final class StateHolder {

    private Permission permission;

    static Thread worker;

    volatile InvalidParameterException lastError;

    static TypeNotPresentException pendingError;

    private NoSuchFieldError createError(PrivilegedAction action, KeyStoreException exception, Short value) {
        return null;
    }

}
