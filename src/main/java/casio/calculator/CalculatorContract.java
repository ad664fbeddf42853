/*
 * Defines the three roles of the calculator screen: an input editor, a presenter, and a result and
 * session display. CalculatorPresenter implements PresenterView and holds one EditorView and one
 * ListView. Each view is handed the presenter back through attach or attachView, so the views call
 * into the presenter and the presenter drives both views. Evaluation requests, dialogs and
 * activity launches go through PresenterView, while key presses and the selected input go through
 * EditorView.
 */
package casio.calculator;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import casio.calculator.display.DisplayOptions;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.label.ButtonListener;
import casio.calculator.mode.CalculatorMode;
import casio.graph.item.GraphItem;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.task.TaskBase;
import casio.e.a.result.FormatResult;
import casio.e.a.result.VectorFormatResult;
import casio.ui.editor.EditorBase;
import casio.editor.InputDisplayView;
import casio.expr.matrix.ExpressionList;
import casio.settings.CalcSettings;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class CalculatorContract {
    private ByteBuffer buffer;
    public InputStream stream;
    protected Byte value;

    /**
     * Input side of the screen: the presenter reads the current selection from it, feeds it key
     * codes and puts parsed expressions into it.
     */
    public interface EditorView {
        /**
         * Called by the presenter's constructor and again by setState, so an implementation may be
         * attached more than once.
         */
        void attach(PresenterView presenter);

        boolean isEmpty();

        /**
         * Receives one mapped key code per call; a single physical key can lead to several calls
         * in a row.
         */
        void pressKey(int keyCode);

        void setButtonMode(ButtonMode mode);

        void setButtonListener(ButtonListener listener);

        /**
         * CalculatorPresenter.showView forwards its view argument to this method.
         */
        void hideView(View view);

        void clear();

        void setSelection(KeyboardPresenter model);

        void selectItem(KeyboardPresenter model);

        /**
         * May return null; the presenter checks for null before reading the display or refreshing
         * keys.
         */
        KeyboardPresenter getSelection();

        KeyboardPresenter getEditModel();

        void setSource(ButtonView view);

        void setSourceAnimated(ButtonView view, boolean isCopy);

        void setZoom(float scale);

        /**
         * Receives the expressions the presenter shows or parses, so they can be edited.
         */
        void setCursor(ExpressionList input_ms);
    }

    /**
     * Implemented by CalculatorPresenter; evaluation, error messages, dialogs and navigation all
     * go through it.
     */
    public interface PresenterView {


        CalculatorContract.EditorView getGraphView();

        boolean canGoBack();

        void exportDocument(List<GraphItem> listInputDisplay, String title);

        void evaluateAction(ExpressionList expressions, TaskBase.CalcResultCallback callback);

        void evaluateWithRepository(ExpressionList expressions,
                                    TaskBase.CalcResultCallback callback, EvalContext repository);

        ListView getState();

        boolean onKey(int keyCode, KeyEvent event);

        void setState(ListView state);

        void showView(View view);

        void showFragment(DialogFragment convertFragment);

        void handleException(Exception e);

        <Res> void evaluate(ExpressionList expressions,
                            TaskBase.Computation<Res> callable, TaskBase.ResultCallback<Res> callback);

        void showResult(CalculatorMode method);

        void showConstant(TaskBase.CalcResultCallback callback);

        void openDialog(TaskBase.CalcResultCallback callback);

        void refresh();

        void showMenu(String[] functionCategories, TaskBase.CalcResultCallback callback, View root);

        void runBackground(ExpressionList expressions, TaskBase.CalcResultCallback callback);

        void showExpression(ExpressionList expressions);

        void openActivity(Class<? extends Activity> targetActivity);

        void pause();

        CalcSettings getPreferences();

        void openSettings();

        String getErrorMessage(Exception e);

        void showHistory(ExpressionList expressions);

        void reset();

        EvalContext getRepository();

        void parseInput(String value, String type);

        String[] getStringArray(int resId);

        boolean onKeyUp(int keyCode, KeyEvent event);

        AppCompatActivity getHostActivity();

        void showMathJax(VectorFormatResult expressions);

        String formatString(int resId, Object... args);
    }

    /**
     * Display side, built on EditorBase; it shows session items and error text and is notified
     * around evaluations.
     */
    public interface ListView extends EditorBase {
        void onStart();

        void onDestroy2();

        /**
         * Called just before each new evaluation task starts.
         */
        void onFinish();

        /**
         * The presenter uses this to put an error message on screen as a single text token.
         */
        @Deprecated
        void applyDisplay(ExpressionList input_ms);

        void setLabel(String label);

        boolean hasNext();

        /**
         * The presenter passes the number of expressions being shown.
         */
        void setMode(int mode);

        void showMessage(String message);

        void setSessionItems(ExpressionList input_ms);

        void setEnabled(boolean enabled);

        void showProgress(int visibility);

        int getCount();

        void setAdapter(DisplayOptions state);

        /**
         * Called by the presenter's reset right after the evaluation context is replaced.
         */
        void onPause();

        InputDisplayView getModel();

        void setListener(FormatResult listener);

        boolean isReady();

        void removeListener(FormatResult calcListener);

        void onResume();

        /**
         * Called when the presenter is built and whenever setState swaps in a new display.
         */
        void attachView(PresenterView presenter);

        void reset();

    }
}
