/*
 * Base of the solve result handlers. It stores the result, counts equals presses so that
 * subclasses can show one option at a time, and answers the result screen's four buttons.
 * setResult resets the count and hides the input matrix before showing option 0; clearAll shows
 * the matrix again, re-enables input and sets EVAL_RESULT. showResult keeps the shown FormatResult
 * so that S-to-D can switch it between exact and decimal forms. setPresenter must run first, since
 * every path goes through the presenter.
 */
package casio.calculator.solve.result;

import casio.calculator.mode.PolynomialSolverMode;
import casio.calculator.mode.SolveMode;
import casio.calculator.mode.SystemSolverMode;
import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.display.CalcAction;
import casio.calculator.solve.SolvePresenter;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.e.a.result.FractionResult;
import casio.e.a.result.MatrixResult;
import casio.e.a.result.TextResult;
import casio.e.a.result.VectorFormatResult;
import casio.symbolic.eval.task.TaskBase.CalcResultCallback;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.nio.BufferUnderflowException;

public abstract class SolveResultHandler<Result> {
    private static final String TAG = "BaseSolveResultHandler";
    protected SolvePresenter presenter;
    protected Result result;
    protected InterruptedIOException interruptedIo;
    public IllegalStateException invalidState;
    public SecurityException securityBreach;
    private Integer clickCount = 0;
    private UnsatisfiedLinkError linkError;
    /**
     * The value S-to-D acts on; it is null after setResult and after a message is shown.
     */
    private FormatResult currentResult;
    private int resultIndex;

    // Switches the shown result between its exact and decimal form
    private void applySolveResult() {
        CalculatorContract.PresenterView presenterView = presenter.getPresenterView();
        // With nothing to convert, S-to-D only toggles the radix preference and redraws.
        if (currentResult == null) {
            boolean radixEnabled = presenterView.getPreferences().isRadixEnabled();
            presenterView.getPreferences().setRadixEnabled(!radixEnabled);
            presenter.getSolveView().refreshLayout();
            return;
        }

        // A vector result that has vectors is shown through MathJax instead of being converted.
        if (currentResult instanceof VectorFormatResult && !((VectorFormatResult) currentResult).getVectors().isEmpty()) {
            presenterView.showMathJax(((VectorFormatResult) currentResult));
            return;
        }

        // A fraction is first tried in its formatD form; if formatD returns null, the code falls
        // through to the radix toggle.
        if (currentResult instanceof FractionResult) {
            FormatResult formatResult = currentResult.formatD(presenterView.getRepository());
            if (formatResult != null) {
                presenter.getSolveView().setResult(formatResult);
                presenter.getSolveView().refreshLayout();
                showResult(formatResult);
                return;
            }
        }

        // Every remaining case toggles the radix preference first; the matrix branch then reads
        // the new value to choose between formatB and formatE.
        boolean radixEnabled = presenterView.getPreferences().isRadixEnabled();
        presenterView.getPreferences().setRadixEnabled(!radixEnabled);
        presenter.getSolveView().refreshLayout();

        if (currentResult instanceof MatrixResult) {
            if (presenterView.getPreferences().isRadixEnabled()) {
                presenter.getSolveView().setResult(currentResult.formatB(presenterView.getRepository()));
            } else {
                presenter.getSolveView().setResult(currentResult.formatE(presenterView.getRepository()));
            }
            presenter.getSolveView().refreshLayout();
            return;
        }
        // Text results only get the toggle.
        if (currentResult instanceof TextResult) {
            return;
        }

        // Other results are re-evaluated exactly from their source, using the context that
        // withExact returns. The callback shows the new value but leaves currentResult unchanged.
        EvalContext evalContext = presenterView.getRepository().withExact(true);
        CalcResultCallback callback = new CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult result) {
                if (DebugLog.INSTANCE) {
                    DebugLog.i(TAG, (Object) ("onSuccess() called with: result = [" + result + "]"));
                }

                presenter.getSolveView().setResult(result);
                presenter.getSolveView().refreshLayout();
                presenter.getSolveView().clearDisplay();
                presenter.getSolveView().setEnabled(false);
            }

            // On failure only the display is cleared; the shown result stays.
            @Override
            public void onError(Exception e) {
                //ignore
                presenter.getSolveView().clearDisplay();
            }
        };
        presenter.getPresenterView().evaluateWithRepository(currentResult.getSource(), callback, evalContext);
    }

    /**
     * Used by setResult: it clears the typed input and hides the coefficient matrix while results
     * are shown.
     */
    private void resetSolve() {
        presenter.clearInput();
        presenter.getSolveView().setMatrixVisible(false);
    }

    public final Result getResult() {
        return result;
    }

    public abstract void onOptionSelected(int option);

    /**
     * The handler of a solve mode's results: the roots and vertex of a quadratic, the roots of a
     * cubic or quartic, the unknowns of a system of 2, 3 or 4 equations, or an inequality's answer.
     */
    public static SolveResultHandler<?> forMode(SolveMode mode) {
        if (mode instanceof PolynomialSolverMode) {
            return mode.getDegree() == 2 ? new ExtremaResultHandler() : new MultiResultHandler();
        }
        if (mode instanceof SystemSolverMode) {
            switch (((SystemSolverMode) mode).getEquationCount()) {
                // Three equations get FourVariablePresenter, and any count other than 2 or 3 gets
                // EquationSystemResultHandler; other modes, such as inequalities, get
                // DecimalResultHandler.
                case 2:
                    return new TwoVariablePresenter();
                case 3:
                    return new FourVariablePresenter();
                default:
                    return new EquationSystemResultHandler();
            }
        }
        return new DecimalResultHandler();
    }

    public void onViewClicked(View v) {
        // Ids other than these four are ignored, although the presenter still reports the click as
        // handled.
        switch (v.getId()) {
            case R.id.btn_s_to_d:
                applySolveResult();
                break;
            case R.id.btn_clear:
                clearAll();
                break;
            case R.id.btn_equals:
                // Pre-increment: after setResult has shown option 0, the first press asks for
                // option 1.
                onOptionSelected((++clickCount));
                break;
            case R.id.btn_graph:
                // The presenter exports only for polynomial modes; for any other mode nothing
                // happens.
                presenter.exportSolveXml();
                break;
        }
    }

    public final void setPresenter(SolvePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Records the value S-to-D will convert and passes it to the page; a null records none, and
     * displayResult ignores it.
     */
    protected void showResult(FormatResult result) {
        this.currentResult = result;
        this.presenter.displayResult(result);
    }

    /**
     * Order matters: the old current result is dropped and the count reset before resetSolve hides
     * the matrix, and option 0 then sees the new result.
     */
    public void setResult(Result result) {
        showResult(null);
        this.result = result;
        this.clickCount = 0;
        resetSolve();
        onOptionSelected(clickCount);
    }

    /**
     * Called by applyResult just before setResult; it leaves the view and currentResult alone.
     */
    public void clearResult() {
        result = null;
    }

    public void setResultIndex(int resultIndex) {
        this.resultIndex = resultIndex;
    }

    /**
     * Ends result browsing: it shows the matrix again, lets the user type, and sets EVAL_RESULT.
     * From then on, onButtonClick leaves clicks to the base page.
     */
    void clearAll() {
        presenter.getSolveView().setMatrixVisible(true);
        presenter.enableInput();
        presenter.setState(CalcAction.EVAL_RESULT);
    }

    public int getResultIndex() {
        return resultIndex;
    }

    protected BufferUnderflowException getUnderflowError() {
        return null;
    }

    public InvalidObjectException getInvalidObject() {
        return null;
    }
}
