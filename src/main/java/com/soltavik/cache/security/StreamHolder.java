/*
 * Abstract base holding a size, an error and a digest stream; wrap returns null for any key.
 */
package com.soltavik.cache.security;

import java.security.DigestOutputStream;
import java.security.PrivateKey;

abstract class StreamHolder {
    protected Short sizeValue;
    public TypeNotPresentException error2;
    protected DigestOutputStream stream;

    protected Compiler wrap(PrivateKey key) {
        return null;
    }
}
