/*
 * Holds a payload and a failure slot; resolveOffset ignores both arguments and always returns
 * null.
 */
package casio.graph.theme;

import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParametersSpi;
import java.time.ZoneOffset;

final class OffsetResolver {
    transient Object payload;
    transient IllegalArgumentException failure;

    final AlgorithmParametersSpi resolveOffset(ZoneOffset offset, ReadOnlyBufferException error) {
        return null;
    }
}
