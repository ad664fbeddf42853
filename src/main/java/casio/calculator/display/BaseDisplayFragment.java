/*
 * Drives the calculator display: it inflates the display layout, edits the expression through an
 * InputDisplayView, and mirrors calculator state in status views and buttons that it finds in the
 * host activity rather than in its own layout. onViewCreated loads SettingsStore, binds the
 * activity views and buttons, wires the input view and restores the saved cursor, then hides the
 * progress bar. Almost every editor call goes through getModel(), which returns the input view and
 * is null-checked, so those calls do nothing before binding. Cursor index and enable state leave
 * through e(Bundle) and come back through bindInput; text size and status labels reach the views
 * in onPause and setAdapter.
 */
package casio.calculator.display;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import casio.calculator.CalculatorContract;
import casio.calculator.dialogs.ResultFormatDialog;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.mode.CalculatorMode;
import casio.symbolic.eval.context.OutputType;
import casio.e.a.result.FormatResult;
import casio.e.a.result.VectorFormatResult;
import casio.expr.matrix.ExpressionList;
import casio.settings.SettingsStore;
import casio.ui.DisplayScrollView;
import casio.editor.InputDisplayView;
import casio.util.FeedbackHelper;

import com.soltavik.common.security.DpUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.formulas.FormulasActivity;
import com.ralbero.calc.ti36.premium.PremiumActivity;

/**
 * view show display of calculator
 * input & result area
 */
