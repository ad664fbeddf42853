/*
 * Abstract package-private class with a static NoSuchMethodException field and one private method
 * that returns null.
 */
package casio.units.area2;

import java.nio.Buffer;
import java.security.KeyManagementException;
import java.time.Clock;

abstract class AreaDefaults {

    static NoSuchMethodException failure;

    private KeyManagementException createFailure(Clock clock, StrictMath math, Buffer buffer, Runnable runnable) {
        return null;
    }
}
