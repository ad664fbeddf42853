/*
 * Resolves the ad unit identifier for each ad format from the session's default AdsConfigProvider.
 * Every getter reads one remote-config key and returns its value when it is non-null and
 * non-empty. Otherwise the admob getters fall back to a constant in this class and the fb getters
 * to the literal string "null". A missing provider takes the same fallback path. The class also
 * defines the network names that AdsManagerFactory matches against the casio_ads_network setting,
 * and the list of test device ids.
 */
package casio.ads;

import casio.ads.config.AdsConfigProvider;
import casio.ads.config.SessionProviders;

import java.io.IOException;
import java.io.NotActiveException;

/**
 * Contain all unit id admob, facebook,...
 *
 * @see AdsConfigProvider
 */
public class AdUnitIds {

    /**
     * Fallbacks the admob getters return when the config has no usable value for their key.
     */
    private static final String ADMOB_BIG_BANNER_UNIT_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String ADMOB_BANNER_UNIT_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String ADMOB_FULLSCREEN_UNIT_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String ADMOB_REWARD_UNIT_ID = "ca-app-pub-0000000000000000~0000000000";

    private static final String ADMOB_NATIVE_UNIT_ID = "ca-app-pub-0000000000000000~0000000000";


    /**
     * Values of the casio_ads_network setting; AdsManagerFactory switches on the first two, and no
     * case there matches FBADS_NETWORK.
     */
    public static final String ADX_NETWORK = "adx";
    public static final String ADMOB_NETWORK = "admob";
    public static final String FBADS_NETWORK = "fbads";

    /**
     * The id of device authorized for testing
     */
    public static final String[] TEST_DEVICE_IDS = {"26E145DAD415A3CBBD34181FEE3B8310",
            "7EB6303393F46DBD09DEB5F901E4E38F",
            "A3E09933A050FFF66167B4CA280A8B21",
            "1F747981898A3D27898498DE55FA9F83",
            "90E0D61CA6838DA6C7315654BC87BAA1",
            "A66EECCC21EA0331EDCD852C6CC2756A",
            "1FBDA84ED09AAA879B2A966233573820",
            "D734613F6E945A5E023B485BD58FFAC0",
    };

    private IOException ioError;
    private Class holderClass;

    /**
     * Reads casio_admob_unit_id_banner; a null provider, a null value or "" all yield
     * ADMOB_BANNER_UNIT_ID, while any other string, even whitespace, is returned as is.
     */
    public static String getAdmobBannerUnitId() {
        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_admob_unit_id_banner = defaultProvider.getString("casio_admob_unit_id_banner");
            if (casio_admob_unit_id_banner != null && !casio_admob_unit_id_banner.isEmpty()) {
                return casio_admob_unit_id_banner;
            }
        }
        return ADMOB_BANNER_UNIT_ID;
    }

    /**
     * Same lookup as the banner getter, but for casio_admob_unit_id_big_banner, falling back to
     * ADMOB_BIG_BANNER_UNIT_ID.
     */
    public static String getAdmobBigBannerUnitId() {
        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_admob_unit_id_big_banner = defaultProvider.getString("casio_admob_unit_id_big_banner");
            if (casio_admob_unit_id_big_banner != null && !casio_admob_unit_id_big_banner.isEmpty()) {
                return casio_admob_unit_id_big_banner;
            }
        }
        return ADMOB_BIG_BANNER_UNIT_ID;
    }

    /**
     * Key casio_admob_unit_id_native, fallback ADMOB_NATIVE_UNIT_ID.
     */
    public static String getAdmobNativeUnitId() {

        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_admob_unit_id_native = defaultProvider.getString("casio_admob_unit_id_native");
            if (casio_admob_unit_id_native != null && !casio_admob_unit_id_native.isEmpty()) {
                return casio_admob_unit_id_native;
            }
        }
        return ADMOB_NATIVE_UNIT_ID;
    }

    /**
     * Key casio_admob_unit_id_fullscreen, fallback ADMOB_FULLSCREEN_UNIT_ID.
     */
    public static String getAdmobFullscreenUnitId() {
        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_admob_unit_id_fullscreen = defaultProvider.getString("casio_admob_unit_id_fullscreen");
            if (casio_admob_unit_id_fullscreen != null && !casio_admob_unit_id_fullscreen.isEmpty()) {
                return casio_admob_unit_id_fullscreen;
            }
        }
        return ADMOB_FULLSCREEN_UNIT_ID;
    }

    /**
     * Key casio_admob_unit_id_reward, fallback ADMOB_REWARD_UNIT_ID.
     */
    public static String getAdmobRewardUnitId() {
        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_admob_unit_id_reward = defaultProvider.getString("casio_admob_unit_id_reward");
            if (casio_admob_unit_id_reward != null && !casio_admob_unit_id_reward.isEmpty()) {
                return casio_admob_unit_id_reward;
            }
        }
        return ADMOB_REWARD_UNIT_ID;
    }

    private NotActiveException createNotActiveError() {
      return null;
    }

    /**
     * Key casio_fb_unit_id_full_screen, with an underscore between full and screen, unlike the
     * admob key; with no usable value the result is the four-character string "null", never a null
     * reference.
     */
    public static String getFbFullscreenUnitId() {
        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_fb_unit_id_full_screen = defaultProvider.getString("casio_fb_unit_id_full_screen");
            if (casio_fb_unit_id_full_screen != null && !casio_fb_unit_id_full_screen.isEmpty()) {
                return casio_fb_unit_id_full_screen;
            }
        }
        // Callers must compare against the string "null" to detect an absent id; a plain null
        // check never fires.
        return "null";
    }

    /**
     * Key casio_fb_unit_id_banner, with the same "null" string fallback.
     */
    public static String getFbBannerUnitId() {
        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_fb_unit_id_banner = defaultProvider.getString("casio_fb_unit_id_banner");
            if (casio_fb_unit_id_banner != null && !casio_fb_unit_id_banner.isEmpty()) {
                return casio_fb_unit_id_banner;
            }
        }
        return "null";
    }

    /**
     * Key casio_fb_unit_id_big_banner, with the same "null" string fallback; also the source of
     * getFbDefaultBannerUnitId.
     */
    public static String getFbBigBannerUnitId() {
        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_fb_unit_id_big_banner = defaultProvider.getString("casio_fb_unit_id_big_banner");

            if (casio_fb_unit_id_big_banner != null && !casio_fb_unit_id_big_banner.isEmpty()) {
                return casio_fb_unit_id_big_banner;

            }
        }
        return "null";
    }

    /**
     * Default banner means the big banner here, so changing the big-banner key changes both
     * results.
     */
    public static String getFbDefaultBannerUnitId() {
        return getFbBigBannerUnitId();
    }

    /**
     * Key casio_fb_unit_id_reward, with the same "null" string fallback.
     */
    public static String getFbRewardUnitId() {
        AdsConfigProvider defaultProvider = SessionProviders.getDefaultProvider();
        if (defaultProvider != null) {
            String casio_fb_unit_id_reward = defaultProvider.getString("casio_fb_unit_id_reward");

            if (casio_fb_unit_id_reward != null && !casio_fb_unit_id_reward.isEmpty()) {
                return casio_fb_unit_id_reward;

            }
        }
        return "null";
    }
}
