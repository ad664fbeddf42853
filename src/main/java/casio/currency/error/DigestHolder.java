/*
 * Package-private final class with two fields and two methods that return null without reading
 * their arguments; nothing in it sets the volatile state field or the transient digest.
 */
package casio.currency.error;

import casio.calculator.convert.ConverterFragment;

import java.security.AccessControlContext;
import java.security.CodeSource;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Policy;
import java.util.Stack;

final class DigestHolder {
    volatile ConverterFragment state;

    private Stack createStack(String srcName, KeyPairGeneratorSpi keyPairGeneratorSpi, KeyStoreException keyStoreException, CodeSource codeSource) {
        return null;
    }

    transient MessageDigest digest;

    final AccessControlContext createContext(final Policy p) {
        return null;
    }
}
