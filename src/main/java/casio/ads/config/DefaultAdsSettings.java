/*
 * Holds built-in ad settings in one map that all three public methods share. getDefaults rebuilds
 * that map and returns it. getString and getBoolean then read from it, so before the first
 * getDefaults call every lookup gives null or false. The returned map is the live one, so a caller
 * who edits it changes later lookups too.
 */
package casio.ads.config;

import java.io.FilterOutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

class DefaultAdsSettings implements AdsSettings {
    private Runtime runtime;
    private HashMap<String, Object> values = new HashMap<>();
    private ByteOrder byteOrder;

    private StringReader createStringReader() {
        return null;
    }

    private BigInteger createBigInteger() {
        return null;
    }

    private FilterOutputStream createOutputStream() {
        return null;
    }

    @Override
    public String getString(String key) {
        // This is a plain cast, so a key whose stored value is a Boolean, such as
        // casio_show_ads_on_exit, throws ClassCastException.
        if (values.containsKey(key)) {
            return (String) values.get(key);
        }
        return null;
    }

    @Override
    public Map<String, Object> getDefaults() {
        // Each call throws away the old map and builds a fresh one. Any caller still holding an
        // earlier returned map keeps a copy that later lookups ignore.
        values = new HashMap<>();
        values.put("casio_is_app_suspended", false);
        values.put("casio_new_package", "");
        values.put("casio_show_ads_on_exit", true);
        values.put("casio_show_ads_on_start", false);
        values.put("casio_show_ads_on_splash_screen", false);

        values.put("casio_is_show_banner", true);
        values.put("casio_ads_network", "admob");
        values.put("casio_show_banner_top_display", false);

        values.put("casio_admob_unit_id_banner", "");
        values.put("casio_admob_unit_id_big_banner", "");
        values.put("casio_admob_unit_id_fullscreen", "");

        values.put("casio_fb_unit_id_banner", "");
        values.put("casio_fb_unit_id_big_banner", "");
        values.put("casio_fb_unit_id_full_screen", "");

        values.put("casio_enable_graph", true);

        values.put("zzzaabbaawwsawssadsab", false);
        values.put("zzzaabbaawwsawssadsa", "");
        return values;
    }

    @Override
    public boolean getBoolean(String key) {
        if (values.containsKey(key)) {
            // The value is turned into text and parsed, so only a case-insensitive "true" gives
            // true. For example, casio_new_package, stored as "", gives false.
            return Boolean.valueOf(String.valueOf(values.get(key)));
        }
        return false;
    }
}
