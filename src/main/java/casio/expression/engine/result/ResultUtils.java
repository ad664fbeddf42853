package casio.expression.engine.result;

import casio.expr.matrix.ExpressionList;
import casio.expr.token.digit.NumberToken;

/**
 * Checks on result token lists.
 */
public class ResultUtils {

    private ResultUtils() {
    }

    /**
     * True when the list is one number token, the form the number-format dialog can preview.
     */
    public static boolean isSingleNumber(ExpressionList tokens) {
        return tokens.size() == 1 && tokens.get(0) instanceof NumberToken;
    }
}
