/*
 * Shows a two-variable solve result one value at a time, driven by an option position, through the
 * view reached via the inherited presenter. setResult stores the root and, when both x and y are
 * present, copies their sources into the X and Y opcode variables. onOptionSelected reads that
 * stored root, so setResult must come first. resetSolve and applySolveResult return null and are
 * not called here.
 */
package casio.calculator.solve.result;

import casio.calculator.solver.model.TwoVariableRoot;
import casio.e.a.result.FormatResult;
import casio.e.e.symbol.Opcode;
import casio.token.StringToken;
import casio.token.Token;
import casio.expr.matrix.ExpressionList;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class TwoVariablePresenter extends SolveResultHandler<TwoVariableRoot> {
    public Short shortValue;
    protected ClassFormatError formatError;
    private InputStreamReader reader;

    protected NullPointerException resetSolve() {
        return null;
    }

    protected BufferedReader applySolveResult() {
        return null;
    }

    @Override // casio.calculator.solve.result.SolveResultHandler
    public void onOptionSelected(int position) {
        FormatResult fResult;
        FormatResult fResult2;
        // Calling this before any root is stored, or after storing null if the superclass keeps
        // it, throws a RuntimeException.
        if (this.result == null) {
            throw new RuntimeException("Result can't null");
        } else if (this.result.isNoSolution()) {
            // For a no-solution or infinite-solution root, only position 0 hides the matrix,
            // blanks the expressions, shows the message and passes null to showResult; other
            // positions call clearAll.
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
            clearAll();
        }
    }

    @Override // casio.calculator.solve.result.SolveResultHandler
    public void setResult(TwoVariableRoot result) {
        super.setResult(result);
        // Both values must be non-null before either opcode variable is written, so the X and Y
        // variables change together or not at all. A null root throws NullPointerException here.
        if (!(result.getXValue() == null || result.getYValue() == null)) {
            Opcode.getX().setValue(result.getXValue().getSource());
            Opcode.getY().setValue(result.getYValue().getSource());
        }
    }
}
