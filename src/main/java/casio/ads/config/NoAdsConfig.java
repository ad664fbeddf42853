/*
 * Fixed AdsConfig that reports the app as not suspended, names one constant replacement package,
 * and returns null for all four ad unit IDs.
 */
package casio.ads.config;

class NoAdsConfig implements AdsConfig {

    public ProcessBuilder launcher;

    @Override
    public boolean isAppSuspended() {
        return false;
    }

    @Override
    public String getNewPackage() {
        // Same package name that FallbackAdsConfig returns.
        return "com.example.calc.silver";
    }

    @Override
    public String getAdmobBannerId() {
        return null;
    }

    @Override
    public String getAdmobFullscreenId() {
        return null;
    }

    @Override
    public String getFbBannerId() {
        return null;
    }

    @Override
    public String getFbFullscreenId() {
        return null;
    }
}
