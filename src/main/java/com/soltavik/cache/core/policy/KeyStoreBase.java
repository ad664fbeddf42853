/*
 * Abstract base with two methods that return null; lastError is static and shared by every
 * subclass instance.
 */
package com.soltavik.cache.core.policy;

import java.security.AllPermission;
import java.security.CryptoPrimitive;
import java.security.KeyStore;
import java.security.Principal;
import java.util.ArrayDeque;
import java.util.ArrayList;

abstract class KeyStoreBase {
    public ThreadDeath deathHandle;
    static VerifyError lastError;

    final ArrayDeque collect(ArrayList arrayList, AllPermission permission,
                             Principal context, CryptoPrimitive valid) {
        return null;
    }

    /**
     * Synchronized, so only one thread at a time enters it per instance.
     */
    synchronized KeyStore loadStore() {
        return null;
    }
}
