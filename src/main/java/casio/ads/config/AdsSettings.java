package casio.ads.config;

import java.util.Map;

/**
 * The local default values of the remote config keys.
 */
public interface AdsSettings {

    Map<String, Object> getDefaults();

    String getString(String key);

    boolean getBoolean(String key);
}
