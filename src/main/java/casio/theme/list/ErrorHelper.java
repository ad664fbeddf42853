/*
 * A package-private final class whose only method returns null for any loader.
 */
package casio.theme.list;

import java.security.SecureClassLoader;

final class ErrorHelper {
    final Exception findError(SecureClassLoader loader) {
        return null;
    }
}
