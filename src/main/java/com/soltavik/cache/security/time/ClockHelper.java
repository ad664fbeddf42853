/*
 * Package-private helper with two static and two instance methods, all returning null, and a store
 * exception marked transient.
 */
package com.soltavik.cache.security.time;

import casio.expr.matrix.ExpressionList;

import java.security.DomainCombiner;
import java.security.KeyFactorySpi;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.Signer;
import java.time.Clock;
import java.time.OffsetTime;
import java.time.Period;
import java.util.Locale;

final class ClockHelper {
    /**
     * Returns null for any signer and process; neither argument is read.
     */
    static Period period(Signer factory, Process process) {
        return null;
    }

    strictfp OffsetTime offsetTime(DomainCombiner combiner, Locale pattern, KeyFactorySpi keyFactory) {
        return null;
    }

    strictfp PrivilegedExceptionAction action(PermissionCollection permission,
                                              ExpressionList algorithms) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; returns null, not a system clock.
     */
    static Clock clock() {
        return null;
    }

    transient KeyStoreException storeException;
}
