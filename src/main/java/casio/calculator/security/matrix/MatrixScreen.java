/*
 * Calculator page for matrix work whose behaviour splits on the page view's matrix-mode flag,
 * checked in the overrides below. With the flag set, several queries report an unsupported key and
 * return false, four alpha-gated queries copy the selected matrix into A, B, C or D, and four
 * others move the result cursor. Evaluation then runs through a local callback that records and
 * shows the result. With the flag clear, calls pass to BaseCalculatorPage, a "Matrix" prompt fills
 * an empty display, and a matrix answer can be recalled as a single token. Matrix results are
 * stored as the answer matrix.
 */
package casio.calculator.security.matrix;

import android.view.View;

import com.ralbero.calc.ti36.R;

import casio.calculator.compute.BaseCalculatorPage;
import casio.calculator.display.CalcAction;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.matrix.MatrixDisplayContract;
import casio.calculator.matrix.MatrixEditorHost;
import casio.e.a.result.FormatResult;
import casio.e.a.result.MatrixResult;
import casio.e.a.result.SerializedCommand;
import casio.symbolic.eval.task.TaskBase;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.matrix.MatrixFactory;
import casio.token.StringToken;
import casio.token.Token;
import casio.expr.matrix.ExpressionList;

public class MatrixScreen
        extends BaseCalculatorPage<MatrixDisplayContract.MatrixDisplayView, MatrixDisplayContract.MatrixDisplayHost>
        implements MatrixEditorHost {
    @Override
    public void clearInput() {
        super.clearInput();
    }

    /**
     * In matrix mode, this and the other overrides that call notifyUnsupportedKey refuse the
     * request and answer false without asking super, so the base page never sees it while a matrix
     * is being edited.
     */
    @Override
    public boolean isDegreeMode() {
        if (getPageView().isMatrixMode()) {
            notifyUnsupportedKey();
            return false;
        }
        return super.isDegreeMode();
    }

    @Override
    public boolean isRadianMode() {
        if (getPageView().isMatrixMode()) {
            notifyUnsupportedKey();
            return false;
        }
        return super.isRadianMode();
    }

    @Override
    public boolean isShiftActive() {
        if (getPageView().isMatrixMode()) {
            notifyUnsupportedKey();
            return false;
        }
        return super.isShiftActive();
    }

    /**
     * Void form of the same guard: in matrix mode the shift state is left as it is.
     */
    @Override
    public void toggleShift() {
        if (getPageView().isMatrixMode()) {
            notifyUnsupportedKey();
            return;
        }
        super.toggleShift();
    }

    @Override
    public boolean isAlphaActive() {
        if (getPageView().isMatrixMode()) {
            notifyUnsupportedKey();
            return false;
        }
        return super.isAlphaActive();
    }

    /**
     * Needs both the alpha state and matrix mode; it then pastes into A and returns false instead
     * of asking super. isNumeric, isEditing and isEnabled do the same for B, C and D.
     */
    @Override
    public boolean isFunctionKey() {
        if (alphaEnabled.get() && getPageView().isMatrixMode()) {
            pasteMatrix(MatrixFactory.createMatrixA());
            return false;
        }
        return super.isFunctionKey();
    }

    @Override
    public boolean isNumeric() {
        if (alphaEnabled.get() && getPageView().isMatrixMode()) {
            pasteMatrix(MatrixFactory.createMatrixB());
            return false;
        }
        return super.isNumeric();
    }

    @Override
    public boolean isEditing() {
        if (alphaEnabled.get() && getPageView().isMatrixMode()) {
            pasteMatrix(MatrixFactory.createMatrixC());
            return false;
        }
        return super.isEditing();
    }

    @Override
    public boolean isEnabled() {
        if (alphaEnabled.get() && getPageView().isMatrixMode()) {
            pasteMatrix(MatrixFactory.createMatrixD());
            return false;
        }
        return super.isEnabled();
    }

    /**
     * Does nothing outside matrix mode or when no matrix is selected. setMatrix gets the result of
     * copy(), not the selected matrix's own object, before the view switches to matrixToken.
     */
    protected void pasteMatrix(AbstractMatrixToken matrixToken) {
        MatrixDisplayContract.MatrixDisplayView displayView = getPageView();
        if (displayView.isMatrixMode()) {
            AbstractMatrixToken activeMatrix = displayView.getSelectedMatrix();
            if (activeMatrix != null) {
                //noinspection ConstantConditions
                matrixToken.setMatrix(activeMatrix.getMatrix().copy());
                getPageView().setMatrix(matrixToken);
            }
        }
    }

    /**
     * In matrix mode the key code is dropped and false is returned; the base page handles keys
     * only outside it.
     */
    @Override
    public boolean handleKey(int melement) {
        if (getPageView().isMatrixMode())
            return false;
        return super.handleKey(melement);
    }

    /**
     * Outside matrix mode super decides the return value; inside, this returns true once
     * evaluation has been started or completed.
     */
    @Override
    public boolean evaluate(TaskBase.CalcResultCallback... query) {
        if (!getPageView().isMatrixMode())
            return super.evaluate(query);
        // resetBuffer runs before either branch below, whether the empty-input success or the
        // presenter call is taken.
        resetBuffer();
        TaskBase.CalcResultCallback callback = new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult fx) {
                // Runs in this order: mark the action as a result, add it to history, show it,
                // then let the view finish evaluating, take the result, hide its cursor and
                // redraw.
                setCalcAction(CalcAction.EVAL_RESULT);
                addToHistory(fx);
                showResult(fx);
                getPageView().finishEvaluation();
                getPageView().setResult(fx);
                getPageView().setCursorVisible(false);
                getPageView().refresh();
            }

            @Override
            public void onError(Exception ex) {
                // On failure the host shows the exception and the view still finishes evaluation,
                // but history and the calc action are left untouched.
                getPageHost().showError(ex);
                getPageView().finishEvaluation();
            }
        };
        // Since isEvalEnabled is false in this class, empty input still goes to the presenter; a
        // subclass returning true gets an immediate success with an empty ExpressionList instead.
        if (tokens.isEmpty() && isEvalEnabled())
            callback.onSuccess(new SerializedCommand(new ExpressionList()));
        else presenter.evaluateWithRepository(tokens, callback, buildConfig());
        return true;
    }

    /**
     * getDisplayHost and getDisplayView return the base page's host and view under these names.
     */
    @Override
    public MatrixDisplayContract.MatrixDisplayHost getDisplayHost() {
        return super.getPageHost();
    }

    /**
     * Protected hook read only by evaluate; false here.
     */
    protected boolean isEvalEnabled() {
        return false;
    }

    @Override
    protected CalculatorMode getMode() {
        return BuiltinMode.MATRIX;
    }

    /**
     * While a result is shown in matrix mode, isStatMode, isTableMode, isSolverMode and
     * isGraphMode move the cursor up, down, left and right and return true; otherwise super
     * answers.
     */
    @Override
    public boolean isStatMode() {
        if (getPageView().isMatrixMode() && isShowingResult()) {
            getPageView().moveCursorUp();
            return true;
        }
        return super.isStatMode();
    }

    @Override
    public boolean isTableMode() {
        if (getPageView().isMatrixMode() && isShowingResult()) {
            getPageView().moveCursorDown();
            return true;
        }
        return super.isTableMode();
    }

    @Override
    public boolean isSolverMode() {
        if (getPageView().isMatrixMode() && isShowingResult()) {
            getPageView().moveCursorLeft();
            return true;
        }
        return super.isSolverMode();
    }

    @Override
    public boolean isGraphMode() {
        if (getPageView().isMatrixMode() && isShowingResult()) {
            getPageView().moveCursorRight();
            return true;
        }
        return super.isGraphMode();
    }

    /**
     * Hook for isStatEmpty; a subclass returning false keeps matrix mode from being left through
     * that path.
     */
    protected boolean canClearMatrix() {
        return true;
    }

    /**
     * Leaves matrix mode when a result is shown or the input is empty, then calls super, discards
     * its answer and returns false. The flag is cleared before refreshDisplay, so the prompt check
     * there sees the non-matrix state; for example, empty tokens in matrix mode end with matrix
     * mode off and, if the expression is empty, the "Matrix" prompt.
     */
    @Override
    public boolean isStatEmpty() {
        if (canClearMatrix() && (isShowingResult() || tokens.isEmpty()))
            getPageView().setMatrixMode(false);
        super.isStatEmpty();
        setCalcAction(CalcAction.NORMAL);
        refreshDisplay();
        return false;
    }

    @Override
    public void selectAll() {
        if (getPageView().isMatrixMode()) notifyUnsupportedKey();
        else super.selectAll();
    }

    @Override
    public boolean isPopupShown() {
        if (getPageView().isMatrixMode()) {
            notifyUnsupportedKey();
            return false;
        }
        return super.isPopupShown();
    }

    @Override
    public boolean isAnimating() {
        if (getPageView().isMatrixMode()) {
            notifyUnsupportedKey();
            return false;
        }
        return super.isAnimating();
    }

    @Override
    public boolean isLocked() {
        if (getPageView().isMatrixMode()) {
            notifyUnsupportedKey();
            return false;
        }
        return super.isLocked();
    }

    /**
     * Hook for refreshDisplay; a subclass returning false suppresses the prompt.
     */
    protected boolean showsPrompt() {
        return true;
    }

    /**
     * After the base refresh, an empty expression outside matrix mode gets a one-token result
     * reading Matrix as a prompt; in matrix mode the base refresh is left alone.
     */
    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        //noinspection ConstantConditions
        if (!getPageView().isMatrixMode() && getExpression().isEmpty() && showsPrompt())
            getPageView().setResult(new SerializedCommand(new ExpressionList(
                    new Token[]{new StringToken("Matrix")})));
    }

    @Override
    protected void applyResult(FormatResult result) {
        super.applyResult(result);
        // A matrix result is the new MatAns.
        if (result instanceof MatrixResult) storeAnswer(((MatrixResult) result).getMatrix());
    }

    /**
     * The one place matrix answers reach MatrixFactory.storeAnswer, called by applyResult after
     * the base class has applied the result.
     */
    protected void storeAnswer(AbstractMatrixToken answer) {
        MatrixFactory.storeAnswer(answer);
    }

    /**
     * Does nothing in matrix mode. A matrix last result replaces every token with the single
     * answer token and sets the cursor to 1, just after it, so tokens [2, +] become [answer] with
     * the cursor at 1. Other results go to super.
     */
    @Override
    protected void useLastAnswer() {
        if (getPageView().isMatrixMode())
            return;
        if (lastResult instanceof MatrixResult) {
            tokens.clear();
            tokens.add(MatrixFactory.createAnswer());
            //noinspection ConstantConditions
            getPageView().setCursorPosition(1);
        } else super.useLastAnswer();
    }

    /**
     * Opens a fresh MatrixMenuBuilder without popup and returns false; onViewRelease does the same
     * with popup set to true.
     */
    @Override
    public boolean canHandleView(View view) {
        new MatrixMenuBuilder(presenter, false).show(this, view);
        return false;
    }

    @Override
    public boolean onViewRelease(View view) {
        new MatrixMenuBuilder(presenter, true).show(this, view);
        return false;
    }

    @Override
    public MatrixDisplayContract.MatrixDisplayView getDisplayView() {
        return super.getPageView();
    }

    @Override
    protected boolean handleButton(View view) {
        // With a result shown in matrix mode, the clear button returns false and skips the base
        // handling; other buttons and states pass through to super.
        if (view.getId() == R.id.btn_clear && getPageView().isMatrixMode() && isShowingResult())
            return false;
        return super.handleButton(view);
    }
}
