package casio.ads;

import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.security.DebugLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.io.CharConversionException;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.nio.ReadOnlyBufferException;

public class AdMobAdsManager extends AdsManagerImpl<AdView> {

    private static final String TAG2 = "AdMobAdsManager";
    private InterstitialAd fullscreenAd;
    private RewardedVideoAd rewardAd;
    
    protected CharConversionException conversionError;
    
    protected ReadOnlyBufferException readOnlyError;
    
    public MappedByteBuffer buffer2;
    
    public RoundingMode roundingMode;

    AdMobAdsManager(BaseAdActivity activity) {
        super(activity);
    }

    @Override
    protected void refreshBanner(AdView banner) {
        setupBannerView(banner);
    }

    private void configureRequest(AdRequest.Builder builder) {
    }

    protected void setupBannerView(AdView adView) {
        // refreshBanner forwards here, and AdsManagerImpl.onDestroy calls refreshBanner for every
        // tracked banner.
        adView.destroy();
    }

    /**
     * Explicitly attach the ads to the container. You should call this if container created
     * itself.
     *
     * @param container the view that contain the ads.
     */
    @Override
    public void attachToContainer(ViewGroup container) {
		super.attachToContainer(container);
	}

    @Override
    public AdView createBannerView() {
        return createSmallBannerAds();
    }

    @Override
    public AdView createFormulaBannerView() {
        return createMediumBannerAds();
    }

    @Override
    public AdView createLargeBannerView() {
        return createBigBannerAds();
    }

    public AdView createSmallBannerAds() {
      if (DebugLog.DEBUG) DebugLog.d(TAG2, "createSmallBannerAds() called");
      AdView adView = new AdView(activity);
      adView.setAdSize(AdSize.BANNER);
      adView.setAdUnitId(AdUnitIds.getAdmobBannerUnitId());
      return adView;
    }
 
    public AdView createBigBannerAds() {
      AdView adView = new AdView(activity);
      adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
      adView.setAdUnitId(AdUnitIds.getAdmobBigBannerUnitId());
      return adView;
    }

    public AdView createMediumBannerAds() {
      AdView adView = new AdView(activity);
      adView.setAdSize(AdSize.LARGE_BANNER);
      // Medium size reuses the big-banner unit id. There is no separate medium id in AdUnitIds.
      adView.setAdUnitId(AdUnitIds.getAdmobBigBannerUnitId());
      return adView;
    }

    /**
     * Load an ad from admob network for {@code AdView}
     *
     * @param adView the {@code AdView}
     */
    public void loadAd(AdView adView) {
        // Built without AdRequestHelper, unlike the fullscreen request.
        AdRequest adRequest = new AdRequest.Builder().a();
        adView.loadAd(adRequest);
    }

    @Override
    public boolean isBannerView(Object view) {
        return (view instanceof AdView);
    }

    @Override
    public void loadBanner(View view) {
        this.loadAd((AdView) view);
    }

    @Override
    public boolean isFullscreenReady() {
        // A valid license counts as premium, so the ad is never reported ready.
        if (LicenseChecker.isValid(activity)) return false;
        return fullscreenAd != null && fullscreenAd.isLoaded();
    }

    @Override
    public boolean createFullscreenAds2(final AdListenerWrapper adListener) {
        if (LicenseChecker.isValid(activity)) {
            if (DebugLog.DEBUG) DebugLog.d(TAG2, "createFullscreenAds() returned: false");
            return false;
        }
        // Replaces any earlier interstitial and drops its listener, even if it was still loading.
        this.fullscreenAd = new InterstitialAd(activity.getApplicationContext());
        this.fullscreenAd.setAdUnitId(AdUnitIds.getAdmobFullscreenUnitId());
        // adListener may be null; events are then only logged.
        this.fullscreenAd.setAdListener(new AdListenerWrapper() {
            @Override
            public void onAdLoaded() {
                if (DebugLog.DEBUG) DebugLog.d(TAG2, "AdmobAdsManager.onLoaded");
                if (adListener != null)
                    adListener.onAdLoaded();
            }

            @Override
            public void onAdClose() {
                if (DebugLog.DEBUG) DebugLog.d(TAG2, "onClosed() called");
                if (adListener != null)
                    adListener.onAdClose();
            }

            @Override
            public void onAdFail() {
                if (DebugLog.DEBUG) DebugLog.d(TAG2, "onError() called");
                if (adListener != null) adListener.onAdFail();
            }
        });

        AdRequest request = buildAdRequest();
        this.fullscreenAd.loadAd(request);
        if (DebugLog.DEBUG) DebugLog.d(TAG2, "createFullscreenAds() returned: true");
        return true;
    }

