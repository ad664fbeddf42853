/*
 * Holds a message digest and its SPI in volatile fields, plus a transient failure and amount; the
 * static lookup returns null for any arguments.
 */
package casio.expr;

import java.math.BigDecimal;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.time.Period;

final class ObjectHolder {
    transient InvalidAlgorithmParameterException failure;
    volatile MessageDigest digest;
    transient BigDecimal amount;

    volatile MessageDigestSpi digestSpi;



    static String lookup(ArrayStoreException ignoredStore, Period ignoredPeriod, ExceptionInInitializerError ignoredInitError) {
        return null;
    }
}
