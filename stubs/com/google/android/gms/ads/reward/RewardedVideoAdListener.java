// Stand-in for the Mobile Ads RewardedVideoAdListener: the callbacks under the obfuscated names the code
// implements, and onRewarded, the real name of a(RewardItem). The stand-in only ever calls b(int) (no fill).
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    /** onRewarded */
    void a(RewardItem reward);

    /** onRewardedVideoAdFailedToLoad */
    void b(int errorCode);

    /** onRewardedVideoAdOpened */
    void j();

    /** onRewardedVideoStarted */
    void k();

    /** onRewardedVideoAdClosed */
    void l();

    /** onRewardedVideoAdLeftApplication */
    void m();

    /** onRewardedVideoCompleted */
    void n();

    /** onRewardedVideoAdLoaded */
    void o();

    default void onRewarded(RewardItem reward) {
    }
}
