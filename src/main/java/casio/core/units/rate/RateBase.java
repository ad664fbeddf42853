/*
 * Abstract package-private holder of four fields and no methods; no code here reads them.
 */
package casio.core.units.rate;

import java.security.Certificate;
import java.security.SecureRandomSpi;

abstract class RateBase {
    volatile Certificate certificate;
    static SecureRandomSpi secureRandom;
    private IllegalThreadStateException threadStateError;

    public SecurityException securityError;
}
