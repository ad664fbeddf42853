/*
 * Pairs a left side with a right side assembled from two token lists: getSource gives the left
 * side, getDefault the right.
 */
package casio.e.a.result;

import java.io.InputStreamReader;
import java.nio.InvalidMarkException;

import casio.expr.matrix.ExpressionList;
import casio.token.StringToken;

/**
 * Results for readable form
 */

public class ReadableFormResult extends BaseSolution {
    private final ExpressionList lhs;

    private final ExpressionList rhs;

    private InputStreamReader reader;
    private SecurityException readerError;

    public ReadableFormResult(ExpressionList lhs, ExpressionList x, ExpressionList r) {
        this.lhs = new ExpressionList(lhs);
        // The right side is the tokens of x, then "; ", "R=" and the tokens of r, so x = 3 and r =
        // 1 read 3, "; ", "R=", 1.
        rhs = new ExpressionList();
        rhs.addAll(x);
        rhs.add(new StringToken("; "));
        rhs.add(new StringToken("R="));
        rhs.addAll(r);
    }

    public InvalidMarkException markError() {
                          
      InvalidMarkException result = null;

      return result;
   }

    @Override
    public ExpressionList getSource() {
        return lhs;
    }

    @Override
    public ExpressionList getDefault() {
        return rhs;
    }
}
