package casio.ads;

/**
 * Rewarded video ads of an activity: load one, then show it; the listener hears the reward.
 */
public interface AdsManager {

    void createRewardAds(AdListenerWrapper listener);

    void showRewardAds(AdListenerWrapper listener);

    /**
     * = createRewardAds, the name the premium prompt calls it by.
     */
    default void preloadRewardedAd(AdListenerWrapper listener) {
        createRewardAds(listener);
    }

    /**
     * = showRewardAds, the name the premium prompt calls it by.
     */
    default void showRewardedAd(AdListenerWrapper listener) {
        showRewardAds(listener);
    }
}
