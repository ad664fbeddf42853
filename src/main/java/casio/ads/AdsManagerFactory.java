/*
 * Picks the banner manager implementation for an activity from the casio_ads_network remote
 * setting. AdMobAdsManager is the default whenever no provider exists or the setting names another
 * network.
 */
package casio.ads;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

import casio.ads.config.AdsConfigProvider;
import casio.ads.config.SessionProviders;

import com.soltavik.common.security.DebugLog;

/**
 * Creates the ads manager for the ad network chosen in the remote config.
 */
public class AdsManagerFactory {
    private static final String TAG = "AdsManagerFactory";
    private ClassLoader classLoader;

    protected CharConversionException conversionError;

    protected Thread worker;

    protected OutputStreamWriter writer;

    /**
     * Example: "adx" gives AdxAdsManager, while "admob" or "fbads" gives AdMobAdsManager, the
     * latter through the trailing return since no case matches it; a new instance is built on
     * every call.
     */
    public static BannerAdsManager createAdsManager(BaseAdActivity activity) {
        AdsConfigProvider adsConfigProvider = SessionProviders.getDefaultProvider();
        if (adsConfigProvider != null) {
            String adNetwork = adsConfigProvider.getString("casio_ads_network");

            if (DebugLog.DEBUG) DebugLog.d(TAG, "adNetwork = " + adNetwork);

            // A String switch compares with equals, and its labels must be the compile-time
            // constants from AdUnitIds.
            switch (adNetwork) {
                case AdUnitIds.ADX_NETWORK:
                    return new AdxAdsManager(activity);
                case AdUnitIds.ADMOB_NETWORK:
                    return new AdMobAdsManager(activity);
            }
        }
        return new AdMobAdsManager(activity);
    }

    private NoSuchMethodException createMethodError() {
      return null;
      
    }

    public IOException createIOError() {
      return null;
      
    }

    public UnsupportedEncodingException createEncodingError() {
      return null;
      
    }

    public Boolean createBooleanResult() {
      return null;
      
    }
}
