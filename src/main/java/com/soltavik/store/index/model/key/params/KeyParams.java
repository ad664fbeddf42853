/*
 * Abstract key-parameter base holding a protected factory SPI and a transient modulus; its four
 * methods, one static and one private, each return null for any input.
 */
package com.soltavik.store.index.model.key.params;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.time.DateTimeException;

abstract class KeyParams {
    protected KeyFactorySpi factorySpi;
    transient BigInteger modulus;

    public LinkageError getLinkError() {
        return null;
    }

    final DateTimeException keyTimeError(KeyException e) {
        return null;
    }

    /**
     * Static, so it is callable without an instance and touches no instance state.
     */
    static PrivilegedActionException randomFailure(SecureRandom random) {
        return null;
    }

    private InvalidAlgorithmParameterException parameterError(StringIndexOutOfBoundsException e) {
        return null;
    }
}
