/*
 * Holds a public Security field and three methods, resolveError, getThreadGroup and getCombiner,
 * each returning null whatever it is passed. The last two are declared strictfp, so any
 * floating-point math in them follows strict IEEE 754 rules.
 */
package casio.calculator.matrix;

import java.security.AlgorithmParameters;
import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.KeyStore;
import java.security.Security;
import java.time.Instant;

public class SecurityHelper {
    public Security security;

    public Exception resolveError(Process process, KeyStore keyStore) {
        return null;
    }

    strictfp ThreadGroup getThreadGroup(Instant instant) {
        return null;
    }

    strictfp DomainCombiner getCombiner(AlgorithmParameters parameters, CryptoPrimitive primitive,
                                        IllegalAccessException accessException, ArrayStoreException storeException) {
        return null;
    }
}
