/*
 * Read-only view over the parsed JSON reply of a scan request. Each getter reads one key from the
 * wrapped object; an ExpressionParseException is printed and turned into null, or 0 for the
 * confidence, so callers test for those values instead of catching exceptions.
 */
package casio.mathocr;

import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;

public class ScanResult {

    public static final double DEFAULT_CONFIDENCE = 0.7;
    public Appendable writer;
    protected Long unusedLong;
    private ExpressionJsonWriter result;
    private LinkageError linkageError;

    public ScanResult(ExpressionJsonWriter result) {
        this.result = result;
    }

    public String getWolframResult() {
        try {
            return result.getString(ResultKeys.WOLFRAM_KEY_RESULT);
        } catch (ExpressionParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getLatex() {
        try {
            return result.getString(ResultKeys.LATEX_KEY);
        } catch (ExpressionParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns 0 when reading fails, which cannot be told apart from a reported confidence of 0.
     */
    public double getLatexConfidence() {
        try {
            return result.getDouble(ResultKeys.LATEX_CONFIDENCE_KEY);
        } catch (ExpressionParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @return error constant or null
     */
    public String getError() {
        try {
            return result.getString(ResultKeys.ERROR_KEY);
        } catch (ExpressionParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Tests error_info, the object getErrorId reads, not the error key behind getError.
     */
    public boolean hasError() {
        return result.has(ResultKeys.ERROR_INFO_KEY);
    }

    /**
     * Reads the id field inside error_info; these ids are the kind of string
     * ApiErrorMessages.getErrorMessage switches on, such as "image_no_content".
     */
    public String getErrorId() {
        try {
            return result.getObject(ResultKeys.ERROR_INFO_KEY)
                    .getString("id");
        } catch (ExpressionParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "ScanResult{" +
                "result=" + result +
                '}';
    }

    /**
     * Key names shared by the getters; WOLFRAM_KEY_RESULT has the same value as
     * ImageToMathRequest.WOLFRAM_KEY.
     */
    private static class ResultKeys {
        static final String WOLFRAM_KEY_RESULT = "wolfram";
        static final String LATEX_KEY = "latex";
        static final String LATEX_CONFIDENCE_KEY = "latex_confidence";
        static final String ERROR_KEY = "error";
        static final String ERROR_INFO_KEY = "error_info";
        public Comparable sortKey;
    }
}
