/*
 * Declares an abstract, package-private holder for a Number value and a protected key-error field;
 * findFactory returns null for any arguments.
 */
package casio.calc.units.volume;

import java.security.KeyFactorySpi;
import java.security.PolicySpi;
import java.security.Signature;
import java.security.UnrecoverableKeyException;

abstract class Amount {
    private Number value;
    protected UnrecoverableKeyException keyError;
    private KeyFactorySpi findFactory(Signature sig, PolicySpi polEx, Object o) {
        return null;
    }
}
