/*
 * Drives the function-table page as a short wizard: stepIndex walks through f(x), an optional
 * g(x), start, end and step, with each prompt coming from buildPrompt. Each entry is checked or
 * evaluated by evaluate, stored in the display and followed by advanceStep. Once stepIndex passes
 * STEP, the whole table is computed by the dispatcher and handed to the display adapter, and
 * stepIndex returns to FX. The evaluating flag is set by showProgress and cleared by hideProgress;
 * while it is set, clickKey ignores every key except clear. Several key hooks only report an
 * unsupported key.
 */
package casio.calculator.table2;

import android.view.View;

import casio.calculator.compute.BaseCalculatorPage;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.display.CalcAction;
import casio.calculator.table.TableContract;
import casio.calculator.tabledata.TableResult;
import casio.symbolic.eval.context.EvalContext;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;
import casio.expr.token.digit.NumberToken;
import casio.token.StringToken;
import casio.expression.util.UnitExpressionChecker;
import casio.expr.matrix.ExpressionList;
import casio.ui.button.ButtonView;

import com.soltavik.common.security.DebugLog;

import java.io.BufferedOutputStream;
import java.io.FileReader;

/**
 * Steps through the inputs of the function table and evaluates it.
 */
public class TableFragment extends BaseCalculatorPage<TableContract.View2, TableContract.Presenter> {
    private static final String TAG = "TableListener";
    /**
     * Current wizard position, normally one of the TableSteps values; -1 appears only briefly
     * inside isStatEmpty, and STEP + 1 means all inputs are entered and the table is due.
     */
    private int stepIndex = 0;
    public Double lastValue;
    private BufferedOutputStream output;
    /**
     * True between showProgress and hideProgress; while set, clickKey accepts only the clear key.
     */
    private boolean evaluating;

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // Re-applies the current step's prompt after the base refresh; for indices outside
        // FX..STEP buildPrompt gives null and the hint is left as it was.
        ExpressionList expressionList = buildPrompt();
        if (expressionList != null) {
            display.setHintValue(expressionList);
        }
    }

    /**
     * create message for current step
     */
    private ExpressionList buildPrompt() {
        // Falls through to null for any index outside FX..STEP, such as -1 or STEP + 1, so every
        // caller checks for null.
        switch (stepIndex) {
            case TableSteps.FX:
                return new ExpressionList(new StringToken("f(x)="));
            case TableSteps.GX:
                return new ExpressionList(new StringToken("g(x)="));
            case TableSteps.START:
                return new ExpressionList(new StringToken("Start?"));
            case TableSteps.END:
                return new ExpressionList(new StringToken("End?"));
            case TableSteps.STEP:
                return new ExpressionList(new StringToken("Step?"));
        }
        return null;
    }

    /**
     * go next step
     */
    private void advanceStep() {
        stepIndex++;
        // With the second function off, g(x) is skipped: from FX, 0 + 1 = 1 equals GX, so
        // stepIndex moves on to 2 (START).
        if (!getEvaluationConfig().isSecondFunctionEnabled()) {
            //skip gx
            if (stepIndex == TableSteps.GX) {
                stepIndex++;
            }
        }
        ExpressionList prompt = buildPrompt();
        if (prompt != null) {
            display.setHintValue(prompt);
        }
        // The input is cleared and then replaced by whatever the display state holds for the new
        // step, so returning to a step shows its earlier entry.
        display.applyDisplay(new ExpressionList());

        setDisplay(display.getState().getExpressionAt(stepIndex));

        display.showInput();
        setCursorIndex(expression.size());

        // Triggered right after the last input: 4 + 1 = 5 > STEP, so this evaluate call takes its
        // table branch.
        if (stepIndex > TableSteps.STEP) {
            // all inputs are entered, evaluate the table
            evaluate(new TaskBase.CalcResultCallback[0]);
        }
    }

    @Override
    public boolean evaluate(TaskBase.CalcResultCallback... callBacks) {
        // Past STEP the whole table is computed; otherwise only the current step's input is
        // checked or evaluated.
        if (stepIndex > TableSteps.STEP) {
            final TaskBase.CalcResultCallback callback = new TaskBase.CalcResultCallback() {
                @Override
                public void onSuccess(FormatResult result) {
                    hideProgress();
                    // The result is cast to TableResult, so computeTable must deliver that type to
                    // this callback.
                    TableFragment.this.display.setAdapter((TableResult) result);
                    if (DebugLog.DEBUG)
                        DebugLog.log(TAG, (Object) ("onResult() called with: result = [" + result + "]"));
                    // Resetting to FX lets the next round of input start again from f(x).
                    stepIndex = 0;
                    TableFragment.this.dispatchAction(CalcAction.EVAL_RESULT);
                }

                @Override
                public void onError(Exception exception) {
                    // On failure stepIndex stays past STEP, so a later evaluate call requests the
                    // table again.
                    TableFragment.this.getErrorHandler().handleError(exception);
                    hideProgress();
                }
            };
            showProgress();
            dispatcher.computeTable(callback);
            return true;
        } else {
            final TaskBase.CalcResultCallback callback = new TaskBase.CalcResultCallback() {
                @Override
                public void onSuccess(FormatResult result) {
                    display.setCell(stepIndex, new ExpressionList(expression), new ExpressionList(result.getDefault()));
                    expression.clear();
                    hideProgress();
                    refreshDisplay();
                    // advanceStep runs last because setCell above must use the current stepIndex;
                    // advancing first would store the entry under the next step.
                    advanceStep();
                }

                @Override
                public void onError(Exception exception) {
                    TableFragment.this.getErrorHandler().handleError(exception);
                    hideProgress();
                }
            };
            //set default value for f(x) and g(x)
            if (stepIndex == TableSteps.FX || stepIndex == TableSteps.GX) {
                // A blank f(x) or g(x) is replaced by the number 0, so it is checked as the
                // constant 0 rather than as empty input.
                if (expression.size() == 0) {
                    setDisplay(new ExpressionList(new NumberToken(0)));
                }
                // Functions are checked with x declared as a variable, whereas start, end and step
                // go to the dispatcher as plain expressions in the else branch.
                EvalContext context = buildConfig().withVariables(new String[]{"x"});
                UnitExpressionChecker.check(expression, context, callback);
            } else {
                showProgress();
                // Progress is shown on this path, so keys other than clear are blocked until the
                // callback runs.
                dispatcher.evaluateAction(new ExpressionList(expression), callback);
            }
        }
        return true;
    }

    @Override
    public void hideHelp() {
        notifyUnsupportedKey();
    }

    @Override
    public boolean clickKey(View view) {
        // reads the current state, fails when it is not set
        state.ordinal();
        // While computing, only clear counts; short-circuit evaluation means isStatEmpty, which
        // can restart the wizard, runs only for that key.
        if (evaluating) {
            return view.getId() == com.ralbero.calc.ti36.R.id.btn_clear && isStatEmpty();
        } else if (view instanceof ButtonView) {
            // Buttons dispatch themselves against this page; a key the page rejects is reported
            // through onKeyNotHandled.
            if (!((ButtonView) view).dispatch(this)) {
                onKeyNotHandled();
            }
        } else {
            super.clickKey(view);
        }
        return false;
    }

    @Override
    public boolean onViewHover(View view) {
        notifyUnsupportedKey();
        return false;
    }

    public void onDataKey() {
        notifyUnsupportedKey();
    }

    public boolean onStatKey() {
        notifyUnsupportedKey();
        return false;
    }

    @Override
    public void vibrate() {
        // Flips between exact and decimal evaluation and redraws the page.
        dispatcher.getRepository().setExact(!dispatcher.getRepository().isExact());
        refreshDisplay();
    }

    protected CalculatorMode getCalculatorMode() {
        // The mode comes from getMode, which fixes this page to TABLE.
        return getMode();
    }

    protected BuiltinMode getMode() {
        return BuiltinMode.TABLE;
    }

    @Override
    public boolean isStatEmpty() {
        // An empty input restarts the wizard: stepIndex -1 plus the increment in advanceStep gives
        // 0, so entry resumes at f(x) with its stored input and the page returns to the NORMAL
        // action.
        if (expression.size() == 0) {
            stepIndex = -1;
            advanceStep();
            display.showInput();
            dispatchAction(CalcAction.NORMAL);
            return true;
        }
        return super.isStatEmpty();
    }

    private void showProgress() {
        // Set before the work starts, so key presses that arrive during the calculation are
        // blocked.
        evaluating = true;
        display.onFinish();
    }

    private void hideProgress() {
        // Every callback in evaluate calls this on both success and error, so either outcome
        // unblocks the keys.
        evaluating = false;
        display.reset();
    }

    /**
     * current step in table solver
     */
    public static class TableSteps {

        /**
         * input of f(x) step
         */
        public final static int FX = 0;
        /**
         * input of g(x) step
         */
        public final static int GX = 1;
        /**
         * input of start value step
         */
        public final static int START = 2;
        /**
         * input of end  value step
         */
        public final static int END = 3;
        /**
         * input of step value step
         */
        public final static int STEP = 4;

        public Long toLongValue() {
            return null;
        }

        private StrictMath createRange() {
            return null;
        }

        private FileReader openSource() {
            return null;
        }
    }
}
