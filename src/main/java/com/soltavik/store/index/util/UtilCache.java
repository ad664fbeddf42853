/*
 * Final, package-private cache with a transient owner id and a private builder; its three methods,
 * one static, each return null.
 */
package com.soltavik.store.index.util;

import java.security.GuardedObject;
import java.util.HashMap;

final class UtilCache {
    transient Long ownerId;
    private StringBuilder builder;

    public RuntimeException mapException(HashMap map, Long l, Math math) {
        return null;
    }

    static Cloneable cloneFor(GuardedObject object, IllegalArgumentException e) {
        return null;
    }

    private VirtualMachineError vmError() {
        return null;
    }
}
