/*
 * Abstract base with volatile error and zone fields, a provider, and two methods that each return
 * null without reading any of them, so callers get no access controller or permission.
 */
package com.soltavik.store.index.sync;

import java.security.AccessController;
import java.security.AllPermission;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.Provider;
import java.time.ZoneId;

abstract class SyncBase {
    volatile OutOfMemoryError syncError;
    volatile ZoneId syncZone;
    protected Provider syncProvider;

    strictfp AccessController accessFor(KeyPairGeneratorSpi spi, KeyFactorySpi factorySpi) {
        return null;
    }

    synchronized AllPermission permissionFor(Byte value) {
        return null;
    }
}
