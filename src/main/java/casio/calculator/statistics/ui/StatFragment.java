/*
 * Statistics screen built on the matrix screen, keeping the current RegressionType that shapes the
 * data matrix and goes into each EvalContext through buildConfig. The page view, cast to ListView,
 * carries an editor-shown flag that picks the mode. While it is set, the data matrix is edited,
 * the parent computation applies and history is not updated. Once a one-var, two-var or regression
 * run succeeds, the flag is cleared, EVAL_RESULT is dispatched and the result is shown, and
 * StatEvaluator then handles input. The type is saved as its enum name under "stat_mode" and
 * restored by name.
 */
package casio.calculator.statistics.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import casio.calculator.CalculatorContract;
import casio.calculator.display.CalcAction;
import casio.calculator.matrix.MatrixDisplayContract.MatrixDisplayView;
import casio.calculator.security.matrix.MatrixScreen;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.statistics.StatEvaluator;
import casio.calculator.statistics.StatContract.EditorView;
import casio.calculator.statistics.StatContract.ListView;
import casio.calculator.statistics.menu.StatMenu;
import casio.calculator.regression.RegressionType;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.e.e.stat.StatTokens;
import casio.token.StringToken;
import casio.token.Token;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.e.a.result.ListResult;
import casio.e.a.result.SerializedCommand;
import casio.symbolic.eval.task.TaskBase.CalcComputation;
import casio.symbolic.eval.task.TaskBase.CalcResultCallback;
import casio.expr.matrix.ExpressionList;
import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.license.LicenseHost;

public class StatFragment extends MatrixScreen implements StatContract {

    /**
     * Defaults to SINGLE_VAR, so the first data matrix applyStatType builds has one column, or two
     * when frequency is enabled.
     */
    private RegressionType statType = RegressionType.SINGLE_VAR;

    @Override
    protected CalcComputation createComputation() {
        // Outside the data editor, expressions go to the shared StatEvaluator; while editing, the
        // matrix screen's computation handles them.
        if (!getStatController().isEditorShown()) {
            return new CalcComputation() {
                @Override
                public FormatResult evaluateCalc(ExpressionList expressionList, EvalContext evalContext) {
                    return StatEvaluator.getInstance().evaluate(expressionList, evalContext);
                }

                @Override
                public Object evaluate(ExpressionList expressionList, EvalContext evalContext) {
                    // Both entry points give the same FormatResult, so callers of either see
                    // identical statistic output.
                    return evaluateCalc(expressionList, evalContext);
                }
            };
        }
        return super.createComputation();
    }

    @Override
    public void loadPreference(SharedPreferences sharedPreferences, String str) {
        super.loadPreference(sharedPreferences, str);
        // The matrix is rebuilt only while the editor is shown and the changed key ends with the
        // frequency preference key, so toggling frequency adds or removes the frequency column at
        // once.
        if (getStatController().isEditorShown() && str.endsWith(presenter.formatString(com.ralbero.calc.ti36.R.string.key_pref_stat_frequency, new Object[0]))) {
            applyStatType(this.statType);
        }
    }

    @Override
    public void loadState(Bundle bundle) {
        super.loadState(bundle);
        // Stored by enum name, so writeState can restore it with valueOf; renaming a
        // RegressionType constant breaks restoring older saved state.
        bundle.putString("stat_mode", this.statType.name());
    }

    @Override
    public void setStatType(RegressionType statType) {
        this.statType = statType;
    }

    @Override
    public EditorView getDisplayHost() {
        return getStatModel();
    }

    @Override
    public RegressionType getStatType() {
        return this.statType;
    }

    @Override
    public void clearAll() {
        resetDisplay();
        getStatController().clearData();
    }

