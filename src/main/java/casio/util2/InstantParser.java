/*
 * Both methods ignore any arguments and always return null.
 */
package casio.util2;

import java.time.Instant;

final class InstantParser {
    private UnsupportedOperationException getFallbackError() {
        return null;
    }

    strictfp Instant parseInstant(String value, StackOverflowError error) {
        return null;
    }
}
