/*
 * Steps through a SolutionList of roots, one per equals press, and clears back to input once the
 * index passes the last root.
 */
package casio.calculator.solve.result;

import casio.calculator.solver.model.SolutionList;
import casio.expr.matrix.ExpressionList;
import casio.e.a.result.FormatResult;
import casio.token.StringToken;
import casio.token.Token;

import java.io.OutputStream;

public class MultiResultHandler extends SolveResultHandler<SolutionList> {
    protected StringIndexOutOfBoundsException indexError;
    protected Iterable resultList;
    private CloneNotSupportedException cloneError;

    private CloneNotSupportedException createCloneError() {
        return null;
    }

    @Override
    public void onOptionSelected(int index) {
        // A null result throws, as in EquationSystemResultHandler.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        // The whole list is what S-to-D (a tap on the result) acts on, so it opens the roots view;
        // the root shown becomes the answer.
        if (index < result.getExpressions().size()) {
            // Labels count from one: index 1 shows the second root as x2=, and with three roots
            // index 3 clears.
            FormatResult showrResult = result.getExpressions().get(index);
            presenter.getSolveView().setEnabled(false);
            presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("x" + (index + 1) + "=")}));
            presenter.getSolveView().setResult(showrResult);
            showResult(result);
            presenter.displayResult(showrResult);
        } else {
            clearAll();
        }
    }

    public Class getResultClass() {
        return null;
    }

    public OutputStream getOutputStream() {
        return null;
    }
}
