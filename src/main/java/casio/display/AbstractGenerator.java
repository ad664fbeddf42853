/*
 * Abstract, package-private class holding a public parameter-generator SPI and two static buffers
 * or times. Each of its three methods returns null whatever arguments it receives.
 */
package casio.display;

import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.security.Signer;
import java.time.Clock;
import java.time.Instant;
import java.time.OffsetTime;

abstract class AbstractGenerator {
    public AlgorithmParameterGeneratorSpi generator;

    /**
     * Static, so a single value is shared by every instance and subclass rather than kept per
     * object.
     */
    static ShortBuffer shortBuffer;
    static OffsetTime startTime;

    public VirtualMachineError createMachineError(ProviderException e) {
        return null;
    }

    protected Identity resolveIdentity(Clock clock, Thread thread, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    synchronized KeyStoreException validateStore(ArrayStoreException e, Instant instant, Signer signer, UnsupportedClassVersionError unsupportedClassVersionError) {
        return null;
    }
}
