package casio.math;

import casio.mathocr.ScanResult;

/**
 * Receives ScanResult values. CalculationTask reports through casio.math.result.ResultCallback
 * instead.
 */
public interface ResultListener {

    /**
     * Handle a result
     *
     * @param scanResult the result
     */
    void onResult(ScanResult scanResult);

    /**
     * Handle errors
     *
     * @param e the exception
     */
    void onError(Exception e);
}
