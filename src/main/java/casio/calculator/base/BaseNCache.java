/*
 * Declares a package-private final class holding a static ByteBuffer and Long and volatile
 * GuardedObject and exception fields; each of its three methods ignores its arguments and returns
 * null.
 */
package casio.calculator.base;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.GuardedObject;
import java.security.MessageDigest;

final class BaseNCache {
    static ByteBuffer buffer;
    volatile GuardedObject guard;
    volatile BufferUnderflowException failure;
    static Long cachedLong;

    private ClassFormatError convertError(Error error) {
        return null;
    }

    private LongBuffer resolveBuffer(UnsupportedClassVersionError error, Runnable runnable) {
        return null;
    }

    final MessageDigest resolveDigest(ExceptionInInitializerError errorByInstance) {
        return null;
    }
}
