/*
 * Contract for ad settings: a suspension flag, a replacement package name, and banner and
 * fullscreen unit IDs for two ad networks.
 */
package casio.ads.config;

public interface AdsConfig {
    boolean isAppSuspended();

    String getNewPackage();

    String getAdmobBannerId();

    String getAdmobFullscreenId();

    String getFbBannerId();

    String getFbFullscreenId();
}
