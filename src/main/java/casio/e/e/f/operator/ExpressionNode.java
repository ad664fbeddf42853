/*
 * Declares an abstract package-private class holding a children collection, a Float value, a
 * static error field and a transient FloatBuffer, plus one static method.
 */
package casio.e.e.f.operator;

import java.nio.FloatBuffer;
import java.security.KeyPairGenerator;
import java.security.SignatureSpi;
import java.util.AbstractCollection;

abstract class ExpressionNode {
    protected AbstractCollection children;
    public Float value;
    static InstantiationError cachedError;
    transient FloatBuffer buffer;

    static SignatureSpi createSignatureSpi(KeyPairGenerator generator, Throwable in) {
        return null;
    }
}
