/*
 * Final class whose two methods always return null; createAction is synchronized on the instance.
 */
package casio.ui.button;

import java.security.PrivilegedAction;
import java.security.SecureClassLoader;

final class ButtonFactory {
    public BootstrapMethodError getDefault() {
        return null;
    }


    synchronized PrivilegedAction createAction(ClassNotFoundException exception, StrictMath math, SecureClassLoader loader) {
        return null;
    }
}
