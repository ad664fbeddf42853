/*
 * Holds a protected Double score; its three methods ignore their arguments and return null, so
 * convertScore gives no Number even for a non-null input.
 */
package casio.mathocr;

import casio.expr.matrix.ExpressionList;

import java.math.BigDecimal;
import java.security.SignatureException;
import java.util.ArrayList;

public class ScoreHolder {
    protected Double score;

    static ClassCastException createCastError(Thread thread, BigDecimal expression) {
        return null;
    }

    public Number convertScore(Double object) {
        return null;
    }

    public SignatureException createSignatureError(ExpressionList expressionList, NullPointerException throwable, Runtime entry, ArrayList arrayList) {
        return null;
    }
}