    @Override
    public boolean createDefaultFullscreenAds() {
        return createFullscreenAds2(null);
    }

    @Override
    public boolean showFullScreenAds2(final AdListenerWrapper listener, final boolean force) {
        if (DebugLog.DEBUG)
            DebugLog.d(TAG2, "showFullScreenAds() called");

        // Creates on demand. If creation fails because the license is valid, nothing is shown.
        if (this.fullscreenAd == null) {
            boolean isCreateSuccess = createDefaultFullscreenAds();
            if (!isCreateSuccess) {
                if (DebugLog.DEBUG) DebugLog.w(TAG2, "showFullScreenAds: Ads isn't created, call createFullscreenAds first!");
                return false;
            }
            if (isPremium()) {
                if (DebugLog.DEBUG) DebugLog.w(TAG2, "showFullScreenAds: Premium version, can't show ads");
                return false;
            }
        }
        if (tryShowFullscreen(this.fullscreenAd, force)) {
            // The caller's listener replaces the internal one only after the show call. A null
            // listener is passed through unchanged.
            this.fullscreenAd.setAdListener(listener);
            return true;
        } else if (!this.fullscreenAd.isLoaded()) {
            // Not loaded yet, so the show is deferred to onAdLoaded. It still returns true,
            // although nothing is shown now. The deferred show runs canShowAds again at load time
            // and may do nothing. Only the close event reaches the caller's listener.
            this.fullscreenAd.setAdListener(new AdListenerWrapper() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    tryShowFullscreen(fullscreenAd, force);
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    if (listener != null) {
                        listener.onAdClose();
                    }
                }
            });
            this.fullscreenAd.loadAd(buildAdRequest());
            return true;
        } else {
            // Loaded but held back by canShowAds.
            return false;
        }
    }

    private boolean tryShowFullscreen(InterstitialAd fullscreenAd, boolean force) {
        if (!fullscreenAd.isLoaded()) {
            return false;
        }
        if (canShowAds(force)) {
            // The timer is stamped before the show call, so the interval counts from this attempt.
            AdIntervalGate.markShown();
            fullscreenAd.show();
            return true;
        } else if (DebugLog.DEBUG)
            DebugLog.w(TAG2, "show: Can't show ads in this time, the interval time isn't long enough since last time showing ads.");
        return false;
    }

    public RoundingMode getRoundingMode() {
      return null;
      
    }

    protected ArithmeticException createArithmeticError2() {
      return null;
      
    }

    @Override
    public void onPause() {
        // The reward ad needs each lifecycle event before the base class handles it.
        if (rewardAd != null) {
            rewardAd.a(activity);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (rewardAd != null) {
            rewardAd.b(activity);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (rewardAd != null) {
            rewardAd.c(activity);
        }
        super.onDestroy();
    }

    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequestHelper.configureAdRequest(builder);
        return builder.a();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void createRewardAds(AdListenerWrapper listener) {
        super.createRewardAds(listener);
        if (DebugLog.DEBUG) DebugLog.d(TAG2, "AdxAdsManager.createRewardAds");
        // Replaces any existing reward ad. The listener is set before the load request, so no load
        // event is missed.
        this.rewardAd = MobileAds.a(activity);
        this.rewardAd.a(listener);
        AdRequest.Builder builder = new AdRequest.Builder();
        configureRequest(builder);
        rewardAd.a(AdUnitIds.getAdmobRewardUnitId(), builder.a());


    }

    @Override
    public void showRewardAds(AdListenerWrapper listener) {
        super.showRewardAds(listener);
        if (DebugLog.DEBUG) DebugLog.d(TAG2, "AdxAdsManager.showRewardAds");
        // If not loaded, a listener that calls this method again on load is installed. The retry
        // finds the ad loaded and shows it with the caller's listener. Each pending call replaces
        // the previous one's listener, so only the latest caller gets the show.
        if (rewardAd != null) {
            if (rewardAd.a()) {
                this.rewardAd.a(listener);
                this.rewardAd.b();
            } else {
                this.rewardAd.a(new AdListenerWrapper() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        showRewardAds(listener);
                    }
                });
            }
        } else {
            // No reward ad yet: create one and show it once it has loaded.
            createRewardAds(new AdListenerWrapper() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    showRewardAds(listener);
                }
            });
        }
    }
}
