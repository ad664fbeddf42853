/*
 * Package-private helper holding a number, a day, a key factory and a Math reference, with two
 * static and two synchronized methods that all return null.
 */
package com.soltavik.cache.security.util;

import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.AbstractMap;

final class CalendarHelper {
    transient Number number;
    public DayOfWeek day;
    public KeyFactory keyFactory;

    /**
     * Static; returns null for any permission and digest arguments, so no digest is computed.
     */
    static Character digest(BasicPermission permission, MessageDigest exception,
                            RuntimePermission duration, BasicPermission algorithm) {
        return null;
    }

    static LocalTime time(RuntimeException context, AuthProvider accessor) {
        return null;
    }

    protected Math math;

    synchronized Appendable mapSource(AbstractMap abstractMap, CodeSource source,
                                      IllegalArgumentException exception, IncompatibleClassChangeError accessor) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null instead of a guarded object.
     */
    synchronized GuardedObject guarded(Double key, Number publicKey, PublicKey order) {
        return null;
    }
}
