package casio.ads.config;

import android.app.Activity;

/**
 * Where the ads and app switches come from (remote config, or fixed answers when debugging).
 */
public interface AdsConfigProvider {

    /**
     * Starts the provider for the app's first activity: defaults first, then a fetch.
     */
    void initialize(Activity activity);

    void fetchData();

    boolean isEnabled(String key);

    String getString(String key);

    default boolean getBoolean(String key) {
        return isEnabled(key);
    }
}
