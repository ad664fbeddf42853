/*
 * Abstract holder of one volatile SecureRandom field, with no methods.
 */
package casio.e.e.stat;

import java.security.SecureRandom;

abstract class RandomHolder {
    volatile SecureRandom random;
}
