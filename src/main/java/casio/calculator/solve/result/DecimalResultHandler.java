/*
 * Shows a single FormatResult; forMode uses it for any mode that is neither a polynomial nor a
 * system solver. Option 0 disables the solve view, labels the result with a hint that names the
 * decimal-fraction convert key, and shows the result as the current one. Any later option, reached
 * by pressing equals, clears back to input.
 */
package casio.calculator.solve.result;

import casio.expr.matrix.ExpressionList;
import casio.e.a.result.FormatResult;
import casio.token.StringToken;
import casio.token.Token;

import com.ralbero.calc.ti36.R;

import java.math.BigInteger;

public class DecimalResultHandler extends SolveResultHandler<FormatResult> {
    protected Comparable comparableValue;
    protected BigInteger exactValue;

    @Override
    public void onOptionSelected(int option) {
        switch (option) {
            case 0:
                presenter.getSolveView().setEnabled(false);
                presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken(
                        "Result (" + presenter.getPresenterView().formatString(R.string.press_s_d_to_see_exactly_value,
                                presenter.getPresenterView().formatString(R.string.keyboard_convert_decimal_fraction))
                                + ")")}));
                presenter.getSolveView().setResult(result);
                showResult(result);
                break;
            default:
                clearAll();
                break;
        }
    }

    protected ThreadLocal getThreadLocal() {
        return null;
    }

    public TypeNotPresentException getTypeError() {
        return null;
    }

    protected ClassCircularityError getCircularity() {
        return null;
    }
}
