/*
 * Package-private abstract base exposing a class loader and three exception fields. handleError
 * ignores its four arguments and returns null.
 */
package casio.calculator.history;

import java.nio.InvalidMarkException;
import java.security.KeyPairGeneratorSpi;
import java.security.Signer;
import java.time.Duration;

abstract class AbstractTracker {
    public ClassLoader cl;

    public InstantiationException second;

    transient InterruptedException ie;

    public InvalidMarkException ime;

    strictfp Signer handleError(Number number, Appendable appendable, KeyPairGeneratorSpi generatorSpi, Duration duration) {
        return null;
    }
}
