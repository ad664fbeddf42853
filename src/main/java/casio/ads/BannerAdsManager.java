package casio.ads;

import android.view.View;
import android.view.ViewGroup;

public interface BannerAdsManager<Banner extends View> extends AdsManager {
    boolean createFullscreenAds2(AdListenerWrapper listener);

    boolean isFullscreenReady();

    boolean showFullScreenAds2(AdListenerWrapper listener, boolean forced);

    boolean createDefaultFullscreenAds();

    boolean isBannerView(Object o);

    /**
     * Load ads into the banner
     *
     * @param bannerView
     */
    void showBanner(Banner bannerView);

    /**
     * Create a large banner
     */
    Banner createLargeBannerView();

    /**
     * Create a formula banner
     */
    Banner createFormulaBannerView();

    void onStart();

    void onPause();

    void onResume();

    /**
     * Attach banner ads to the container
     */
    void attachToContainer(ViewGroup container);

    void onDestroy();

    boolean isContainerAttached(ViewGroup parent);

    /**
     * Detach view from container
     */
    boolean detachFromContainer(ViewGroup container);


}
