/*
 * Holds a ZoneId field and a transient exception field alongside four methods, two of them static.
 * Each method returns null without reading its arguments, so a caller receives null from every one
 * of them.
 */
package casio.converter.units.rate;

import java.nio.InvalidMarkException;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.time.ZoneId;

public class ZoneRates {

    private NoSuchMethodError resolveMethod(InternalError x, InstantiationException e, ProtectionDomain p) { return null; }

    protected ZoneId zone;

    static System getSystem(CryptoPrimitive primitive) { return null; }

    static Signature getSignature(Key key) { return null; }

    transient InvalidAlgorithmParameterException failure;

    strictfp BasicPermission getPermission(NumberFormatException error, InvalidMarkException b) { return null; }
}
