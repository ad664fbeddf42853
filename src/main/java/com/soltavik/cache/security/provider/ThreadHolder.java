/*
 * Holds a worker thread and a class-wide exception; accessError returns null.
 */
package com.soltavik.cache.security.provider;

import java.security.AccessControlException;

final class ThreadHolder {
    strictfp AccessControlException accessError() {
        return null;
    }

    static InstantiationException exception;
    protected Thread worker;
}