    @Override
    public void computeOneVar() {
        resetDisplay();
        // The result arrives through the callback; buildConfig supplies the EvalContext with the
        // current statType. On error the page refreshes and the model shows the exception while
        // the editor stays shown, so the user can correct the data.
        getStatModel().evaluateOneVar(new CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult formatResult) {
                // Data entry is switched off first, so later updateHistory and createComputation
                // calls take the result path.
                StatFragment.this.getStatController().setEditorShown(false);
                StatFragment.this.dispatchAction(CalcAction.EVAL_RESULT);
                StatFragment.this.getStatController().setPending(false);
                StatFragment.this.getPageView().showResult(formatResult);
                StatFragment.this.getPageView().refresh();
            }

            @Override
            public void onError(Exception exc) {
                StatFragment.this.getPageView().refresh();
                StatFragment.this.getStatModel().showError(exc);
            }
        }, buildConfig());
    }

    @Override
    public void computeRegression() {
        resetDisplay();
        // Same flow as computeOneVar, but through the model's regression evaluation; success
        // leaves the editor and shows the regression result.
        getStatModel().evaluateRegression(new CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult formatResult) {
                StatFragment.this.getStatController().setEditorShown(false);
                StatFragment.this.dispatchAction(CalcAction.EVAL_RESULT);
                StatFragment.this.getStatController().setPending(false);
                StatFragment.this.getPageView().showResult(formatResult);
                StatFragment.this.getPageView().refresh();
            }

            @Override
            public void onError(Exception exc) {
                StatFragment.this.getPageView().refresh();
                StatFragment.this.getStatModel().showError(exc);
            }
        }, buildConfig());
    }

    @Override
    public void computeTwoVar() {
        resetDisplay();
        // Same flow as computeOneVar, using the model's two-variable evaluation.
        getStatModel().evaluateTwoVar(new CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult formatResult) {
                StatFragment.this.getStatController().setEditorShown(false);
                StatFragment.this.dispatchAction(CalcAction.EVAL_RESULT);
                StatFragment.this.getStatController().setPending(false);
                StatFragment.this.getPageView().showResult(formatResult);
                StatFragment.this.getPageView().refresh();
            }

            @Override
            public void onError(Exception exc) {
                StatFragment.this.getPageView().refresh();
                StatFragment.this.getStatModel().showError(exc);
            }
        }, buildConfig());
    }

    @Override
    protected CalculatorMode getMode() {
        return BuiltinMode.STAT;
    }

    @Override
    public boolean isGraphEmpty() {
        // While the data editor accepts input, this key starts the statistic run and reports the
        // key as handled; otherwise the parent decides.
        if (getStatController().isEditorShown() && isInputEnabled()) {
            runStatistic();
            return true;
        }
        return super.isGraphEmpty();
    }

    @Override
    public boolean isListEmpty() {
        // With a valid license the scatter result is evaluated, cast to ListResult (any other
        // FormatResult type throws ClassCastException) and its items exported as "Regression.xml".
        // Without one, a license dialog opens only if the host activity implements LicenseHost.
        // Both paths return true.
        if (LicenseChecker.isValid(presenter.getHostActivity())) {
            getStatModel().evaluateScatter(new CalcResultCallback() {
                @Override
                public void onSuccess(FormatResult formatResult) {
                    StatFragment.this.getPageView().refresh();
                    ListResult listResult = (ListResult) formatResult;
                    StatFragment.this.presenter.exportDocument(listResult.getItems(), "Regression.xml");
                }

                @Override
                public void onError(Exception exc) {
                    StatFragment.this.getPageView().refresh();
                    StatFragment.this.getStatModel().showError(exc);
                }
            }, buildConfig());
        } else {
            AppCompatActivity activity = presenter.getHostActivity();
            if (activity instanceof LicenseHost) {
                ((LicenseHost) activity).showLicenseDialog();
            }
        }
        return true;
    }

    @Override
    public boolean isStatEmpty() {
        // While editing with input enabled, this leaves the data editor without computing anything
        // and reports the key as handled.
        if (getStatController().isEditorShown() && isInputEnabled()) {
            resetDisplay();
            getStatController().setEditorShown(false);
            return true;
        }
        return super.isStatEmpty();
    }

    @Override
    protected void resetBuffer() {
        super.resetBuffer();
        // Outside the editor, an empty expression is seeded with one StringToken holding the type
        // name, e.g. "SINGLE_VAR", which serves as this page's prompt.
        if (!getStatController().isEditorShown() && getExpression().isEmpty()) {
            getStatController().setInput(new SerializedCommand(new ExpressionList(new Token[]{new StringToken(this.statType.name())})));
        }
    }

    @Override
    public void writeState(Bundle bundle) {
        super.writeState(bundle);
        // With no saved state or no saved key, the current type is kept; an unknown name makes
        // valueOf throw IllegalArgumentException.
        if (bundle == null || !bundle.containsKey("stat_mode")) {
            return;
        }
        this.statType = RegressionType.valueOf(bundle.getString("stat_mode"));
    }

    @Override
    public void applyStatType(RegressionType statType) {
        int length;
        int length2;
        setStatType(statType);
        ListView statController = getStatController();
        statController.setEditorShown(true);
        // Column count follows the type and frequency: single-variable needs 1 column, or 2 with
        // frequency, and paired needs 2, or 3 with frequency. Resizing happens only on a mismatch
        // and keeps the row count shape[0]; e.g. a paired token of 2 columns with frequency on
        // becomes resize(rows, 3).
        boolean isSingleVariable = getStatType().isSingleVariable();
        // The frequency column adds one column to the data matrix.
        boolean hasFrequency = getStatModel().getPreferences().isFrequencyEnabled();
        if (isSingleVariable) {
            AbstractMatrixToken newSingleVarToken = StatTokens.newSingleVarToken();
            int[] shape = newSingleVarToken.getShape();
            length2 = shape[1];
            if (!hasFrequency) {
                if (length2 != 1) {
                    newSingleVarToken.getMatrix().resize(shape[0], 1);
                }
            } else if (length2 != 2) {
                newSingleVarToken.getMatrix().resize(shape[0], 2);
            }
            statController.setMatrix(newSingleVarToken);
        } else {
            AbstractMatrixToken newPairedVarToken = StatTokens.newPairedVarToken();
            int[] shape2 = newPairedVarToken.getShape();
            length = shape2[1];
            if (hasFrequency) {
                if (length != 3) {
                    newPairedVarToken.getMatrix().resize(shape2[0], 3);
                }
            } else if (length != 2) {
                newPairedVarToken.getMatrix().resize(shape2[0], 2);
            }
            statController.setMatrix(newPairedVarToken);
        }
        // Pending is cleared and EVAL_RESULT dispatched only after the new matrix is set, so the
        // refresh shows the rebuilt editor.
        statController.setPending(false);
        dispatchAction(CalcAction.EVAL_RESULT);
    }

    @Override
    public EditorView getModel() {
        return getStatModel();
    }

    @Override
    protected boolean showsPrompt() {
        // The stat type is this page's prompt (resetBuffer), not the matrix page's.
        return false;
    }

    @Override
    protected void updateHistory(FormatResult result) {
        // Data entry in the editor stays out of history; only results after the editor closes are
        // recorded.
        if (!getStatController().isEditorShown()) {
            super.updateHistory(result);
        }
    }

    @Override
    public EvalContext buildConfig() {
        EvalContext evalContext = super.buildConfig();
        // Every evaluation on this page builds its context here, so the evaluator always sees the
        // type currently selected.
        evalContext.setStatType(this.statType);
        return evalContext;
    }

    /**
     * Returns the same ListView as getStatController and getDisplayView.
     */
    public ListView getPresenter() {
        return getStatController();
    }

    public ListView getStatController() {
        // Assumes the page's view is the statistics display; any other view throws
        // ClassCastException.
        return (ListView) getPageView();
    }

    public EditorView getStatModel() {
        // The parent model cast to EditorView; getModel and getDisplayHost return this same
        // object.
        return (EditorView) super.getModel();
    }

    @Override
    public boolean canHandleView(View view) {
        // No view is handled here: each call reports an unsupported key and returns false.
        notifyUnsupportedKey();
        return false;
    }

    @Override
    public boolean onViewFocus(View view) {
        // Opens the statistics menu anchored at the view with flag false; onViewRelease opens it
        // with true. Both return false.
        new StatMenu(this, getStatModel(), false).show(this, view);
        return false;
    }

    @Override
    public boolean onViewRelease(View view) {
        new StatMenu(this, getStatModel(), true).show(this, view);
        return false;
    }

    @Override
    public ListView getDisplayView() {
        return getStatController();
    }

    @Override
    public void runStatistic() {
        resetDisplay();
        // The display is reset before the controller computes, so no stale output stays on screen.
        getStatController().computeStatistic();
    }

    @Override
    protected boolean handleButton(View view) {
        // The delete button is swallowed while the editor accepts input, returning false without
        // reaching the parent; any other button, or delete outside editing, goes to the parent
        // handler.
        if (view.getId() != com.ralbero.calc.ti36.R.id.btn_delete || !getStatController().isEditorShown() || !isInputEnabled()) {
            return super.handleButton(view);
        }
        return false;
    }
}
