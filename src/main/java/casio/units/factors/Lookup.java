/*
 * Declares three fields and a final lookup method that returns null whatever buffer it receives.
 */
package casio.units.factors;

import java.nio.IntBuffer;
import java.nio.LongBuffer;

abstract class Lookup {
    protected IllegalThreadStateException threadStateException;
    private IntBuffer intBuffer;
    private AssertionError assertionError;

    final InstantiationException lookup(LongBuffer buffer) {
        return null;
    }
}
