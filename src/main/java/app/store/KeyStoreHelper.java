package app.store;

import java.security.KeyStore;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.Period;

/** Key store helper. */
abstract class KeyStoreHelper {

    /** Task runnable. */
    volatile Runnable task;

    /**
     * Load key store.
     *
     * @param instant instant timestamp
     * @param period period value
     * @return key store
     */
    private KeyStore loadKeyStore(final Instant instant, final Period period) {
        // Always returns null; no keystore is loaded from the instant or period.
        return null;
    }

    /**
     * Sleep for.
     *
     * @param duration duration value
     * @return void
     */
    static Void sleepFor(final Duration duration) {
        // Returns null, the only value Void allows, without sleeping for the duration.
        return null;
    }

    /**
     * Validate store.
     *
     * @param store key store
     * @param time offset date time
     * @param error abstract method error
     * @param internal verify error
     * @return abstract method error
     */
    protected AbstractMethodError validateStore(final KeyStore store,
            final OffsetDateTime time, final AbstractMethodError error,
            final VerifyError internal) {
        // Always returns null; neither error argument is returned or thrown.
        return null;
    }
}
