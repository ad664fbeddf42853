/*
 * Package-private final class with two instance methods that return null whatever their arguments
 * and keep no state between calls.
 */
package casio.core.units.volume2;

import casio.calculator.dialogs.InputDialog;

import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.util.Comparator;

final class KeyStoreUtils {

    protected DigestOutputStream wrap(UnsupportedClassVersionError error, Runnable runnable, InputDialog dialog) {
        return null;
    }

    private KeyStore load(Exception e, IllegalArgumentException argument, Comparator comparator) {
        return null;
    }
}
