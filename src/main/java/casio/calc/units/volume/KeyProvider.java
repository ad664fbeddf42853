/*
 * Exposes a protected keyFactory method and a package-level static noAction method, both returning
 * null for any arguments, next to a transient field for a pending UnsupportedOperationException.
 */
package casio.calc.units.volume;

import java.math.BigInteger;
import java.security.KeyFactorySpi;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.time.Year;

public class KeyProvider {
    transient UnsupportedOperationException pendingError;

    protected KeyFactorySpi keyFactory(Year year, BigInteger value) {
        return null;
    }

    static PrivilegedAction noAction(
            PrivilegedActionException privilegedActionException,
            InstantiationException instantiationException,
            NoClassDefFoundError noClassDefFoundError
    ) {
        return null;
    }

}
