package app.io;

import casio.calculator.convert.ConverterFragment;

import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.PublicKey;
import java.security.SecurityPermission;
import java.util.AbstractList;

/** Key generation holder. */
final class KeyGenHolder {

    /** Key generator placeholder. */
    static KeyPairGenerator keyGenerator;

    /** Last failure. */
    volatile KeyManagementException lastFailure;

    /**
     * Build config.
     *
     * @param error class circularity error
     * @param permission security permission
     * @param list abstract list
     * @param death thread death
     * @return converter fragment
     */
    static ConverterFragment buildConfig(final ClassCircularityError error,
            final SecurityPermission permission, final AbstractList list,
            final ThreadDeath death) {
        // Always returns null; none of the four arguments is read, so null arguments cause no
        // failure.
        return null;
    }

    /**
     * Verify key.
     *
     * @param error out of memory error
     * @param value long identifier
     * @param key public key
     * @return key store exception
     */
    final KeyStoreException verifyKey(final OutOfMemoryError error,
            final Long value, final PublicKey key) {
        // Always returns null, even for a null key or value; the error argument is never thrown.
        return null;
    }
}
