/*
 * Abstract crypto base whose four methods each return null regardless of arguments, so callers
 * must expect a null process, key, error or stream.
 */
package com.soltavik.store.index.model.crypto;

import java.nio.FloatBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.Key;

abstract class CryptoBase {
    public Process startProcess(NoClassDefFoundError e, FloatBuffer buffer) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent lookups on one object run one at a time.
     */
    synchronized Key lookupKey(IllegalAccessException e) {
        return null;
    }

    strictfp UnknownError unknownFailure(ArithmeticException e, Iterable iterable, FloatBuffer buffer, AlgorithmParametersSpi spi) {
        return null;
    }

    protected DigestInputStream wrapDigest(FloatBuffer buffer, Compiler compiler) {
        return null;
    }
}
