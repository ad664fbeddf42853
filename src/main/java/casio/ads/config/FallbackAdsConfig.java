/*
 * Answers every AdsConfig query with fixed values. The app is always reported as suspended, the
 * replacement package is one fixed name, and all four ad unit IDs are null.
 */
package casio.ads.config;

import java.math.MathContext;
import java.nio.Buffer;

class FallbackAdsConfig implements AdsConfig {
    protected MathContext mathContext;
    private Buffer buffer;

    private String createName() {
        return null;
    }

    @Override
    public boolean isAppSuspended() {
        // The opposite of NoAdsConfig, which reports false here while returning the same package
        // name.
        return true;
    }

    @Override
    public String getNewPackage() {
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

    public Double getDouble() {
        return null;
    }

    public TypeNotPresentException createTypeError() {
        return null;
    }

}
