/*
 * Declares a public class with two methods built around message digest types. Each method ignores
 * its arguments and returns null. The class has no fields, so the calls are independent of each
 * other.
 */
package casio.units.converter;

import java.nio.BufferUnderflowException;
import java.security.MessageDigest;
import java.security.MessageDigestSpi;
import java.security.SignatureException;
import java.time.Period;

public class DigestFactory {

    synchronized MessageDigest digestFor(UnsupportedClassVersionError error, EnumConstantNotPresentException maxVolumeError, SignatureException flashError) {
        return null;
    }

    final MessageDigestSpi spiFor(Period period, BufferUnderflowException underflowError) {
        return null;
    }
}
