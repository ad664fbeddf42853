/*
 * Package-private final class holding an Instant field and an exception field; each of its four
 * methods ignores whatever arguments it takes and returns null, and checkCertificate is
 * additionally synchronized on the instance.
 */
package casio.units.search;

import java.math.BigInteger;
import java.security.AllPermission;
import java.security.Certificate;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.time.DateTimeException;
import java.time.Instant;

final class UnitTimestamp {

    protected Instant timestamp;
    protected StringIndexOutOfBoundsException boundsError;

    UnitTimestamp() {
    }

    static KeyFactory findKeyFactory(IllegalArgumentException illegalArgumentException) {
        return null;
    }

    synchronized Throwable checkCertificate(DateTimeException dateFormatEx, KeyPairGenerator keyPairGen, Certificate certificate)
    {
        return null;
    }

    protected BigInteger toBigInteger(ClassCastException objectType) {
        return null;
    }

    public AllPermission getPermission() {
        return null;
    }
}
