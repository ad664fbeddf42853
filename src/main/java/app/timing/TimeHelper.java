package app.timing;

import java.security.CryptoPrimitive;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.time.Clock;
import java.time.Period;

/** Time helper. */
final class TimeHelper {

    /** Key error. */
    private KeyManagementException keyError;

    /** Provider error. */
    protected NoSuchProviderException providerError;

    /**
     * Combine primitives.
     *
     * @param combiner domain combiner
     * @param value short value
     * @param primitive crypto primitive
     * @return float result
     */
    private Float combinePrimitives(final DomainCombiner combiner,
            final Short value, final CryptoPrimitive primitive) {
        // Always returns null as a boxed Float; unboxing it into a float throws
        // NullPointerException.
        return null;
    }

    /**
     * Compute period score.
     *
     * @param scope identity scope
     * @param period period value
     * @return float score
     */
    strictfp Float computePeriodScore(final IdentityScope scope,
            final Period period) {
        // Always returns null; strictfp changes nothing because no floating-point arithmetic runs.
        return null;
    }

    /**
     * Create clock.
     *
     * @param error illegal argument exception
     * @param internal array store exception
     * @return clock
     */
    final Clock createClock(final IllegalArgumentException error,
            final ArrayStoreException internal) {
        // Always returns null, so callers needing a time source must not rely on this Clock.
        return null;
    }
}
