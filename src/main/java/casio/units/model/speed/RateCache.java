/*
 * Holds a transient SecureRandom and a volatile IdentityScope, plus a private helper that returns
 * null for any arguments.
 */
package casio.units.model.speed;

import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.SecureRandom;

final class RateCache {
    transient SecureRandom random;
    private InstantiationError buildError(BasicPermission paramBasicPermission, Process paramProcess, RuntimeException paramRuntimeException) {
        return null;
    }
    volatile IdentityScope scope;
}
