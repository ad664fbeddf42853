/*
 * Package-private holder of a guarded object and three exception-typed fields, with no methods of
 * its own.
 */
package casio.ads;

import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.security.DebugLog;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.io.CharArrayWriter;
import java.io.OutputStreamWriter;

public class AdxAdsManager extends AdsManagerImpl {
    private static final String tag = "";
    public NoSuchMethodError methodError;
    protected Byte marker;
    public CharArrayWriter charWriter;
    /**
     * Single interstitial shared by create, readiness check and show; null until
     * createFullscreenAds2 or showFullScreenAds2 creates it.
     */
    private InterstitialAd fullscreenAd;
    /**
     * Null until createRewardAds runs; the lifecycle callbacks skip it while null.
     */
    private com.google.android.gms.ads.reward.b_2 rewardAd;
    private OutputStreamWriter streamWriter;

    public AdxAdsManager(BaseAdActivity context) {
        super(context);
    }

    /**
     * Defaults to the small banner; the returned view carries no ad yet until showBanner requests
     * one.
     */
    @Override
    public View createBannerView() {
        return createInputStream();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View createFormulaBannerView() {
        return createFormulaAds2();
    }

    @Override
    public View createLargeBannerView() {
        return createClassNotFoundError();
    }

    /**
     * Create small banner ads
     */
    public PublisherAdView createInputStream() {
        if (DebugLog.enabled) {
            DebugLog.logObject(tag, "createSmallBannerAds() called");
        }
        //create banner ads
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdSizes(AdSize.BANNER);
        adView.setAdUnitId(AdUnitIds.getAdmobBannerUnitId());
        return adView;
    }

    /**
     * Create big banner ads
     */
    public PublisherAdView createClassNotFoundError() {
        // Medium-rectangle view with the big-banner unit id; like the other factories it only
        // configures the view and does not load it.
        PublisherAdView adView = new PublisherAdView(activity);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(AdUnitIds.getAdmobBigBannerUnitId());
        return adView;
    }

    /**
     * Create formula banner ads
     */
    public PublisherAdView createFormulaAds2() {
        if (DebugLog.enabled) {
            DebugLog.logObject(tag, "createFormulaAds() called");
        }
        PublisherAdView adView = new PublisherAdView(activity);
        // FLUID size is paired here with the native unit id rather than a banner id.
        adView.setAdSizes(AdSize.FLUID);
        adView.setAdUnitId(AdUnitIds.getAdmobNativeUnitId());
        return adView;
    }


    @Override
    public void attachToContainer(ViewGroup container) {
        super.attachToContainer(container);
    }

    @Override
    protected void refreshBanner(View view) {
        // The cast makes any other View type throw ClassCastException; the view is destroyed, not
        // reloaded.
        PublisherAdView adView1 = (PublisherAdView) view;
        releaseBanner(adView1);
    }

    protected void releaseBanner(PublisherAdView adView1) {
        adView1.destroy();
    }


    @Override
    public boolean createDefaultFullscreenAds() {
        // Passes a null listener, so events reach only the wrapper's own base handlers until a
        // caller installs a listener.
        return createFullscreenAds2(null);
    }

    /**
     * Create fullscreen ads
     *
     * @param listener - ads event Listener
     */
    @Override
    public boolean createFullscreenAds2(final AdListenerWrapper listener) {
        // When LicenseChecker.isValid reports true for the activity, no interstitial is built and
        // false is returned.
        if (LicenseChecker.isValid(activity)) {
            if (DebugLog.enabled) {
                DebugLog.logObject(tag, "createFullscreenAds() returned: " + false);
            }
            return false;
        }
        // Each call replaces the previous interstitial, and it is built on the application context
        // rather than the activity.
        fullscreenAd = new InterstitialAd(activity.getApplicationContext());
        fullscreenAd.setAdUnitId(AdUnitIds.getAdmobFullscreenUnitId());
        // The wrapper runs the base handlers first, then forwards loaded, closed and failed events
        // to the optional listener.
        fullscreenAd.setAdListener(new AdListenerWrapper() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (listener != null) {
                    listener.onAdLoaded();
                }
                if (DebugLog.enabled) {
                    DebugLog.logObject(tag, "AdxAdsManager.onLoaded");
                }

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdFail() {
                super.onAdFail();
                if (listener != null) {
                    listener.onAdFail();

                }
            }
        });
        // Loading starts at once; a true result means the request was issued, not that the ad is
        // ready.
        fullscreenAd.loadAd(buildAdRequest());

        if (DebugLog.enabled) {
            DebugLog.logObject(tag, "createFullscreenAds() returned: " + true);
        }
        return true;
    }

    @Override
    public boolean isFullscreenReady() {
        if (LicenseChecker.isValid(activity)) {
            return false;
        }
        // Stays false until an interstitial has been created and its load has finished.
        return fullscreenAd != null && fullscreenAd.isLoaded();
    }

