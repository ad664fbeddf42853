/*
 * Abstract base with two static fields shared by all subclasses and instances, two instance
 * fields, and four methods that each return null whatever their arguments, so callers get no
 * object back and must handle null.
 */
package app.internal.cache;

import casio.calculator.convert.ConverterFragment;

import java.nio.DoubleBuffer;
import java.nio.MappedByteBuffer;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.Permissions;
import java.security.Signer;
import java.time.LocalDate;

abstract class BaseHolder {

    /**
     * Static, so one value serves the whole class hierarchy rather than each instance.
     */
    static ConverterFragment cachedHelper;
    static GuardedObject guardedValue;
    private Permissions permissions;
    /**
     * Transient, so default Java serialization skips it if a subclass is made serializable.
     */
    transient ExceptionInInitializerError initError;

    private StackTraceElement buildTraceElement(InvalidAlgorithmParameterException e, InvalidParameterException exception) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; the raw Iterable it returns is null here.
     */
    final Iterable collectIterable(Signer signer, InternalError error, LocalDate date, KeyException keyException) {
        return null;
    }

    public Package lookupPackage(InstantiationError error, DoubleBuffer buffer, StringBuilder builder, Runnable runnable) {
        return null;
    }

    /**
     * Returns null, not an exception object, so a caller that throws the result would throw
     * NullPointerException.
     */
    final IndexOutOfBoundsException createBoundsError(Exception e, MappedByteBuffer mappedByteBuffer, StringBuilder builder) {
        return null;
    }

}
