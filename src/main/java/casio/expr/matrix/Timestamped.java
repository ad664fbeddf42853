/*
 * Abstract base holding a timestamp, with two static resolvers and an isValid check that each
 * return null whatever their arguments.
 */
package casio.expr.matrix;

import java.math.BigDecimal;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Identity;
import java.security.ProtectionDomain;
import java.time.Instant;
import java.util.AbstractMap;

abstract class Timestamped {
    static Identity resolveIdentity(NoSuchMethodException ignoredEx, AbstractMap ignoredHint) {
        return null;
    }

    static ProtectionDomain resolveDomain(NoSuchFieldError ignoredError, DomainCombiner ignoredCombiner, BigDecimal ignoredAmount) {
        return null;
    }
    protected Instant timestamp;

    /**
     * Returns a boxed Boolean, here null, so unboxing the result into a boolean throws
     * NullPointerException.
     */
    final Boolean isValid(DomainLoadStoreParameter ignoredParameter) {
        return null;
    }
}
