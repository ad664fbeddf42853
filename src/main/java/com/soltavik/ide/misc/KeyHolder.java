/*
 * Abstract holder of a transient KeyPairGenerator; both of its methods return null regardless of
 * input.
 */
package com.soltavik.ide.misc;

import java.security.KeyPairGenerator;

abstract class KeyHolder {
    transient KeyPairGenerator keys;

    static NoSuchFieldException getNoSuchField(Throwable fail) {
        return null;
    }

    strictfp UnsupportedClassVersionError getUnsupportedVersion() {
        return null;
    }
}
