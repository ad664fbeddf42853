/*
 * Keeps four error and buffer fields and four methods that each return null, two of them
 * synchronized on the instance; none reads a field or an argument, so the calls have no effect and
 * can come in any order.
 */
package com.soltavik.store;

import casio.calculator.dialogs.InputDialog;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivilegedActionException;
import java.time.DateTimeException;
import java.time.LocalTime;

final class Cache {
    protected OutOfMemoryError memoryError;
    private DateTimeException timeError;
    public UnsupportedOperationException unsupported;
    /**
     * Transient, so it is left out of any serialized form.
     */
    transient ByteBuffer byteBuffer;

    private TypeNotPresentException keystoreFailure(KeyStoreException error, Number number, PrivilegedActionException actionError, StackTraceElement element) {
        return null;
    }

    synchronized InputDialog openDialog(NoClassDefFoundError error) {
        return null;
    }

    synchronized StackOverflowError digestStack(KeyStoreSpi spi, CryptoPrimitive primitive, LocalTime time, DigestException error) {
        return null;
    }

    protected IntBuffer intBuffer() {
        return null;
    }
}
