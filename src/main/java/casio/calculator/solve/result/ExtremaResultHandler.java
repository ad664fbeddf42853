/*
 * Pages through a QuadraticResult on each equals press: the two roots, then the vertex's x and y
 * labelled maximum or minimum, then back to input at option 4. setResult also hands both roots'
 * source expressions to Opcode.getFirst() and getSecond(), after the base has stored the result
 * and shown option 0.
 */
package casio.calculator.solve.result;

import casio.calculator.solver.model.QuadraticResult;
import casio.expr.matrix.ExpressionList;
import casio.e.e.symbol.Opcode;
import casio.token.StringToken;
import casio.token.Token;

import java.math.BigInteger;

public class ExtremaResultHandler extends SolveResultHandler<QuadraticResult> {
    public BigInteger maxValue;

    private IllegalMonitorStateException getMonitorError() {
        return null;
    }

    private Cloneable getCloneable() {
        return null;
    }

    @Override
    public void onOptionSelected(int index) {
        // Unlike the other handlers, a missing result re-enables input and returns instead of
        // throwing.
        if (result == null) {
            presenter.enableInput();
            return;
        }
        switch (index) {
            case 0:
                presenter.getSolveView().setEnabled(false);
                presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("x1=")}));
                presenter.getSolveView().setResult(result.getX1Value());
                showResult(result.getX1Value());
                break;
            case 1:
                presenter.getSolveView().setEnabled(false);
                presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("x2=")}));
                presenter.getSolveView().setResult(result.getX2Value());
                showResult(result.getX2Value());
                break;
            case 2:
                // isLessThanZero only picks the label, maximum when true and minimum when false;
                // getXMinMax is shown either way, and this option leaves the view's enabled state
                // as it was.
                if (result.isLessThanZero()) {
                    //x maximum
                    presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("x-VALUE MAXIMUM=")}));
                } else {
                    //x minimum
                    presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("x-VALUE MINIMUM=")}));
                }
                presenter.getSolveView().setResult(result.getXMinMax());
                showResult(result.getXMinMax());
                break;
            case 3:
                if (result.isLessThanZero()) {
                    //y maximum
                    presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("y-VALUE MAXIMUM=")}));
                } else {
                    //y minimum
                    presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("y-VALUE MINIMUM=")}));
                }
                presenter.getSolveView().setResult(result.getYMinMax());
                showResult(result.getYMinMax());
                break;
            // Indexes above 4 change nothing.
            case 4:
                clearAll();
                break;
        }
    }

    @Override
    public void setResult(QuadraticResult result) {
        super.setResult(result);
        // Reads the sources of both roots right after the base call, so both root values must be
        // present in any result given here.
        Opcode.getFirst().setValue(result.getX1Value().getSource());
        Opcode.getSecond().setValue(result.getX2Value().getSource());
    }
}
