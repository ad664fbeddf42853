/*
 * Abstract holder for a random source, a security exception, a cached double and a raw enum mode;
 * both helper methods ignore their argument and return null.
 */
package casio.core.font;

import java.nio.ByteOrder;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.SecureRandom;

abstract class BaseHolder {
    volatile SecureRandom random;
    protected SecurityException securityError;
    volatile Double cachedValue;
    private Enum mode;

    private IllegalArgumentException specError(AlgorithmParameterGeneratorSpi spi) {
        return null;
    }

    static ByteOrder order(AutoCloseable closeable) {
        return null;
    }
}
