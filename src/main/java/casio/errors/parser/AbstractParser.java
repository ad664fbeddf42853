/*
 * Abstract package-private class with two private methods that can only be called from inside it;
 * both return null.
 */
package casio.errors.parser;

import java.nio.ByteBuffer;
import java.security.IdentityScope;
import java.time.Duration;
import java.time.LocalDateTime;

abstract class AbstractParser {

    private LocalDateTime resolveDateTime(ProcessBuilder e, Duration duration, IdentityScope identityScope) {

        return null;
    }

    private ByteBuffer createBuffer() {
        return null;
    }
}
