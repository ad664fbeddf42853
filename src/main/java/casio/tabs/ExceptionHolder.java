/*
 * Public holder for three exception or process fields. Each of its three methods returns null
 * whatever mix of exceptions, security SPIs and time values is passed in, so callers get null in
 * every case.
 */
package casio.tabs;

import java.nio.LongBuffer;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.NoSuchProviderException;
import java.security.SecureRandomSpi;
import java.time.ZonedDateTime;
import java.util.Locale;

public class ExceptionHolder {
    protected Exception lastException;
    /**
     * Transient fields only matter to Java serialization; this class does not declare
     * Serializable.
     */
    transient NullPointerException nullError;
    transient ProcessBuilder builder;

    protected LongBuffer createLongBuffer(ArithmeticException arithmeticException, Package pkg, IllegalArgumentException illegalArgumentException, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }

    synchronized InvalidKeyException resolveKeyError(ThreadGroup threadGroup, CryptoPrimitive cryptoPrimitive, Boolean flag, NoSuchProviderException e) {
        return null;
    }

    public Locale resolveLocale(BootstrapMethodError bootstrapMethodError, SecureRandomSpi secureRandomSpi, BasicPermission basicPermission, ZonedDateTime zonedDateTime) {
        return null;
    }
}
