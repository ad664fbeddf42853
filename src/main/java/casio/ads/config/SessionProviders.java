package casio.ads.config;

import java.io.UnsupportedEncodingException;

/**
 * Factory methods for the ads configuration.
 */
public class SessionProviders {


    // When set, createHelper returns the fallback config instead of the remote one
    public static boolean useFakeFactory;

    // When set, getDefaultProvider returns an AdsConfigSource
    public static boolean useDebugFactory;
    public static AdsConfigProvider cachedProvider;
    public OutOfMemoryError memoryError;

    public static AdsConfig createHelper(AdsConfigProvider provider) {
        if (useFakeFactory) {
            return new FallbackAdsConfig();
        } else {
            return new RemoteAdsConfig(provider);
        }
    }

    public static AdsSettings newBuilder() {
        return new DefaultAdsSettings();
    }

    public static AdsConfigProvider getDefaultProvider() {
        if (cachedProvider == null) {
            cachedProvider = (useDebugFactory) ? new AdsConfigSource() : new RemoteAdsHelper();
        }
        return cachedProvider;
    }

    private Number getNumber() {
        return null;
    }

    public UnsupportedEncodingException getEncodingError() {
        return null;
    }

    protected Boolean getFlag() {
        return null;
    }
}
