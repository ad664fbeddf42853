/*
 * Steps through an equation system's FourVariableRoot, one option per equals press. With no
 * solution or infinitely many, option 0 shows a message and any other index clears. Otherwise
 * options 0 to 3 show x, y, z and t in turn, and option 4 returns to input.
 */
package casio.calculator.solve.result;

import casio.calculator.solver.model.FourVariableRoot;
import casio.expr.matrix.ExpressionList;
import casio.token.StringToken;
import casio.token.Token;

import com.ralbero.calc.ti36.R;

import java.io.ObjectOutputStream;
import java.math.BigInteger;

public class EquationSystemResultHandler extends SolveResultHandler<FourVariableRoot> {
    private Short cachedShort;

    private BigInteger getBigValue() {
        return null;
    }

    /**
     * index is 0 from setResult and grows by one with each equals press; indexes above 4 fall
     * through every branch and change nothing.
     */
    @Override
    public void onOptionSelected(int index) {
        // Every branch below reads the result, so a missing one is reported as a RuntimeException
        // instead.
        if (result == null) {
            throw new RuntimeException("Result can't null");
        }
        if (result.isNoSolution()) {
            if (index == 0) {
                presenter.getSolveView().setEnabled(false);
                presenter.getSolveView().setExpressions(new ExpressionList());
                ExpressionList expressionList = new ExpressionList(new Token[]{
                        new StringToken(presenter.getPresenterView().formatString(R.string.no_solution))});
                // The expression line is emptied and the text goes to the message area;
                // showResult(null) leaves no current result, so S-to-D then only toggles the radix
                // preference.
                presenter.getSolveView().setMessage(expressionList);
                showResult(null);
            } else {
                clearAll();
            }
        } else if (result.isInfiniteSolution()) {
            if (index == 0) {
                presenter.getSolveView().setEnabled(false);
                presenter.getSolveView().setExpressions(new ExpressionList());
                ExpressionList expressionList = new ExpressionList(new Token[]{
                        new StringToken(presenter.getPresenterView().formatString(R.string.infinite_solution))});
                presenter.getSolveView().setMessage(expressionList);
                showResult(null);
            } else {
                clearAll();
            }
        } else {
            if (index == 0) {
                presenter.getSolveView().setEnabled(false);
                // The label is a plain text token; the value itself goes to setResult and, through
                // showResult, becomes the current result that S-to-D converts.
                presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("x=")}));
                presenter.getSolveView().setResult(result.getXValue());
                showResult(result.getXValue());
            } else if (index == 1) {
                presenter.getSolveView().setEnabled(false);
                presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("y=")}));
                presenter.getSolveView().setResult(result.getYValue());
                showResult(result.getYValue());
            } else if (index == 2) {
                presenter.getSolveView().setEnabled(false);
                presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("z=")}));
                presenter.getSolveView().setResult(result.getZValue());
                showResult(result.getZValue());
            } else if (index == 3) {
                presenter.getSolveView().setEnabled(false);
                presenter.getSolveView().setExpressions(new ExpressionList(new Token[]{new StringToken("t=")}));
                presenter.getSolveView().setResult(result.getTValue());
                showResult(result.getTValue());
            } else if (index == 4) {
                clearAll();
            }
        }
    }

    public Runtime getRuntime() {
        return null;
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }
}
