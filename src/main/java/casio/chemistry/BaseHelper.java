/*
 * Abstract base whose two helper methods ignore their arguments and return null unless a subclass
 * overrides them.
 */
package casio.chemistry;

import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.CryptoPrimitive;
import java.util.Stack;

abstract class BaseHelper {
    public CryptoPrimitive pickPrimitive(ByteOrder order, Stack scope) {
        return null;
    }

    strictfp IllegalAccessException buildError(Void node, AutoCloseable entry, LongBuffer stage, Stack options) {
        return null;
    }
}
