/*
 * Drives the calculator screen: it owns the input editor and the display, turns input into
 * evaluation tasks, and opens the dialogs and activities the views ask for. Each evaluation
 * cancels the previous task and tells the display it is finishing. It then runs a TaskRunner with
 * a computation and a callback, keeping only the newest task so that it can be cancelled. Most
 * entry points first create a fresh EvalContext through initRepository, which also overwrites the
 * repository field. Errors are turned into localized text by getErrorMessage and shown on the
 * display as a one-token expression.
 */
package casio.calculator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import casio.calculator.convert.ConstantFragment;
import casio.calculator.convert.ConverterFragment;
import casio.calculator.dialogs.DecimalFormatDialog;
import casio.calculator.dialogs.RootsFragment;
import casio.calculator.evaluation.core.ResultEvaluator;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.keyboard.label.keymap.KeyEventMapper;
import casio.calculator.mode.CalculatorMode;
import casio.currency.error.ConversionException;
import casio.currency.error.ErrorMessages;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.ExpressionEngine;
import casio.symbolic.eval.task.TaskBase;
import casio.symbolic.eval.task.TaskRunner;
import casio.e.a.result.FormatResult;
import casio.e.a.result.VectorFormatResult;
import casio.expression.engine.result.ResultUtils;
import casio.expr.token.digit.NumberToken;
import casio.editor.InputDisplayView;
import casio.errors.ExpressionError;
import casio.errors.ExtendedCalcException;
import casio.errors.MathException;
import casio.errors.MemoryOverflowError;
import casio.errors.WrappedCalcException;
import casio.errors.parser.MissingInputError;
import casio.errors.parser.ParseFileError;
import casio.errors.parser.TokenParseError;
import casio.errors.parser.UnbalancedBracketError;
import casio.errors.parser.VariableError;
import casio.errors.parser.WrappedParseError;
import casio.expr.matrix.ExpressionList;
import casio.expression.util.FormulaParser;
import casio.graph.GraphDocumentWriter;
import casio.graph.GraphListFragment;
import casio.graph.item.GraphItem;
import casio.help.FunctionsDialog;
import casio.settings.CalcSettings;
import casio.settings.SettingsStore;
import casio.token.StringToken;
import casio.token.Token;

