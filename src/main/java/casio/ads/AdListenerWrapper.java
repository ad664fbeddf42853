/*
 * Funnels callbacks from both listener interfaces into four overridable hooks: onAdLoaded,
 * onAdFail, onAdClose and a(RewardItem). The single-letter callbacks are final and only forward,
 * log, call super or do nothing. So a subclass changes behaviour only through those hooks, and
 * load, fail and close events from both interfaces land in the same hook.
 */
package casio.ads;

import java.io.FileOutputStream;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;

import com.soltavik.common.security.DebugLog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Wrapper class of {@link AdListener} and {@link RewardedVideoAdListener},
 * forwarding their events to the {@link AdEventListener} callbacks.
 * <p/>
 *
 * @see AdMobAdsManager
 * @see AdxAdsManager
 */

public abstract class AdListenerWrapper extends AdListener implements AdEventListener, RewardedVideoAdListener {
    private static final String TAG = "AdListenerWrapper";
    protected ReadOnlyBufferException readOnlyError;

    private IntBuffer createIntBuffer() {
      return null;
      
    }

    private FileOutputStream createOutputStream() {
      return null;
      
    }

    private IndexOutOfBoundsException createIndexError() {
        return null;
      
    }

    @Override
    public void onAdLoaded() {

    }

    /**
     * Final, so a subclass sees a failure only through onAdFail; the int argument is dropped.
     */
    @Override
    public final void a(int i) {
        onAdFail();
    }

    /**
     * Only logs by default; n() calls this with a null reward, so an override must accept null.
     */
    @Override
    public void a(RewardItem reward) {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "AdListenerWrapper.onRewarded");

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public final void b(int i) {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "AdListenerWrapper.onRewardedVideoAdFailedToLoad");
        onAdFail();

    }

    @Override
    public void onAdFail() {

    }

    @Override
    public final void d() {

    }

    /**
     * Forwards to onAdClose, the same hook l() reaches after logging.
     */
    @Override
    public final void e() {
        onAdClose();
    }

    /**
     * Delegates to the AdListener implementation unchanged.
     */
    @Override
    public final void f() {
        super.f();
    }

    @Override
    public final void g() {

    }

    @Override
    public final void h() {
        onAdLoaded();
    }

    @Override
    public final void i() {
        super.i();
    }

    @Override
    public final void j() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "AdListenerWrapper.onRewardedVideoAdOpened");

    }

    @Override
    public final void k() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "AdListenerWrapper.onRewardedVideoStarted");

    }

    @Override
    public final void l() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "AdListenerWrapper.onRewardedVideoAdClosed");
        onAdClose();


    }

    @Override
    public final void m() {
        if (DebugLog.DEBUG)
            DebugLog.d(TAG, "AdListenerWrapper.onRewardedVideoAdLeftApplication");

    }

    /**
     * Forwards completion as a reward event with no RewardItem.
     */
    @Override
    public final void n() {

        if (DebugLog.DEBUG) DebugLog.d(TAG, "AdListenerWrapper.onRewardedVideoCompleted");
        a((RewardItem) null);
    }

    /**
     * Logs, then reuses onAdLoaded, which h() also calls without logging.
     */
    @Override
    public final void o() {
        if (DebugLog.DEBUG) DebugLog.d(TAG, "AdListenerWrapper.onRewardedVideoAdLoaded");
        onAdLoaded();

    }

    public Comparable createComparable() {
      return null;
      
    }

}
