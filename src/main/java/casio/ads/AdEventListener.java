package casio.ads;

/**
 * The three events an ad reports to the app: loaded, closed, failed.
 */
public interface AdEventListener {

    void onAdLoaded();

    void onAdClose();

    void onAdFail();
}
