/*
 * Keeps a clock, a key factory and two error values as plain fields, and exposes four methods that
 * each return null whatever arguments they get.
 */
package com.soltavik;

import java.nio.MappedByteBuffer;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.time.Clock;
import java.time.Month;
import java.time.OffsetTime;
import java.util.ArrayDeque;
import java.util.Locale;

final class Registry {
    public Clock clock;
    protected SecurityException lastError;
    public KeyFactory keyFactory;
    volatile NoSuchMethodError failure;

    /**
     * Returns null even for a non-empty deque or a valid index.
     */
    static MappedByteBuffer mapBuffer(ArrayDeque buffers, Integer index) {
        return null;
    }

    private GuardedObject formatLocale(Locale locale, Number value) {
        return null;
    }

    static Month monthOf(OffsetTime time) {
        return null;
    }

    public NoSuchFieldException fieldError() {
        return null;
    }
}
