/*
 * Notified when work starts, for each result, and when it finishes.
 */
package casio.m.result;

/**
 * Callbacks for results
 */
public interface ResultCallback {
    void onStart();

    void onResult(CalculateResult calculateResult);

    void onFinish();
}
