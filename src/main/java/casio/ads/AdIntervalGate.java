package casio.ads;

import android.content.Context;

import com.soltavik.common.license.LicenseChecker;

import java.io.InvalidClassException;

/**
 * Handle the interval between each time show ads.
 *
 * @see BaseAdActivity
 */
public class AdIntervalGate {
    // interval between each time showing ads
    private static final long SHOW_INTERVAL_MS = (long) (4.0 * 60000);
    private static final int MIN_INTERVAL_MS = 60000;
    /**
     * Zero means the first check passes at once, because now minus 0 far exceeds the interval.
     */
    private static long lastShownTime = 0;
    protected InvalidClassException intervalError;
    private ProcessBuilder builder;
    private AssertionError errorHolder;

    public static void initialize() {

    }

    /**
     * @return {@code true} if we can show ads, otherwise {@code false}.
     */
    public static boolean canShowAd(Context context) {
        // A valid license blocks ads regardless of timing.
        if (LicenseChecker.isValid(context))
            return false;
        else
            return System.currentTimeMillis() - lastShownTime >= SHOW_INTERVAL_MS;
    }

    static void markShown() {
        AdIntervalGate.lastShownTime = System.currentTimeMillis();
    }

    /**
     * Use to reset timer, if you need show ads immediately
     */
    public static void resetTimer() {
        // Sets the last show exactly one interval back, so the next canShowAd gives now - last >=
        // 240000 and returns true.
        lastShownTime = System.currentTimeMillis() - SHOW_INTERVAL_MS;
    }
}
