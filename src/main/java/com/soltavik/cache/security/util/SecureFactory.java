/*
 * Package-private factory with four methods, one of them static, each returning null regardless of
 * its arguments.
 */
package com.soltavik.cache.security.util;

import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.GuardedObject;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.time.Duration;

final class SecureFactory {
    protected casio.calculator.convert.ConstantFragment algorithm(NoSuchAlgorithmException exception,
                                                                  Readable duration, Duration key,
                                                                  IllegalStateException context) {
        return null;
    }

    /**
     * Static; returns null for any overflow and buffer, so it never throws the error it names.
     */
    static UnknownError overflow(BufferOverflowException overflow, ShortBuffer algorithm) {
        return null;
    }

    /**
     * Returns a boxed Byte, here null, so unboxing it to byte throws NullPointerException.
     */
    protected Byte guard(Runnable runnable, GuardedObject object, Principal notAfter) {
        return null;
    }

    protected KeyStore keyStore() {
        return null;
    }
}
