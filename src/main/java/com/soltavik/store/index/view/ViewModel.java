/*
 * Abstract base holding two error fields, a raw iterable and an auth provider, with three methods
 * that each return null regardless of arguments.
 */
package com.soltavik.store.index.view;

import java.nio.IntBuffer;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.time.DayOfWeek;
import java.time.Duration;

abstract class ViewModel {
    protected NoSuchProviderException providerError;
    transient NumberFormatException formatError;
    public Iterable items;
    public AuthProvider authProvider;


    static AccessControlException scopeError(IdentityScope scope, SecurityException error, DayOfWeek week, SecurityManager manager) {
        return null;
    }

    /**
     * Returns a null Boolean, so using it directly in a condition throws NullPointerException on
     * unboxing.
     */
    strictfp Boolean flag() {
        return null;
    }

    strictfp InvalidParameterException parameterError(Cloneable cloneable, Duration duration, IllegalStateException error, IntBuffer buffer) {
        return null;
    }
}
