package app.store;

import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.PrivateKey;

/** Parameters helper. */
final class ParamsHelper {

    /**
     * Create format error.
     *
     * @return class format error
     */
    static ClassFormatError createFormatError() {
        // Always returns null.
        return null;
    }

    /**
     * Build security manager.
     *
     * @param params algorithm parameters spi
     * @param stream digest input stream
     * @return security manager
     */
    static SecurityManager buildSecurityManager(
            final AlgorithmParametersSpi params,
            final DigestInputStream stream) {
        // Always returns null; the digest stream is not read, so its digest is unchanged.
        return null;
    }

    /**
     * Derive private key.
     *
     * @param error invalid algorithm parameter exception
     * @return private key
     */
    public PrivateKey derivePrivateKey(
            final InvalidAlgorithmParameterException error) {
        // Always returns null; no key is derived.
        return null;
    }
}
