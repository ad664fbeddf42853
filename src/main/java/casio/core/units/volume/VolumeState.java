/*
 * Package-private final holder of four fields; it declares no methods or constructors.
 */
package casio.core.units.volume;

import java.security.SecureRandomSpi;
import java.time.Clock;

final class VolumeState {

    volatile SecureRandomSpi secureRandom;

    protected Clock clock;

    protected Boolean booleanFlag;

    protected NumberFormatException numberFormat;

}
