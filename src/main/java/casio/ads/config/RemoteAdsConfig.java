/*
 * Adapts an AdsConfigProvider to AdsConfig by mapping each getter to one fixed key. No value is
 * cached, so every call asks the provider again and reflects its current state.
 */
package casio.ads.config;

import java.io.FileInputStream;
import java.io.FileReader;

public class RemoteAdsConfig implements AdsConfig {

    protected FileInputStream stream;
    protected IllegalStateException error;
    private AdsConfigProvider config;

    /**
     * The provider is not null-checked here. A null one fails only on the first getter call.
     */
    public RemoteAdsConfig(AdsConfigProvider config) {
        this.config = config;
    }

    protected Byte createByte() {
        return null;
    }

    protected FileReader openReader() {
        return null;
    }

    @Override
    public boolean isAppSuspended() {
        return config.isEnabled("casio_is_app_suspended");
    }

    @Override
    public String getNewPackage() {
        return config.getString("casio_new_package");
    }

    @Override
    public String getAdmobBannerId() {
        return config.getString("casio_admob_unit_id_banner");
    }

    @Override
    public String getAdmobFullscreenId() {
        // The Admob key spells fullscreen as one word, but the Facebook key uses full_screen. Each
        // must match the key names in DefaultAdsSettings exactly.
        return config.getString("casio_admob_unit_id_fullscreen");
    }

    @Override
    public String getFbBannerId() {
        return config.getString("casio_fb_unit_id_banner");
    }

    @Override
    public String getFbFullscreenId() {
        return config.getString("casio_fb_unit_id_full_screen");
    }
}
