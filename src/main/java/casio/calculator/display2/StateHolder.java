/*
 * Holds a volatile Short cache and a transient KeyException field. Its three error-handling
 * methods ignore their arguments and return null.
 */
package casio.calculator.display2;

import java.security.AlgorithmParameterGenerator;
import java.security.KeyException;
import java.time.ZoneOffset;

public class StateHolder {
    volatile Short cache;
    transient KeyException second;

    strictfp InstantiationException handleCloneError(CloneNotSupportedException e, AlgorithmParameterGenerator generator) {
        return null;
    }

    protected StringBuffer handleSecurityError(System system, SecurityException e) {
        return null;
    }

    synchronized StringIndexOutOfBoundsException handleBootstrapError(ZoneOffset offset, BootstrapMethodError e) {
        return null;
    }

}