@SuppressWarnings("ALL")
public abstract class BaseDisplayFragment extends Fragment implements CalculatorContract.ListView {
    /**
     * Bundle keys for the cursor: e(Bundle) writes them and bindInput reads them back when the
     * view is recreated.
     */
    public static final String CURSOR_INDEX_KEY = "KEY_CURSOR_INDEX";
    public static final String CURSOR_ENABLE_KEY = "KEY_CURSOR_ENABLE";
    /**
     * The no-argument Handler posts to the Looper of the thread that builds the fragment;
     * scrollDelayed, showProgress and setMode(String) run their work through it.
     */
    protected final Handler handler = new Handler();
    protected DisplayScrollView scrollView;
    protected InputDisplayView inputView;
    //control
    protected ProgressBar progressBar;
    /**
     * Assigned in onViewCreated; the zoom handlers, onPause, updateFontSize and setAdapter read
     * it, so they rely on the view having been created.
     */
    protected SettingsStore settings;
    /**
     * Set only by attachView. Among the click handlers, only the result listener and the notation
     * label check it for null, so attachView must come before the others can fire.
     */
    protected CalculatorContract.PresenterView presenter;
    //top ui and status
    private TextView outputTypeView, angleModeView, modeView;
    private View shiftStatusView, alphaStatusView, storeStatusView, rclStatusView,
            mValueView, historyUpView, historyDownView;
    private TextView decimalFormatView, dispIndicatorView;
    protected final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // getGraphView() and getSelection() are not null-checked here, unlike in Z(), so both
            // must exist once a presenter is attached.
            if (presenter == null) return;
            FormatResult select = presenter.getGraphView().getSelection().getRenderer();
            if (select != null) { //show result format
                showResultFormat(select, v);
            } else { //default: convert to decimal
                presenter.getGraphView().pressKey(R.id.btn_s_to_d);
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_display, container, false);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settings = SettingsStore.getInstance(getContext());
        // formatVisitor holds the same SettingsStore object seen through its DisplaySettings type,
        // so both fields see the same settings.
        formatVisitor = settings;
        // bindViews must come before bindButtons, which attaches a listener to decimalFormatView,
        // and before reset, which hides progressBar; both fields are set only in bindViews.
        bindViews(view);
        bindButtons();
        bindInput(view, savedInstanceState);
        reset();
    }

    /**
     * Buttons are looked up through getActivity(), not the fragment view; each is optional and left unbound
     * when absent, and nothing is bound when getActivity() is null.
     */
    private void bindButtons() {
        if (getActivity() == null) return;
        {
            View button = getActivity().findViewById(R.id.btn_zoom_in);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scales by 10% with truncation: 20 becomes 22, 22 becomes 24 (24.2).
                        // Always grows by at least 1, so sizes below 10 still grow: 9 becomes 10.
                        // onPause() then pushes the size to the input view.
                        settings.setTextSize((int) Math.max(settings.getTextSize() + 1, settings.getTextSize() * 1.1f));
                        BaseDisplayFragment.this.onPause();
                    }
                });
            }
            button = getActivity().findViewById(R.id.btn_zoom_out);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scales by 90% with truncation and no lower bound: 20 becomes 18, 19
                        // becomes 17 (17.1), 1 becomes 0 and 0 stays 0.
                        settings.setTextSize((int) (settings.getTextSize() * 0.9f));
                        BaseDisplayFragment.this.onPause();
                    }
                });
            }
            button = getActivity().findViewById(R.id.btn_upgrade_small);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The formulas button starts its activity with the same request code 0, so
                        // a result from either activity arrives under that one code.
                        BaseDisplayFragment.this.startActivityForResult(new Intent(BaseDisplayFragment.this.getActivity(), PremiumActivity.class), 0);
                    }
                });
            }
            button = getActivity().findViewById(R.id.btn_setting);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.openSettings();
                    }
                });
            }
            button = getActivity().findViewById(R.id.btn_math_formulas);
            if (button != null) {
                // rotation(360) animates to an absolute angle, so a button that is already at 360
                // degrees does not spin again.
                button.animate().rotation(360).setStartDelay(500).start();
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseDisplayFragment.this.startActivityForResult(new Intent(BaseDisplayFragment.this.getActivity(), FormulasActivity.class), 0);
                    }
                });
            }
            button = getActivity().findViewById(R.id.btn_unit_converter);
            if (button != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This button only asks the presenter to refresh; it starts no activity.
                        BaseDisplayFragment.this.presenter.refresh();
                    }
                });
            }

            if (decimalFormatView != null) {
                decimalFormatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast to ExpressionList selects that overload of showHistory for the
                        // null argument.
                        if (BaseDisplayFragment.this.presenter != null) {
                            BaseDisplayFragment.this.presenter.showHistory((ExpressionList) null);
                        }
                    }
                });
            }
        }
    }

    private void updateOutputType() {
        if (outputTypeView == null) {
            return;
        }
        // Defaults to the decimal label and switches to symbolic only when the settings ask for
        // symbolic output.
        OutputType type = OutputType.DECIMAL;
        if (settings.isSymbolicOutput()) {
            type = OutputType.SYMBOLIC;
        }
        outputTypeView.setText(type.getLabel());
    }

    private void updateAngleMode() {
        if (angleModeView == null) {
            return;
        }
        angleModeView.setText(settings.getAngleUnit().getLabel());
    }

    private void bindInput(View view, Bundle bundle) {
        // The input view comes from the fragment's own layout; when it is absent, no listeners are
        // set and no cursor is restored.
        inputView = (InputDisplayView) view.findViewById(R.id.display_input);
        if (inputView != null) {
            inputView.setCursorEnable(true);
            inputView.setZoomEnable(true);
            inputView.setEnableGestureDetector(true);
            ((View) inputView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap presses the left key only while the graph view exists and its
                    // selection accepts input; presenter itself is not checked and must be
                    // attached.
                    CalculatorContract.EditorView view1 = presenter.getGraphView();
                    if (view1 != null && view1.getSelection().isInputEnabled()) {
                        view1.pressKey(R.id.btn_left);
                    }
                }
            });
            View view1 = view.findViewById(R.id.display_input_scroll_view);
            // instanceof is also false for a missing view, so in that case the scroll view is
            // simply not attached.
            if (view1 instanceof DisplayScrollView) {
                inputView.setScrollView((DisplayScrollView) view1);
            }

        }
        //restore cursor
        if (bundle != null && inputView != null) {
            // Bundle defaults apply when the keys were never saved: the index becomes 0 and the
            // cursor is disabled, which overrides the setCursorEnable(true) above.
            int index = bundle.getInt(CURSOR_INDEX_KEY);
            boolean enable = bundle.getBoolean(CURSOR_ENABLE_KEY);
            inputView.setCursorIndex(index);
            inputView.setCursorEnable(enable);
        }
    }

    //connect views to properties
    private void bindViews(View parent) {
        // Only scrollView comes from the fragment's own view; the rest come from getActivity() and stay null
        // when its layout lacks them.
        scrollView = (DisplayScrollView) parent.findViewById(R.id.display_scroll);

        // getActivity() is not null-checked here, unlike in bindButtons, so binding relies on the
        // fragment being attached.
        FragmentActivity activity = getActivity();
        progressBar = (ProgressBar) activity.findViewById(R.id.progress_eval);
        angleModeView = (TextView) activity.findViewById(R.id.txt_angle_mode);
        outputTypeView = (TextView) activity.findViewById(R.id.txt_output_type);
        shiftStatusView = getActivity().findViewById(R.id.txt_status_shift);
        alphaStatusView = getActivity().findViewById(R.id.txt_status_alpha);
        modeView = (TextView) getActivity().findViewById(R.id.txt_mode);
        storeStatusView = getActivity().findViewById(R.id.txt_status_store);
        rclStatusView = getActivity().findViewById(R.id.txt_status_rcl);
        mValueView = getActivity().findViewById(R.id.txt_m_value);
        historyUpView = getActivity().findViewById(R.id.status_history_up);
        historyDownView = getActivity().findViewById(R.id.status_history_down);
        decimalFormatView = (TextView) getActivity().findViewById(R.id.txt_decimal_format);
        dispIndicatorView = (TextView) getActivity().findViewById(R.id.txt_disp_indicator);

    }

    @Override
    public void Z() {
        // super.Z() runs first; the keys are then refreshed only if presenter, graph view and
        // selection are all non-null.
        super.Z();
        if (presenter != null && presenter.getGraphView() != null) {
            KeyboardPresenter selection = presenter.getGraphView().getSelection();
            if (selection != null) {
                selection.refreshKeys();
            }
        }
    }

    @Override
    public void setSessionItems(ExpressionList expression) {
        // Places the expression in the input view; does nothing until bindInput has found that
        // view.
        if (getModel() != null) {
            getModel().setExpression(expression);
        }
    }

    /**
     * Does nothing here, so removeListener and showResult, which route results through it, show
     * nothing unless a subclass overrides it.
     */
    @Override
    public void applyDisplay(ExpressionList expression) {

    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public void attachView(CalculatorContract.PresenterView presenter) {
        this.presenter = presenter;
    }

    /**
     * Converts the result with the presenter's preferences and loads it into the input view;
     * listener and presenter are dereferenced, so both must be non-null.
     */
    @Override
    public void setListener(@Nullable FormatResult listener) {
        setSessionItems(listener.toExpression(presenter.getPreferences()));
    }

    /**
     * Same conversion as setListener, but the expression goes to applyDisplay instead of the input
     * view.
     */
    @Override
    public void removeListener(@Nullable FormatResult listener) {
        applyDisplay(listener.toExpression(presenter.getPreferences()));
    }

    /**
     * show format, editor dialog of result
     */
    protected final void showResultFormat(@NonNull FormatResult result, @NonNull View anchorView) {
        try {
            // Vector results are shown through the presenter's MathJax view and skip both the
            // dialog and the analytics event.
            if (result instanceof VectorFormatResult) {
                presenter.showMathJax((VectorFormatResult) result);
                return;
            }

            // The host must be an AppCompatActivity; a failed cast, like any other exception in
            // this block, is caught below and only printed.
            ResultFormatDialog dialog = new ResultFormatDialog((AppCompatActivity) getActivity(), result);
            dialog.showAsDropDown(anchorView);
            Bundle b = new Bundle();
            FirebaseAnalytics.getInstance(getActivity()).logEvent("click_show_result_format", b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles only the input cursor, not the fragment's views; does nothing before binding.
     */
    @Override
    public void setEnabled(boolean enable) {
        if (getModel() != null) {
            getModel().setCursorEnable(enable);
        }
    }

    /**
     * show progress
     */
    @Override
    public void onFinish() {
        // Shows the bar spinning indefinitely; reset() undoes both steps.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    /**
     * The presenter's name for putting the cursor at an index.
     */
    @Override
    public void setMode(int cursorIndex) {
        // Forwards to setLabel(int), which sets the cursor index. The int and String overloads of
        // setMode and setLabel cross over, so setLabel(String) ends in a toast.
        setLabel(cursorIndex);
    }

    /**
     * The pages' name for showing a short message.
     */
    @Override
    public void setLabel(String message) {
        // Ends in setMode(String), which posts the message as a short toast.
        setMode(message);
    }

    @Override
    public void setLabel(int cursorIndex) {
        if (getModel() != null) {
            getModel().setCursorIndex(cursorIndex);
        }
    }

    /**
     * The four moves pass straight to the input view and do nothing while it is null.
     */
    @Override
    public void moveLeft() {
        if (getModel() != null) {
            getModel().moveLeft();
        }
    }

    @Override
    public void moveRight() {
        if (getModel() != null) {
            getModel().moveRight();
        }
    }

    @Override
    public void moveUp() {
        if (getModel() != null) {
            getModel().moveUp();
        }
    }

    @Override
    public void moveDown() {
        if (getModel() != null) {
            getModel().moveDown();
        }
    }

    /**
     * The input cursor moves, under the names the matrix pages use; subclasses that give
     * moveLeft... to another view still move the input cursor here.
     */
    public void moveCursorLeft() {
        if (getModel() != null) getModel().moveLeft();
    }

    public void moveCursorRight() {
        if (getModel() != null) getModel().moveRight();
    }

    public void moveCursorUp() {
        if (getModel() != null) getModel().moveUp();
    }

    public void moveCursorDown() {
        if (getModel() != null) getModel().moveDown();
    }

    public void moveCursorToStart() {
        setLabel(0);
    }

    /**
     * Scrolls a result wider than the display a token back or on: the result view keeps its
     * (hidden) cursor in view.
     */
    public void scrollResultLeft() {
        // The output view is looked up in the fragment's layout on each call; nothing moves when
        // the fragment view is gone or the output is not an InputDisplayView.
        View output = getView() == null ? null : getView().findViewById(R.id.display_output);
        if (output instanceof InputDisplayView) ((InputDisplayView) output).moveLeft();
    }

    public void scrollResultRight() {
        View output = getView() == null ? null : getView().findViewById(R.id.display_output);
        if (output instanceof InputDisplayView) ((InputDisplayView) output).moveRight();
    }

    /**
     * Shows a result on the display, as removeListener does.
     */
    public void showResult(FormatResult result) {
        removeListener(result);
    }


    /**
     * scroll
     */
    @Override
    public void scrollDelayed() {
        // Waits 200 ms before scrolling down; scrollView is checked when the runnable runs, not
        // when it is posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollView != null) {
                    scrollView.scroll(View.FOCUS_DOWN, -1);
                }
            }
        }, 200L);
    }

    @Override
    public void scrollBack() {
        // Scrolls up at once, with no delay, unlike scrollDelayed.
        if (scrollView != null) {
            scrollView.scroll(View.FOCUS_UP, -1);
        }
    }


    /**
     * show toast
     */
    @Override
    public void showProgress(@StringRes final int res) {
        // Posting moves the toast onto the handler's thread, and getActivity() is read only when
        // the runnable runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                DpUtils.showToast(getActivity(), res, Toast.LENGTH_SHORT);
            }
        });
    }

    @Override
    public void setMode(final String s) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                DpUtils.showToast(getActivity(), s, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * set status, display
     */
    @Override
    public void setAdapter(DisplayOptions options) {
        // Does nothing unless isAdded() is true and getActivity() is non-null. Only shiftStatusView is
        // null-checked; the other status views are used directly, so they must be present whenever
        // it is.
        if (!isAdded() || getActivity() == null) return;
        if (shiftStatusView != null) {
            shiftStatusView.setVisibility(options.isShiftVisible() ? View.VISIBLE : View.GONE);
            alphaStatusView.setVisibility(options.isAlphaVisible() ? View.VISIBLE : View.GONE);
            storeStatusView.setVisibility(options.isStoreVisible() ? View.VISIBLE : View.GONE);
            rclStatusView.setVisibility(options.isRclVisible() ? View.VISIBLE : View.GONE);
            mValueView.setVisibility(options.isMValueVisible() ? View.VISIBLE : View.GONE);
            historyUpView.setVisibility(options.isHistoryUpVisible() ? View.VISIBLE : View.GONE);
            historyDownView.setVisibility(options.isHistoryDownVisible() ? View.VISIBLE : View.GONE);

            // The indicator text is either the literal Disp or empty; the view stays visible in
            // both cases.
            dispIndicatorView.setText(options.isDispIndicator() ? "Disp" : "");

            updateAngleMode();

            // An empty notation label hides decimalFormatView; any other label is shown as its
            // text.
            String s = FeedbackHelper.getNotationLabel(getContext(), settings.getNotation());
            decimalFormatView.setVisibility(s.isEmpty() ? View.GONE : View.VISIBLE);
            decimalFormatView.setText(s);

            CalculatorMode mode = options.getMode();
            // A null mode shows an empty mode label.
            String label = "";
            if (mode != null) {
                label = FeedbackHelper.getModeLabel(mode);
            }
            modeView.setText(label);

            updateOutputType();
        }
    }

    /**
     * Only resets the input cursor to index 0; does nothing before binding.
     */
    @Override
    public void onDestroy2() {
        if (getModel() != null) {
            getModel().setCursorIndex(0);
        }
    }

    /**
     * The zoom buttons also call this directly. Its steps only copy settings into views, so
     * running it again just reapplies them.
     */
    @Override
    public void onPause() {
        if (getModel() != null) {
            getModel().setTextSize(settings.getTextSize());
        }
        //update status bar
        updateAngleMode();
        updateOutputType();

        if (getActivity() != null) {
            // The shortcut container is looked up in the activity and is shown only when the
            // settings enable display shortcuts.
            View view = getActivity().findViewById(R.id.container_display_shortcut);
            if (view != null) {
                view.setVisibility(settings.isDisplayShortcutEnabled() ? View.VISIBLE : View.GONE);
            }
        }

    }

    /**
     * Refreshes the input view on each resume; nothing else is updated here.
     */
    @Override
    public void onResume() {
        if (getModel() != null) {
            getModel().refresh();
        }
    }

    /**
     * set & get cursor index
     */
    @Override
    public int getCount() {
        // Reports the cursor index, or 0 when no input view is bound.
        return getModel() == null ? 0 : getModel().getCursorIndex();
    }

    @Override
    public void e(Bundle outState) {
        // super.e(outState) runs first, then the cursor keys are written, then saveState lets
        // subclasses add their own state; without an input view, only the hook runs.
        super.e(outState);
        if (getModel() != null) {
            outState.putInt(CURSOR_INDEX_KEY, getModel().getCursorIndex());
            outState.putBoolean(CURSOR_ENABLE_KEY, getModel().isCursorEnable());
        }
        saveState(outState);
    }

    /**
     * Subclasses save their own display state here.
     */
    protected void saveState(Bundle outState) {
    }

    /**
     * Subclasses keep their display for the next start here, as the fragment goes.
     */
    protected void saveOnDestroy() {
    }

    @Override
    public void onDestroy() {
        // The subclass hook runs before super.onDestroy(), while the fragment has not yet been
        // torn down.
        saveOnDestroy();
        super.onDestroy();
    }

    public Bundle getArgumentBundle() {
        return getArguments();
    }

    public void setArgumentBundle(Bundle args) {
        setArguments(args);
    }

    /**
     * Both context getters return getContext(), which is null while the fragment is detached.
     */
    public android.content.Context getAppContext() {
        return getContext();
    }

    public android.content.Context getHostContext() {
        return getContext();
    }

    /**
     * Same as getModel() and getEditor(): the bound input view, or null.
     */
    public InputDisplayView getInputView() {
        return getModel();
    }

    /**
     * The display settings results are formatted with.
     */
    protected casio.settings.DisplaySettings formatVisitor;

    /**
     * The result click listener, under the name the subclasses use.
     */
    protected final View.OnClickListener clickAction = clickListener;

    /**
     * Applies the text size of the settings to the input.
     */
    public void updateFontSize() {
        // Same step as the start of onPause, without the status updates.
        if (getModel() != null) {
            getModel().setTextSize(settings.getTextSize());
        }
    }

    /**
     * Subclasses keep their state here as the fragment pauses.
     */
    public void saveOnPause() {
    }

    @Override
    public void aa() {
        // super.aa() runs before the saveOnPause hook.
        super.aa();
        saveOnPause();
    }

    /**
     * The input view, where the expression is edited.
     */
    public InputDisplayView getEditor() {
        return getModel();
    }

    /**
     * True while the fragment is added and has its view.
     */
    public boolean isActive() {
        return isAdded() && getView() != null;
    }

    @Override
    public void reset() {
        // Called at the end of onViewCreated; INVISIBLE keeps the bar's layout space, unlike GONE.
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Nullable
    @Override
    public InputDisplayView getModel() {
        // Null before bindInput runs, or when the layout has no display_input view; most methods
        // above guard on this.
        return inputView;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
