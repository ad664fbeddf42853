/*
 * Shows a three-variable solve result one value at a time, driven by an option position, through
 * the view reached via the inherited presenter. setResult stores the root and, when x, y and z are
 * all present, copies each value's source into the X, Y and Z opcode variables. onOptionSelected
 * reads that stored root, so setResult must come first. For a no-solution or infinite-solution
 * root, only position 0 shows a message; every other position calls clearAll.
 */
package casio.calculator.solve.result;

import casio.calculator.solver.model.ThreeVariableRoot;
import casio.e.a.result.FormatResult;
import casio.e.e.symbol.Opcode;
import casio.token.StringToken;
import casio.token.Token;
import casio.expr.matrix.ExpressionList;

import java.io.RandomAccessFile;

public class FourVariablePresenter extends SolveResultHandler<ThreeVariableRoot> {
    public RandomAccessFile randomAccessFile;
    public ClassLoader classLoader;

    @Override // casio.calculator.solve.result.SolveResultHandler
    public void onOptionSelected(int position) {
        FormatResult fResult;
        FormatResult fResult2;
        // A result is required: calling this before setResult, or after setResult(null) if the
        // superclass stores it, ends in a RuntimeException.
        if (this.result == null) {
            throw new RuntimeException("Result can't null");
        } else if (this.result.isNoSolution()) {
            // For a degenerate root, position 0 hides the matrix, blanks the expressions, puts the
            // message text in place and passes null to showResult. Any other position falls
            // through to clearAll.
            if (position == 0) {
                this.presenter.getView().setMatrixVisible(false);
                this.presenter.getView().setExpressions(new ExpressionList());
                this.presenter.getView().setMessage(new ExpressionList(new Token[]{new StringToken("No Solution")}));
                showResult(null);
                return;
            }
            clearAll();
        } else if (this.result.isInfiniteSolution()) {
            if (position == 0) {
                this.presenter.getView().setMatrixVisible(false);
                this.presenter.getView().setExpressions(new ExpressionList());
                this.presenter.getView().setMessage(new ExpressionList(new Token[]{new StringToken("Infinite Solution")}));
                showResult(null);
                return;
            }
            clearAll();
        } else if (position == 0) {
            this.presenter.getView().setMatrixVisible(false);
            this.presenter.getView().setExpressions(new ExpressionList(new Token[]{new StringToken("x=")}));
            this.presenter.getView().setResult(this.result.getXValue());
            fResult2 = this.result.getXValue();
            showResult(fResult2);
        } else if (position == 1) {
            this.presenter.getView().setMatrixVisible(false);
            this.presenter.getView().setExpressions(new ExpressionList(new Token[]{new StringToken("y=")}));
            this.presenter.getView().setResult(this.result.getYValue());
            fResult = this.result.getYValue();
            showResult(fResult);
        } else if (position == 2) {
            this.presenter.getView().setMatrixVisible(false);
            this.presenter.getView().setExpressions(new ExpressionList(new Token[]{new StringToken("z=")}));
            this.presenter.getView().setResult(this.result.getZValue());
            fResult2 = this.result.getZValue();
            showResult(fResult2);
        } else if (position == 3) {
            clearAll();
        }
    }

    @Override // casio.calculator.solve.result.SolveResultHandler
    public void setResult(ThreeVariableRoot result) {
        super.setResult(result);
        // A root built with the flags constructor has null values, so it skips this copy. A null
        // root passed in throws NullPointerException here, after super.setResult has already run.
        if (!(result.getXValue() == null || result.getYValue() == null || result.getZValue() == null)) {
            Opcode.getX().setValue(result.getXValue().getSource());
            Opcode.getY().setValue(result.getYValue().getSource());
            Opcode.getZ().setValue(result.getZValue().getSource());
        }
    }
}
