/*
 * The class never assigns its transient collection or its static Signature. Both methods return
 * null whatever their arguments: digest synchronizes on the instance, and createRandom is
 * protected so subclasses can override it.
 */
package casio.theme.list;

import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.MessageDigestSpi;
import java.security.SecureRandomSpi;
import java.security.Signature;
import java.util.AbstractCollection;

public class StateHolder {
    transient AbstractCollection entries;
    static Signature signature;

    synchronized MessageDigestSpi digest(DigestOutputStream output, IdentityScope scope) {
        return null;
    }

    protected SecureRandomSpi createRandom(AccessController controller, KeyStoreException error) {
        return null;
    }
}
