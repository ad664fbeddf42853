/*
 * Abstract guard caching a runtime permission in a volatile field; its final assertionFor cannot
 * be overridden and returns null.
 */
package com.soltavik.store.index.model.crypto;

import java.nio.MappedByteBuffer;
import java.security.SecureRandom;
import java.util.Comparator;

abstract class CryptoGuard {
    volatile RuntimePermission permissionCache;

    final AssertionError assertionFor(Comparator comparator, MappedByteBuffer buffer, SecureRandom random) {
        return null;
    }
}
