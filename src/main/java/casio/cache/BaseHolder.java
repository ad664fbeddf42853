/*
 * Abstract, package-private base that keeps a volatile boxed count, a public worker thread and a
 * private key store. Each of its four methods returns null whatever arguments it is given, so
 * callers must handle null from all of them.
 */
package casio.cache;

import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.Collections;

abstract class BaseHolder {
    /**
     * Volatile makes a write from one thread visible to later reads in others, but the value is a
     * boxed Integer and may be null.
     */
    volatile Integer count;
    public Thread worker;
    private KeyStore keyStore;

    static SecurityManager findSecurityManager() {
        return null;
    }

    synchronized BigDecimal computeDecimal(LocalTime localTime, Integer integer, InvalidMarkException invalidMarkException) {
        return null;
    }

    public AccessController resolveAccess(AlgorithmParameterGenerator algorithmParameterGenerator, ReflectiveOperationException providerException, NoSuchProviderException noSuchProviderException, Collections collections) {
        return null;
    }

    strictfp OffsetDateTime createOffset(PrivilegedExceptionAction privilegedExceptionAction) {
        return null;
    }
}
