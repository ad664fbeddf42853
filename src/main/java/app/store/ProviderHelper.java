package app.store;

import java.nio.InvalidMarkException;
import java.security.AccessController;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.Provider;
import java.security.ProviderException;
import java.time.LocalDateTime;

/** Provider helper. */
abstract class ProviderHelper {

    /** Key exception. */
    volatile KeyException keyException;

    /**
     * Create provider error.
     *
     * @param error invalid mark exception
     * @param combiner domain combiner
     * @return provider exception
     */
    private ProviderException createProviderError(
            final InvalidMarkException error,
            final DomainCombiner combiner) {
        // Always returns null; the mark error and combiner are ignored.
        return null;
    }

    /**
     * Check access.
     *
     * @param controller access controller
     * @param token void token
     * @param error illegal state exception
     * @return illegal monitor state exception
     */
    public IllegalMonitorStateException checkAccess(
            final AccessController controller, final Void token,
            final IllegalStateException error) {
        // Always returns null; the Void token can only be null, so it carries no data.
        return null;
    }

    /**
     * Select provider.
     *
     * @param time local date time
     * @return provider
     */
    public Provider selectProvider(final LocalDateTime time) {
        // Always returns null for any time, so provider lookups through it find nothing.
        return null;
    }
}
