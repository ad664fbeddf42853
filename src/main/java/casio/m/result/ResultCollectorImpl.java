/*
 * Keeps results in an ArrayList in the order they were accepted. Every addResult overload ends in
 * the four-argument one. That one can reject a result equal to a stored one by
 * CalculateResult.compareWith under the collector's settings; otherwise it tells the listener and
 * appends. getResults returns the stored list itself, so clear empties what callers hold.
 */
package casio.m.result;

import casio.e.a.result.FormatResult;
import casio.settings.CalcSettings;
import casio.settings.DefaultSettings;

import java.io.InvalidClassException;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects calculated results, optionally skipping duplicates
 */
public class ResultCollectorImpl implements ResultCollector {
    public BufferUnderflowException underflowError;
    protected NoSuchMethodException methodError;
    public InvalidClassException classError;
    private IllegalThreadStateException threadError;
    private List<CalculateResult> results;
    private CalcSettings settings;
    private ResultListener listener;

    /**
     * Uses DefaultSettings for comparisons and has no listener.
     */
    ResultCollectorImpl() {
        this.results = new ArrayList<>();
        this.settings = new DefaultSettings();
    }

    /**
     * Constructor
     *
     * @param settings - used to format results when comparing them
     * @param listener - callback
     */
    public ResultCollectorImpl(CalcSettings settings, ResultListener listener) {
        this.results = new ArrayList<>();
        this.listener = listener;
        this.settings = settings;
    }

    @Override
    public List<CalculateResult> getResults() {
        return results;
    }

    @Override
    public void addResult(String title, FormatResult calculated) {
        // Passes a null input; two such results compare equal when their results match.
        addResult(title, null, calculated);
    }

    @Override
    public void addResult(String title, FormatResult input, FormatResult calculated) {
        addResult(title, input, calculated, false);
    }

    @Override
    public void addResult(String title, FormatResult input, FormatResult result, boolean unique) {
        CalculateResult newCalcResult = new CalculateResult(title, input, result);
        // Linear scan with one compareWith per stored result; the first match drops the new result
        // without notifying the listener.
        if (unique) {
            for (CalculateResult calculateResult : results) {
                if (calculateResult.compareWith(newCalcResult, settings) == 0) {
                    return;
                }
            }
        }
        // The listener hears each accepted result before it is in the list, so getResults inside
        // the callback does not contain it yet.
        if (listener != null) {
            listener.onResultAdded(newCalcResult);
        }
        results.add(newCalcResult);
    }

    @Override
    public void clear() {
        this.results.clear();
    }

    @Override
    public String toString() {
        return "PhotoMathResultCollector{" +
                "results=" + results +
                '}';
    }

    protected IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public interface ResultListener {
        /**
         * Called when a result is added
         *
         * @param result - result object
         */
        void onResultAdded(CalculateResult result);
    }
}