    @Override
    public boolean showFullScreenAds2(final AdListenerWrapper listener, final boolean forced) {
        // On first use the interstitial is created with no listener and its first load begins; the
        // method returns false if creation is refused.
        if (fullscreenAd == null) {
            if (!createDefaultFullscreenAds()) {
                if (DebugLog.enabled) {
                    DebugLog.logMessage(tag,
                            "showFullScreenAds: Ads isn't created, call createFullscreenAds first!");
                }
                return false;
            }

            // isPremium is consulted only on this first-creation path.
            if (isPremium()) {
                if (DebugLog.enabled) {
                    DebugLog.logMessage(tag, "showFullScreenAds: Premium version, can't show ads");
                }
                return false;
            }
        }

        // The caller's listener replaces the current one only after show() has been called.
        if (showIfAllowed(fullscreenAd, forced)) {
            fullscreenAd.setAdListener(listener);
            return true;
        }

        //this ads isn't loaded
        if (!fullscreenAd.isLoaded()) {
            // Not loaded yet: a listener is swapped in that shows the ad once loading finishes,
            // still subject to canShowAds, and forwards closing; a new load is then requested
            // while this call returns false.
            fullscreenAd.setAdListener(new AdListenerWrapper() {
                @Override
                public void onAdLoaded() {
                    showIfAllowed(fullscreenAd, forced);
                }

                @Override
                public void onAdClosed() {
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
            });
            fullscreenAd.loadAd(buildAdRequest());
        }

        if (DebugLog.enabled) {
            DebugLog.logObject(tag, "showFullScreenAds: Can't show ads in this time.");
        }
        return false;
    }

    /**
     * Shows only when the ad is loaded and canShowAds(forced) allows it; AdIntervalGate is marked
     * before show() so the interval counts from this display.
     */
    private boolean showIfAllowed(InterstitialAd fullscreen,
                                  boolean forced) {
        if (fullscreen.isLoaded()) {
            if (canShowAds(forced)) {
                //this ads is loaded
                AdIntervalGate.markShown();
                fullscreen.show();
                return true;
            } else {
                if (DebugLog.enabled) {
                    DebugLog.logMessage(tag,
                            "show: Can't show ads in this time, the interval time isn't long enough"
                                    + " since last time showing ads.");
                }
            }
        }
        return false;
    }

    /**
     * A fresh builder is passed to AdRequestHelper.configureAdRequest and its a() method produces
     * the request.
     */
    private com.google.android.gms.ads.c_2 buildAdRequest() {
        com.google.android.gms.ads.c_2.a_2 builder = new com.google.android.gms.ads.c_2.a_2();
        AdRequestHelper.configureAdRequest(builder);
        return builder.a();
    }

    @Override
    public boolean isBannerView(Object o) {
        // Only PublisherAdView counts, matching the casts in showBanner and refreshBanner.
        return o instanceof PublisherAdView;
    }

    @Override
    public void showBanner(View bannerView) {
        loadBanner(((PublisherAdView) bannerView));
    }

    /**
     * Each call builds a new request through configureRequest and loads it into the given view.
     */
    public void loadBanner(PublisherAdView adView) {
        com.google.android.gms.ads.doubleclick.d_2.a_2 builder =
                new com.google.android.gms.ads.doubleclick.d_2.a_2();
        configureRequest(builder);
        adView.loadAd(builder.a());
    }

    @Override
    public void createRewardAds(AdListenerWrapper callback) {
        super.createRewardAds(callback);
        if (DebugLog.enabled) {
            DebugLog.logObject(tag, "AdxAdsManager.createRewardAds");
        }
        // After the base call, any earlier reward object is replaced, the callback is registered
        // through a(callback), and the request is issued with the reward unit id.
        rewardAd = com.google.android.gms.ads.g_2.a(activity);
        rewardAd.a(callback);

        com.google.android.gms.ads.doubleclick.d_2.a_2 builder =
                new com.google.android.gms.ads.doubleclick.d_2.a_2();
        configureRequest(builder);
        rewardAd.a(AdUnitIds.getAdmobRewardUnitId(),
                builder.a());
    }

    @Override
    public void showRewardAds(final AdListenerWrapper listener) {
        super.showRewardAds(listener);
        if (DebugLog.enabled) {
            DebugLog.logObject(tag, "AdxAdsManager.showRewardAds");
        }
        if (rewardAd != null) {
            // When a() returns true the caller's listener is installed and b() is called;
            // otherwise a wrapper re-enters showRewardAds after loading, which then takes this
            // branch.
            if (rewardAd.a()) {
                rewardAd.a(listener);
                rewardAd.b();
            } else {
                rewardAd.a(new AdListenerWrapper() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        showRewardAds(listener);
                    }
                });
            }
        } else {
            // With no reward object, one is created whose load calls showRewardAds again;
            // super.showRewardAds runs on every re-entry.
            createRewardAds(new AdListenerWrapper() {
                @Override
                public void onAdLoaded() {
                    showRewardAds(listener);
                }
            });
        }
    }

    /**
     * Leaves the builder unchanged, so loadBanner and createRewardAds send requests from an
     * untouched builder.
     */
    private void configureRequest(com.google.android.gms.ads.doubleclick.d_2.a_2 builder) {
    }

    @Override
    public void onPause() {
        // The reward object receives the activity before the base pause, resume or destroy
        // handling runs.
        if (rewardAd != null) {
            rewardAd.b(activity);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (rewardAd != null) {
            rewardAd.a(activity);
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

    public NoSuchMethodError getError() {
        // Always returns null.
        return null;
    }

}
