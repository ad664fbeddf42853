/*
 * Package-private final class with an OffsetTime field and a synchronized method that returns null
 * for any argument.
 */
package casio.expr.base;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyStoreSpi;
import java.time.OffsetTime;

final class HistoryDefaults {
    protected OffsetTime time;

    synchronized KeyStoreSpi createStoreSpi(AlgorithmParameterGeneratorSpi offsetSeconds) {
        return null;
    }
}
