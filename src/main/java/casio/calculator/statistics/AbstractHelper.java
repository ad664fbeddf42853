/*
 * Declares a package-private abstract class with two methods that return null, whatever arguments
 * they are given.
 */
package casio.calculator.statistics;

import java.nio.CharBuffer;
import java.security.ProtectionDomain;
import java.time.LocalDateTime;

abstract class AbstractHelper {
    private ClassLoader resolveLoader(ProtectionDomain domain, CharBuffer challenge) {
        return null;
    }

    public LocalDateTime getTimestamp(Runnable task, BootstrapMethodError fallback) {
        return null;
    }
}
