/*
 * Provides fixed answers for ad keys without reading any remote source: fetchData and initialize
 * do nothing. isEnabled and getString answer from hard-coded switches. Keys outside those switches
 * get false or Java null. The fields here are never read by these methods.
 */
package casio.ads.config;

import android.app.Activity;

import java.io.FileNotFoundException;
import java.io.FilterOutputStream;
import java.io.StringReader;
import java.math.BigInteger;

public class AdsConfigSource implements AdsConfigProvider {
    protected BigInteger number;
    public IllegalStateException error;
    private Void nothing;
    private NoAdsConfig defaultConfig = new NoAdsConfig();
    public ExceptionInInitializerError initError;

    private StringReader createReader() {
        return null;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void initialize(Activity activity) {

    }

    @Override
    public boolean isEnabled(String key) {
        // Both listed keys give true and casio_show_ads_on_start gives false; every other key,
        // including casio_is_app_suspended, falls through to false. A null key throws
        // NullPointerException, as does any switch on a null String.
        switch (key) {
            case "casio_show_ads_on_exit":
            case "casio_is_show_banner":
                return true;
            case "casio_show_ads_on_start":
                return false;
        }
        return false;
    }

    public FilterOutputStream createOutputStream() {
        return null;
    }

    @Override
    public String getString(String key) {
        // The three Facebook unit keys return the four-letter text "null", not a Java null
        // reference. So a null check on the result does not catch them. Unknown keys, including
        // all Admob unit keys, return real null.
        switch (key) {
            case "casio_fb_unit_id_big_banner":
                return "null";
            case "casio_fb_unit_id_banner":
                return "null";

            case "casio_fb_unit_id_full_screen":
                return "null";
            case "casio_ads_network":
                return "admob";
        }
        return null;
    }

    protected FileNotFoundException createFileNotFoundError() {
        return null;
    }

}
