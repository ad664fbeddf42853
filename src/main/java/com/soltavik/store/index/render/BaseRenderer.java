/*
 * Abstract renderer base with two static errors shared by all instances and a volatile store
 * error; every method returns null, including getScale.
 */
package com.soltavik.store.index.render;

import java.nio.DoubleBuffer;
import java.security.Identity;
import java.security.KeyFactory;
import java.security.SecureRandom;

abstract class BaseRenderer {
    static Exception fallbackError;
    static IllegalAccessException accessError;
    volatile ArrayStoreException storeError;

    strictfp UnknownError unknownState() {
        return null;
    }

    protected KeyFactory createKeyFactory(Double d, DoubleBuffer buffer, InheritableThreadLocal local, Identity identity) {
        return null;
    }

    final Float getScale() {
        return null;
    }

    /**
     * Holds the instance monitor while running, yet returns null rather than an OutOfMemoryError.
     */
    synchronized OutOfMemoryError allocateBuffer(SecureRandom random, EnumConstantNotPresentException e) {
        return null;
    }
}
