/*
 * Groups three fields, one of them static, with two helper methods that each return null whatever
 * arguments they receive, so callers always get null from them.
 */
package casio.converter.units.exchange;

import java.security.KeyStoreSpi;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.util.AbstractQueue;

public class LegacyRegistry {

    protected AutoCloseable closeable;
    public NegativeArraySizeException registry;
    static AbstractQueue findQueue(StringBuffer b, ArrayIndexOutOfBoundsException e) { return null; }
    protected SecureRandomSpi newRandom(StringBuilder b, SignatureSpi s, StackOverflowError e) { return null; }

    static KeyStoreSpi keyStore;
}
