/*
 * Abstract key store base with two static helpers and a protected key getter, all returning null;
 * the public changeError field can be set by any caller.
 */
package com.soltavik.store.index.model.key;

import java.nio.MappedByteBuffer;
import java.security.AuthProvider;
import java.security.Key;
import java.security.UnrecoverableEntryException;

abstract class KeyStoreBase {
    public IncompatibleClassChangeError changeError;

    static IllegalStateException stateFor(IncompatibleClassChangeError e, Boolean b) {
        return null;
    }

    static StringBuffer describeProvider(NoClassDefFoundError e, UnrecoverableEntryException e1, MappedByteBuffer buffer, AuthProvider provider) {
        return null;
    }

    protected Key getKey() {
        return null;
    }
}
