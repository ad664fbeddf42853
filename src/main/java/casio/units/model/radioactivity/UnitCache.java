/*
 * Holds a volatile FloatBuffer reference and a private helper that returns null for any arguments.
 */
package casio.units.model.radioactivity;

import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.AlgorithmParametersSpi;

final class UnitCache {
    volatile FloatBuffer bufferCache;
    private BigDecimal parseAmount(AlgorithmParametersSpi paramAlgorithmParametersSpi, Byte paramByte, StringBuilder paramStringBuilder) {
        return null;
    }
}
