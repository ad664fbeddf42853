/*
 * Shared base for banner managers tied to one BaseAdActivity. Two entry points build a fresh
 * banner in a container; a third finds banners already in a container's view tree and loads each
 * one. Each of them returns early for a null container or a licensed user, and hides the container
 * in the licensed case. Created banners are recorded in bannerViews so that onDestroy can hand
 * each one to refreshBanner. The lifecycle methods are empty defaults.
 */
package casio.ads;

import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.security.DebugLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.NotActiveException;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Abstract implementation manager
 * <p/>
 */

abstract class AdsManagerImpl<Banner extends View> implements BannerAdsManager<Banner> {

    private static final String TAG = "AdsManagerImpl";
    /**
     * Banners created by the attach calls, each view stored as its own key; onDestroy skips null
     * values.
     */
    protected final WeakHashMap<Object, Banner> bannerViews = new WeakHashMap<>();
    protected Buffer buffer;
    protected final BaseAdActivity activity;
    protected BufferedOutputStream outputStream;
    private NotActiveException notActiveError;

    /**
     * The activity supplies the licence check, the resumed and finishing state, and the gate's
     * context.
     */
    AdsManagerImpl(BaseAdActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by onDestroy once per tracked banner that is not null.
     */
    protected abstract void refreshBanner(Banner banner);

    protected boolean isPremium() {
        return LicenseChecker.isValid(activity);
    }

    private BufferedInputStream createInputStream() {
      return null;
      
    }

    private ClassNotFoundException createClassNotFoundError() {
      return null;
      
    }

    /**
     * Depth-first: a view accepted by isBannerView is collected and its children are not searched;
     * other ViewGroups are recursed into. For container > [layout > [banner], banner], the list
     * ends as [inner banner, outer banner].
     */
    @SuppressWarnings("unchecked")
    private void collectBannerViews(ViewGroup container, ArrayList<Banner> bannerViews) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (this.isBannerView(view)) {
                bannerViews.add((Banner) view);
            } else if (view instanceof ViewGroup) {
                ViewGroup childContainer = (ViewGroup) view;
                collectBannerViews(childContainer, bannerViews);
            }
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Example: force=false with the activity resumed and not finishing still needs no valid
     * licence and at least SHOW_INTERVAL_MS since markShown. force=true skips only the
     * activity-state test, never the licence or interval checks.
     */
    protected boolean canShowAds(boolean force) {
        boolean canShowAds = (force || (!activity.isFinishing() && activity.isResumed()))
                && !this.isPremium()
                && AdIntervalGate.canShowAd(activity);
        return canShowAds;
    }

    /**
     * Explicitly attach the ads to the container. You should call this
     * if container created itself.
     *
     * @param container the view that contain the ads.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attachToContainer(final ViewGroup container) {
        if (container == null) {
            if (DebugLog.DEBUG) DebugLog.d(TAG, "addNativeAds() returned: false");
            return;
        }
        if (LicenseChecker.isValid(activity)) {
            container.setVisibility(View.GONE);
            if (DebugLog.DEBUG) DebugLog.d(TAG, "addNativeAds() returned: false");
            return;
        }

        container.setVisibility(View.VISIBLE);
        // Uses createFormulaBannerView, not createBannerView, so this path and isContainerAttached
        // can build different banner types.
        View bannerAds = createFormulaBannerView();

        this.bannerViews.put(bannerAds, (Banner) bannerAds);
        // Clears the container first, so repeated calls replace the banner instead of stacking
        // them.
        container.removeAllViews();
        container.addView(bannerAds);

        this.loadBanner(bannerAds);
        if (DebugLog.DEBUG) DebugLog.d(TAG, "addNativeAds() returned: " + true);
    }

    /**
     * Returns true after building a createBannerView banner, tracking it and loading it into the
     * cleared container. It returns false only for a null container or a valid licence, hiding the
     * container in the licence case.
     */
    @Override
    public final boolean isContainerAttached(ViewGroup container) {
        if (container == null) {
            if (DebugLog.DEBUG) DebugLog.d(TAG, "addBannerAds() returned: false");
            return false;
        }
        if (LicenseChecker.isValid(activity)) {
            container.setVisibility(View.GONE);
            if (DebugLog.DEBUG)
                DebugLog.d(TAG, "addBannerAds() returned: false");
            return false;
        }

        container.setVisibility(View.VISIBLE);
        Banner bannerAds = createBannerView();

        this.bannerViews.put(bannerAds, bannerAds);
        container.removeAllViews();
        container.addView(bannerAds);

        this.loadBanner(bannerAds);
        if (DebugLog.DEBUG)
            DebugLog.d(TAG, "addBannerAds() returned: " + true);
        return true;
    }

    /**
     * Creates no views: it loads every banner that collectBannerViews finds under the container,
     * and returns true even if it finds none.
     */
    @Override
    public final boolean detachFromContainer(final ViewGroup container) {
        if (DebugLog.DEBUG)
            DebugLog.d(TAG, "loadAds() called with: container = [" + container + "]");
        if (container == null) {
            if (DebugLog.DEBUG) DebugLog.d(TAG, "loadAds() returned: false");
            return false;
        }
        // Goes through isPremium, so overriding it changes this method and canShowAds but not the
        // two attach methods, which call LicenseChecker directly.
        if (isPremium()) {
            container.setVisibility(View.GONE);
            if (DebugLog.DEBUG)
                DebugLog.d(TAG, "loadAds() returned: false");
            return false;
        }
        ArrayList<Banner> arrayList = new ArrayList<>();
        this.collectBannerViews(container, arrayList);
        for (Banner o : arrayList) {
            loadBanner(o);
        }
        if (DebugLog.DEBUG)
            DebugLog.d(TAG, "loadAds() returned: " + true);
        return true;
    }

    @Override
    public void onPause() {

    }

    protected ArithmeticException createArithmeticError() {
      return null;
      
    }

    @Override
    public void onDestroy() {
        for (Map.Entry<Object, Banner> entry : bannerViews.entrySet()) {
            if (entry.getValue() != null) {
                refreshBanner(entry.getValue());
            }
        }
    }

    public abstract Banner createBannerView();

    /**
     * Loads an ad into the banner. A manager overrides this or showBanner; each default hands on
     * to the other.
     */
    public void loadBanner(View banner) {
        showBanner((Banner) banner);
    }

    @Override
    public void showBanner(Banner banner) {
        loadBanner(banner);
    }

    @Override
    public void createRewardAds(AdListenerWrapper listener) {

    }

    @Override
    public void showRewardAds(AdListenerWrapper listener) {

    }
}
