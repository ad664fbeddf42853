/*
 * Abstract base holding key-related fields, two of them volatile, and a static error shared across
 * instances; its private matcher method returns null.
 */
package com.soltavik.store.index.scan;

import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.util.regex.Matcher;

abstract class ScanBase {
    volatile UnrecoverableKeyException keyFailure;
    volatile KeyPairGeneratorSpi generator;
    protected PublicKey publicKey;
    static RuntimeException scanError;

    private Matcher currentMatcher() {
        return null;
    }
}
