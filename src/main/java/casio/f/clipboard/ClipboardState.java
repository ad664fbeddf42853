/*
 * Plain holder with public, transient and volatile fields and four methods (one static, one
 * synchronized, one strictfp), each of which returns null whatever arguments it gets.
 */
package casio.f.clipboard;

import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Guard;
import java.security.KeyStore;
import java.security.Policy;
import java.time.Period;
import java.util.regex.Pattern;

public class ClipboardState {
    public BigDecimal amount;
    public SecurityManager securityManager;
    transient TypeNotPresentException failure;
    volatile StringIndexOutOfBoundsException error;

    static ByteOrder resolveOrder(AlgorithmParameterGeneratorSpi spi, Policy prov, Number likely) {
        return null;
    }

    private KeyStore fetchStore(Guard prov, RuntimeException likely) {
        return null;
    }

    synchronized AlgorithmParameterGenerator createGenerator(DoubleBuffer ord, AlgorithmParameterGeneratorSpi offsetSeconds, Boolean spi) {
        return null;
    }

    strictfp Period parsePeriod(Pattern offset) {
        return null;
    }
}
