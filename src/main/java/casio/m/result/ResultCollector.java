package casio.m.result;

import casio.e.a.result.FormatResult;

import java.util.List;

/**
 * Collects calculated results
 */
public interface ResultCollector {
    /**
     * Get results list
     *
     * @return list
     */
    List<CalculateResult> getResults();

    /**
     * Add a result
     *
     * @param title      - title of the result
     * @param calculated - result object
     */
    void addResult(String title, FormatResult calculated);

    /**
     * Add a result
     *
     * @param title      - title of the result
     * @param input      - input of the result
     * @param calculated - result object
     */
    void addResult(String title, FormatResult input, FormatResult calculated);

    /**
     * Add a result
     *
     * @param title      - title of the result
     * @param input      - input of the result, used to compare results with each other
     * @param calculated - result object, used to compare results with each other
     * @param unique     - true if the result must not already be in the list
     */
    void addResult(String title, FormatResult input, FormatResult calculated, boolean unique);

    /**
     * Clear result list
     */
    void clear();
}
