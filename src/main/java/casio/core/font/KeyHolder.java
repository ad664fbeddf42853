/*
 * Abstract holder for a shared static key factory, a transient arithmetic exception, a long buffer
 * and a byte order; resolveOrder, synchronized on the instance, and the final createBuffer both
 * ignore their arguments and return null.
 */
package casio.core.font;

import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.time.Instant;

abstract class KeyHolder {
    static KeyFactory factory;
    transient ArithmeticException arithmeticError;
    public LongBuffer buffer;
    private ByteOrder order;

    synchronized ByteOrder resolveOrder(Instant instant, MappedByteBuffer buffer2, ShortBuffer buffer3) {
        return null;
    }

    final LongBuffer createBuffer(InvalidAlgorithmParameterException e1, Class type, UnsupportedOperationException error) {
        return null;
    }
}
