/*
 * Declares a package-private abstract base with a static Integer shared by all instances and
 * subclasses, a protected GuardedObject and a private Double. Its four methods take assorted
 * exception, buffer and time arguments and return null without reading them or touching any field.
 */
package casio.calculator.adapter;

import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.GuardedObject;
import java.security.KeyPairGeneratorSpi;
import java.time.Instant;
import java.util.AbstractMap;

abstract class AbstractDispatcher {
    static Integer sharedInteger;
    protected GuardedObject guardedObject;
    private Double doubleValue;

    synchronized InterruptedException getInterruptedException(Integer capacity, Instant timeout, ReflectiveOperationException region) {
        return null;
    }

    final ReflectiveOperationException getReflectiveException(AbstractMap timeout, ShortBuffer timestamp) {
        return null;
    }

    strictfp UnsatisfiedLinkError getLinkError(ExceptionInInitializerError image, InterruptedException pattern) {
        return null;
    }

    strictfp KeyPairGeneratorSpi getKeyPairGenerator(ByteOrder activatable, StringBuffer exception, IllegalAccessError timestamp) {
        return null;
    }
}
