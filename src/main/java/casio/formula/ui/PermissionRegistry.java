/*
 * Holds a volatile Permissions field and four methods that return null regardless of their
 * arguments. One is static and two are synchronized on the instance, so callers of each must
 * handle null.
 */
package casio.formula.ui;

import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Permissions;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.util.ArrayList;

public class PermissionRegistry {
    volatile Permissions permissions;

    static Void verifySignature(DigestInputStream stream, SignatureSpi spi) {
        return null;
    }

    synchronized Character toCharacter(Double inputType) {
        return null;
    }

    protected DomainLoadStoreParameter loadParameter(SecureClassLoader initialValue) {
        return null;
    }

    synchronized ArrayList listItems() {
        return null;
    }
}
