/*
 * Abstract holder of a transient KeyStore; its synchronized method returns null for any arguments,
 * so callers must accept null.
 */
package casio.formula.data;

import java.nio.InvalidMarkException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;

abstract class KeyStoreHolder {
    transient KeyStore keyStore;

    synchronized InvalidMarkException resolveKeys(KeyPairGenerator pair, UnsatisfiedLinkError error, IllegalArgumentException argument, ClassFormatError format) {
        return null;
    }
}
