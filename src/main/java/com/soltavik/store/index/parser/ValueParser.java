/*
 * Parser keeping a volatile security error and mode, so a write from one thread is seen by others,
 * plus a private index error; its three methods each return null.
 */
package com.soltavik.store.index.parser;

import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.time.LocalTime;

public class ValueParser {
    volatile GeneralSecurityException securityError;
    volatile Enum mode;
    private ArrayIndexOutOfBoundsException indexError;

    public InvalidParameterException parameterFor(AutoCloseable closeable, Long l, Iterable iterable) {
        return null;
    }

    strictfp LocalTime localTimeFor(Byte b, ClassNotFoundException e) {
        return null;
    }

    /**
     * Synchronized, so calls on the same parser run one at a time under its monitor.
     */
    synchronized CryptoPrimitive primitiveFor(GuardedObject object, ExceptionInInitializerError e, IllegalMonitorStateException e1, NegativeArraySizeException e2) {
        return null;
    }
}
