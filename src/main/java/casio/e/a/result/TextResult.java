/*
 * Keeps an expression as plain text output. The constructor stops rationalizing its number tokens,
 * formatE returns the result itself while format, formatB, formatC, formatD and formatF return
 * null, and isExact and isApprox both report false.
 */
package casio.e.a.result;

import android.content.Context;

import casio.expr.matrix.ExpressionList;
import casio.symbolic.eval.context.EvalContext;
import casio.token.Token;
import casio.expr.token.digit.NumberToken;

public class TextResult extends SerializedCommand {
    private Math mathUnused;
    protected StringBuffer buffer;

    public TextResult(ExpressionList expression) {
        super(expression);
        // Walks only the top-level tokens of the caller's list, so the very token objects the
        // caller holds are changed, and numbers nested inside other tokens are not visited.
        for (Token item : expression) {
            if (item instanceof NumberToken){
                ((NumberToken) item).setRationalize(false);
            }
        }
    }

    @Override
    public String getName(Context context) {
        // Returns an empty name whether or not a context is given.
        return "";
    }

    @Override
    public FormatResult formatE(EvalContext evalContext) {
        return this;
    }

    @Override
    public boolean isExact() {
        return false;
    }

    @Override
    public boolean isApprox() {
        return false;
    }

    @Override
    public String toString() {
        // A single item prints as itself, for example just 5 rather than the list form.
        if (items.size() == 1) {
            return items.get(0).toString();
        } else {
            return items.toString();
        }
    }

    @Override
    public FormatResult format(EvalContext evalContext) {
                          
      FormatResult result = null;

      return result;
   }

    @Override
    public FormatResult formatB(EvalContext eval) {
                          
      FormatResult result = null;

      return result;
   }

    @Override
    public FormatResult formatC(EvalContext eval) {
                          
      FormatResult result = null;

      return result;
   }

    @Override
    public FormatResult formatD(EvalContext eval) {
                          
      FormatResult result = null;

      return result;
   }

    @Override
    public FormatResult formatF(EvalContext eval) {
                          
      FormatResult result = null;

      return result;
   }
}