import com.soltavik.common.security.DebugLog;
import com.soltavik.common.security.DpUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasalio.parser.TexParser;
import com.ralbero.calc.ti36.LogConfig;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.conversion.UnitConverterActivity;
import com.ralbero.calc.ti36.document.DocumentActivity;
import com.ralbero.calc.ti36.graph.GraphActivity;
import com.ralbero.calc.ti36.main.MainActivity;
import com.ralbero.calc.ti36.settings.SettingsActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class CalculatorPresenter implements CalculatorContract.PresenterView {
    @NonNull
    private static final String TAG = "CalculatorPresenter";
    /**
     * Used for strings, resources, the fragment manager and analytics, and for starting activities
     * with a request code.
     */
    @NonNull
    protected final AppCompatActivity activity;
    private final CalculatorContract.EditorView editor;
    private final SettingsStore settingsModel;
    /**
     * Not final: setState can replace it, and every later call then uses the new display.
     */
    protected CalculatorContract.ListView state;
    /**
     * Rebuilt by initRepository and reset; evaluate, evaluateAction, getRepository and
     * runBackground each create a new context instead of reusing this one.
     */
    protected EvalContext repository;
    /**
     * Most recent evaluation task; null until the first run, and kept only so that the next run
     * can cancel it.
     */
    @Nullable
    private TaskBase evaluator;

    /**
     * @param activity - the calling the activity
     * @param view     - the state view,
     * @param editor   - the input editor
     */
    public CalculatorPresenter(@NonNull AppCompatActivity activity,
                               @NonNull CalculatorContract.ListView view,
                               @NonNull CalculatorContract.EditorView editor) {
        this.activity = activity;
        this.state = view;
        this.editor = editor;
        // The settings store is fetched once here and returned by both getPreferences and
        // getSettingsModel.
        settingsModel = SettingsStore.getInstance(activity);
        // The evaluation context is created before either view is attached, so repository is
        // already set when the attach calls run.
        initRepository();
        // Both views get this presenter back; setState repeats these two calls for a new display.
        view.attachView(this);
        editor.attach(this);
    }

    private void cancelEvaluation() {
        // Null before any evaluation has run, in which case there is nothing to cancel.
        if (evaluator != null) {
            evaluator.cancel();
        }
    }

    @Override
    public CalculatorContract.ListView getState() {
        return state;
    }

    @Override
    public String formatString(int resId, Object... args) {
        return activity.getString(resId, args);
    }

    @Override
    public void showView(View view) {
        // Forwards the view to the editor's hideView.
        editor.hideView(view);
    }

    @Override
    public void showFragment(DialogFragment fragment) {
        // The fragment's class name is used as the tag, so fragments of the same class share one
        // tag.
        fragment.show(activity.getSupportFragmentManager(),
                fragment.getClass().getName());
    }

    @Override
    public void showExpression(ExpressionList expression) {
        getState().setSessionItems(expression);
        // The display's mode is the expression count; for example, a list of three expressions
        // passes 3.
        getState().setMode(expression.size());

        // set input for edit if user want to edit it
        getGraphView().setCursor(expression);
        // The selection can be null when nothing is selected, and keys are refreshed only when it
        // exists.
        if (getGraphView().getSelection() != null) {
            getGraphView().getSelection().refreshKeys();
        }
    }

    /**
     * Runs one evaluation at a time: any earlier task is cancelled, the display is told to finish,
     * and then a new TaskRunner executes the input against the given context. The result or error
     * goes to the callback passed in.
     */
    @SuppressWarnings("unchecked")
    protected <Res> void runEvaluation(ExpressionList input_ms,
                                       TaskBase.Computation<Res> computation,
                                       EvalContext repository,
                                       TaskBase.ResultCallback<Res> errorCallback) {
        //cancel current evaluator
        cancelEvaluation();
        state.onFinish();
        evaluator = new TaskRunner<Res>(this, repository,
                computation, errorCallback);
        evaluator.execute(input_ms);
    }

    @Override
    public <Res> void evaluate(ExpressionList expressions,
                               TaskBase.Computation<Res> computation,
                               TaskBase.ResultCallback<Res> errorCallback) {
        // Each call builds its context from EvalContext.create and stores it in repository before
        // running.
        final EvalContext sharedDocumentRepository = initRepository();
        runEvaluation(expressions, computation, sharedDocumentRepository, errorCallback);
    }

    @Override
    public void evaluateAction(final ExpressionList expressions,
                               final TaskBase.CalcResultCallback callback) {
        final EvalContext sharedDocumentRepository = initRepository();
        evaluateWithRepository(expressions, callback, sharedDocumentRepository);
    }

    @Override
    public void evaluateWithRepository(ExpressionList expressions,
                                       TaskBase.CalcResultCallback callback,
                                       EvalContext repository) {
        // compute forwards to evaluateCalc, so both entry points use ExpressionEngine with the
        // given repository.
        TaskBase.CalcComputation computation = new TaskBase.CalcComputation() {
            @Override
            public FormatResult evaluateCalc(ExpressionList expressions, EvalContext repository) {
                // Unlike runBackground, which uses ResultEvaluator, this path evaluates with
                // ExpressionEngine.
                return ExpressionEngine.evaluate(expressions, repository);
            }

            @Override
            public Object compute(ExpressionList expressions, EvalContext repository) {
                return evaluateCalc(expressions, repository);
            }
        };
        // The caller's context is used as given; no new one is created here, unlike
        // evaluateAction.
        runEvaluation(expressions, computation, repository, callback);
    }

    @Override
    public void setState(CalculatorContract.ListView state) {
        // The new display replaces the old one, and the editor is attached again as well.
        this.state = state;
        state.attachView(this);
        editor.attach(this);
    }

    @Override
    public void showResult(CalculatorMode method) {
        // The mode changes only when the host is MainActivity; in any other activity the call does
        // nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).selectMode(method, true);
        }
    }

    @Override
    public void showMathJax(VectorFormatResult expressions) {
        DialogFragment rootFragment = RootsFragment.newInstance(expressions);
        // Shown with a fixed tag rather than the class-name tag used by showFragment.
        rootFragment.show(activity.getSupportFragmentManager(),
                "MathJaxFragment");
    }

    @Override
    public void showConstant(TaskBase.CalcResultCallback callback) {
        DialogFragment fragment = ConstantFragment.newInstance(callback);
        // An analytics event is logged each time the constants dialog is opened.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
        instance.logEvent("open_constant", new Bundle());
        showFragment(fragment);
    }

    @Override
    public void openActivity(Class<? extends Activity> targetActivity) {
        try {
            // Only the document and unit-converter screens log an analytics event; other targets
            // are just started.
            if (targetActivity.equals(DocumentActivity.class)) {
                FirebaseAnalytics.getInstance(activity)
                        .logEvent("open_document", new Bundle());
            } else if (targetActivity.equals(UnitConverterActivity.class)) {
                FirebaseAnalytics.getInstance(activity)
                        .logEvent("open_unit_converter", new Bundle());
            }
            Intent intent = new Intent(activity, targetActivity);
            // Request code 0 is used for every activity started through this method.
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            // A missing activity is printed and swallowed; nothing is shown to the user.
            e.printStackTrace();
        }
    }

    @Override
    public void handleException(Exception e) {
        // Logging needs both debug mode and a non-null exception; a null e still reaches the
        // display as the invalid-input message.
        if (DebugLog.DEBUG && e != null) {
            DebugLog.error(TAG, "handleExceptions: ", e);
        }

        // A token parse error also resets and redraws the display model's cursor, but only when
        // the display has a model.
        if (e instanceof TokenParseError) {
            InputDisplayView inputDisplayView = state.getModel();
            if (inputDisplayView != null) {
                inputDisplayView.resetCursor();
                inputDisplayView.refresh();
            }
        }

        // The message is wrapped as a single StringToken so that the display can show it like an
        // expression.
        state.applyDisplay(new ExpressionList(new Token[]{new StringToken(getErrorMessage(e))}));
        // Only ExtendedCalcException is sent to the error report; other exceptions are shown but
        // not reported.
        if (e instanceof ExtendedCalcException) {
            DebugLog.report(e, LogConfig.DEFAULT);
        }
    }


    @Override
    public void parseInput(String string, String type) {
        // Any exception during parsing is printed and dropped, and the editor and display are left
        // as they were.
        try {
            ExpressionList expressions;
            // A null or unrecognised type falls back to the plain formula parser. "latex" and
            // "json" match in any letter case, so "LaTeX" also selects TexParser.
            if (type != null) {
                if (type.equalsIgnoreCase("latex")) {
                    expressions = new TexParser().parse(string);
                } else if (type.equalsIgnoreCase("json")) {
                    expressions = FormulaParser.parseJson(string);
                } else {
                    expressions = FormulaParser.parse(string);
                }
            } else {
                expressions = FormulaParser.parse(string);
            }
            // The editor gets the parsed input before the display shows it as session items.
            getGraphView().setCursor(expressions);
            getState().setSessionItems(expressions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exportDocument(List<GraphItem> listInputDisplay, String title) {
        Intent intent = new Intent(activity, GraphActivity.class);
        try {
            // The file location is derived from the title, and the items are written there before
            // GraphActivity is launched with the file's absolute path.
            File file = GraphListFragment.resolveFile(activity, title);
            GraphDocumentWriter documentWriter = new GraphDocumentWriter();
            documentWriter.writeFile(listInputDisplay, file);
            intent.putExtra("casio.graph.v2.ytivitcAhparG_SClTLggqRoTgLFlwMXCvvmkmqfIsZm.KEY_DOCUMENT_FILE",
                    file.getAbsolutePath());
            // Reached only if resolving and writing the file succeed; on any exception nothing is
            // launched.
            activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMenu(String[] functionCategories, TaskBase.CalcResultCallback callback, View root) {
        FunctionsDialog expandableListFragment = FunctionsDialog.newInstance(Arrays.asList(functionCategories), callback);
        // The function list pops up anchored at root, hosted by the presenter's activity.
        DpUtils.showPopup(getHostActivity(), expandableListFragment, root);
    }

    @Override
    public boolean onKey(int keyCode, KeyEvent event) {
        // Reports whether the key maps to calculator codes without pressing anything; onKeyUp does
        // the pressing.
        return KeyEventMapper.getInstance().map(keyCode, event) != null;
    }

    @Override
    public String[] getStringArray(int resId) {
        return activity.getResources().getStringArray(resId);
    }


    @Override
    public CalculatorContract.EditorView getGraphView() {
        return editor;
    }

    @Override
    public String getErrorMessage(Exception exception) {
        // Branches are checked in order and the first match wins, so an exception that matches
        // several of these types gets the earliest message.
        if (exception instanceof ExpressionError) {
            return activity.getString(R.string.math_error) + ": " + exception.getMessage();
        } else if (exception instanceof WrappedParseError) {
            return activity.getString(R.string.syntax_error);
        } else if (exception instanceof MissingInputError) {
            return activity.getString(R.string.empty_place);
        } else if (exception instanceof UnbalancedBracketError) {
            return activity.getString(R.string.non_balance_bracket);
        } else if (exception instanceof ParseFileError) {
            return activity.getString(R.string.input_empty);
        } else if (exception instanceof VariableError) {
            return "Variable ERROR";
        } else if (exception instanceof TokenParseError) {
            TokenParseError parseError = (TokenParseError) exception;
            // kind 3: the statistics data is empty
            if (parseError.getKind() == 3) {
                return activity.getString(R.string.stat_data_empty);
            }
            return activity.getString(R.string.syntax_error);
        } else if (exception instanceof ConversionException) {
            ConversionException conversionException = (ConversionException) exception;
            return ErrorMessages.getMessage(conversionException, activity);
        } else if (exception instanceof WrappedCalcException) {
            return activity.getString(R.string.operation_is_not_supported);
        } else if (exception instanceof MemoryOverflowError) {
            return "Overflow memory error.";
        } else if (exception instanceof MathException) {
            MathException mathException = (MathException) exception;
            // Only the non-square matrix case gets its own text; every other kind puts the
            // exception message after the math error label.
            switch (mathException.buildException()) {
                case NON_SQUARE_MATRIX:
                    return activity.getString(R.string.math_error) + ": " + "Non square matrix";
                default:
                    return activity.getString(R.string.math_error) + ": " + exception.getMessage();
            }
        } else if (exception != null) {
            return activity.getString(R.string.unknown_error)
                    + exception.getMessage();
        } else {
            // Only a null exception ends up here.
            return activity.getString(R.string.invalid_input);
        }
    }

    @Override
    public void showHistory(ExpressionList expressions) {
        // Used when the input is null or is not a single number, so the format dialog always has a
        // number to show.
        NumberToken result = new NumberToken(1231.123456_7891124);
        if (expressions != null && ResultUtils.isSingleNumber(expressions)) {
            // A single-number list holds its value at index 0, which is cast to NumberToken.
            result = (NumberToken) expressions.get(0);
        }
        DecimalFormatDialog format = DecimalFormatDialog.newInstance(result);
        format.show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
    }

    /**
     * evaluate expression in background
     *
     * @param expressions expression list, {@link ExpressionList}
     */
    @Override
    public void runBackground(ExpressionList expressions, final TaskBase.CalcResultCallback callback) {
        TaskBase.CalcComputation calcComputation = new TaskBase.CalcComputation() {
            @Nullable
            @Override
            public FormatResult evaluateCalc(@NonNull ExpressionList expressions, @NonNull EvalContext repository) {
                // Background runs use ResultEvaluator, and because they go through evaluate they
                // get a newly created context.
                return new ResultEvaluator().evaluate(expressions, repository);
            }

            @Override
            public Object compute(ExpressionList expressions, EvalContext repository) {
                return evaluateCalc(expressions, repository);
            }
        };
        evaluate(expressions, calcComputation, callback);
    }

    @Override
    public void openDialog(TaskBase.CalcResultCallback callback) {
        KeyboardPresenter selection = getGraphView().getSelection();
        // Stays null when nothing is selected or the selection's display is empty, and the
        // converter then opens without input.
        ExpressionList input_ms = null;
        if (selection != null) {
            ExpressionList inputDisplay = selection.getDisplay();
            if (!inputDisplay.isEmpty()) {
                input_ms = inputDisplay;
            }
        }
        ConverterFragment converterFragment = ConverterFragment.newInstance(callback, input_ms);
        showFragment(converterFragment);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        CalculatorContract.EditorView editorView = getGraphView();
        int[] keyArr = KeyEventMapper.getInstance().map(keyCode, event);
        if (keyArr != null) {
            for (int code : keyArr) {
                // Mapped codes are pressed in the order the mapper returns them; for example, a
                // mapping of two codes gives two pressKey calls.
                editorView.pressKey(code);
            }
            // True means the key was consumed; an unmapped key returns false and presses nothing.
            return true;
        } else
            return false;
    }

    @Override
    public EvalContext getRepository() {
        // This does not return the current field: every call replaces repository with a new
        // context.
        return initRepository();
    }

    protected EvalContext initRepository() {
        // Overwrites the field, so a context handed earlier to a running task is no longer the one
        // stored here.
        repository = EvalContext.create(activity);
        return repository;
    }

    @Override
    public CalcSettings getPreferences() {
        return getSettingsModel();
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(activity, SettingsActivity.class);
        FirebaseAnalytics.getInstance(activity)
                .logEvent("calc_open_settings", new Bundle());
        // The result comes back under request code 1001, which differs from the 0 used by
        // openActivity.
        activity.startActivityForResult(intent,
                1001);
    }

    @Override
    public void reset() {
        // Reset replaces the context, pauses the display and clears the editor, in that order.
        repository = EvalContext.create(activity);
        state.onPause();
        editor.clear();
    }

    @Override
    public void refresh() {
        KeyboardPresenter selection = getGraphView().getSelection();
        if (selection != null) {
            ExpressionList inputDisplay = selection.getDisplay();
            if (!inputDisplay.isEmpty()) {
                // This is set before the activity starts so that it can read the input. When
                // nothing is selected or the display is empty, no value is handed over.
                UnitConverterActivity.initialInput = inputDisplay.normalized();
            }
        }
        // The converter opens whether or not any input was handed over.
        openActivity(UnitConverterActivity.class);
    }

    @Override
    public void pause() {
        // Opens the document activity through openActivity, which also logs its analytics event.
        openActivity(DocumentActivity.class);
    }

    @Override
    public boolean canGoBack() {
        // True when the editor is empty; otherwise the answer is state.hasNext(), because OR-ing
        // false with that value leaves the value unchanged.
        boolean result = editor.isEmpty();
        if (!result) {
            result = result | state.hasNext();
        }
        return result;
    }

    @Override
    public AppCompatActivity getHostActivity() {
        return activity;
    }

    public SettingsStore getSettingsModel() {
        return settingsModel;
    }
}
