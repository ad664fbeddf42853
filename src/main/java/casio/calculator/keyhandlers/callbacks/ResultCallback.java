package casio.calculator.keyhandlers.callbacks;

/**
 * Receives the result of a background job, e.g. the local file of a downloaded image.
 */
public interface ResultCallback<T> {
    void onResult(T param);
}
