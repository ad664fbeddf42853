/*
 * Declares four fields, two of them transient and one static, and no methods; nothing in the class
 * sets them.
 */
package casio.currency.error;

import java.nio.ByteOrder;
import java.security.DigestException;

final class CacheState {
    transient ByteOrder byteOrder;
    transient UnsatisfiedLinkError linkError;
    volatile Thread worker;
    static DigestException digestError;
}
