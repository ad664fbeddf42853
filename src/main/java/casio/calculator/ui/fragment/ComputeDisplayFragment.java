/*
 * Shows a calculator session: an input expression in the editor and a result list in a
 * MathOutputView, mirrored in displayExpression and displayResult. onViewCreated binds the views,
 * applies text size through onPause, then initFromArguments picks a source: a JSON expression in
 * the arguments first, else the saved Bundle, else the JavaSerialDatabase store. saveState writes
 * both lists to the Bundle and saveOnDestroy to the database, under getExpressionKey and
 * getResultKey, so subclasses overriding those keys keep separate state. isReady swaps in a new
 * row from listDisplayView when the license checks pass.
 */
package casio.calculator.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import casio.calculator.display.BaseDisplayFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.expr.matrix.ExpressionList;
import casio.expr.matrix.json.ExpressionJsonWriter;
import casio.expr.matrix.json.ExpressionParseException;
import casio.storage.JavaSerialDatabase;
import casio.expr.io.BundleSerializer;
import casio.expr.io.JsonTokenReader;
import casio.ui.DisplayScrollView;
import casio.editor.InputDisplayView;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.ListDisplayContainer;
import com.ralbero.calc.ti36.view.display.MathOutputView;

public class ComputeDisplayFragment extends BaseDisplayFragment {
    public static final String TAG = "ComputeDisplayFragment";

    /**
     * Returns right after a successful JSON load, so saved or stored state is not layered over it;
     * a parse failure, a non-JSON type or a missing type or content falls through to restoreState
     * or restoreFromLocal.
     */
    private void initFromArguments(Bundle savedInstanceState) {
        Bundle arguments = getArgumentBundle();
        if (arguments != null) {
            String type = arguments.getString("EXTRA_EXPRESSION_TYPE");
            String content = arguments.getString("EXTRA_EXPRESSION_STRING");
            if (type != null && content != null) {
                if (type.equals("JSON")) {
                    try {
                        // ExpressionJsonWriter turns the content string into tokens, and
                        // JsonTokenReader parses those tokens into the expression list.
                        ExpressionList parsed = new JsonTokenReader().parse(new ExpressionJsonWriter(content).tokenize());
                        if (getEditor() != null){
                            getEditor().setDisplay(parsed);
                            // The cursor goes after the last element; a 3-item list leaves it at
                            // index 3.
                            getEditor().setCursorIndex(parsed.size());
                        }
                        // Stored even when there is no editor, so the loaded expression is still
                        // saved later.
                        displayExpression.replaceWith(parsed);
                        return;
                    } catch (ExpressionParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else restoreFromLocal();
    }

    @Override
    public void applyDisplay(final ExpressionList list) {
        // An inactive fragment ignores the call entirely, and displayResult keeps its old
        // contents.
        if (!isActive()) return;
        final MathOutputView output = getDisplayOutput();
        if (output != null) {
            // An empty list fades the output to transparent and clears it only when the fade ends;
            // a non-empty list sets its items as the fade-in starts.
            if (list.size() == 0) {
                //fade out, then clear all result
                output.animate().cancel();
                output.animate()
                        .alpha(0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                output.setSessionItems(new ExpressionList());
                            }
                        })
                        .start();
            } else {
                //fade in, then show new result
                output.animate().cancel();
                output.animate()
                        .alpha(1f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                // Setting items at the start keeps the new result visible while
                                // alpha rises to 1.
                                output.setSessionItems(list);
                            }
                        })
                        .start();
            }
        }
        // This is stored even when there is no output view, so saveState and saveOnDestroy still
        // persist it.
        displayResult.replaceWith(new ExpressionList(list));
    }

    @Override
    public void onStart() {
        // Only when settings report a license and LicenseChecker accepts the context is the list
        // reset and a new row built through isReady, whose boolean result is not used here.
        if (settings.isLicensed() && LicenseChecker.isValid(getAppContext())) {
            if (listDisplayView != null) {
                listDisplayView.reset();
                isReady();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onViewCreated also calls this method to apply the configured size, so super.onPause runs
        // there as well.
        if (listDisplayView != null) listDisplayView.setTextSize(settings.getTextSize());
        if (displayOutput != null) displayOutput.setTextSize(settings.getTextSize());
    }

    @Override
    public void saveState(Bundle outState) {
        // The parent writes its state first; both lists are then added under the overridable keys.
        super.saveState(outState);
        BundleSerializer serializer = new BundleSerializer(getAppContext());
        serializer.writeObject(outState, getExpressionKey(), displayExpression);
        serializer.writeObject(outState, getResultKey(), displayResult);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayOutput = (MathOutputView) view.findViewById(R.id.display_output);
        listDisplayView = (ListDisplayContainer) view.findViewById(R.id.list_display_view);
        // setupOutput dereferences its argument, so a layout without R.id.display_output makes
        // this throw NullPointerException.
        setupOutput(displayOutput);

        onPause();

        // Runs after the views are bound, so restored lists can be pushed straight into the output
        // view.
        initFromArguments(savedInstanceState);
    }

    public MathOutputView getDisplayOutput() {
        return displayOutput;
    }

    /**
     * Used as the key in both the Bundle and the database; overriding it gives a subclass its own
     * storage slot.
     */
    protected String getExpressionKey() {
        return "math_display_expression.class";
    }

    protected String getResultKey() {
        return "math_display_result.class";
    }

    /**
     * final because both lists live as long as the fragment and change in place through
     * replaceWith, so references held elsewhere stay current.
     */
    protected final ExpressionList displayExpression = new ExpressionList();
    protected final ExpressionList displayResult = new ExpressionList();
    protected ListDisplayContainer listDisplayView;
    protected MathOutputView displayOutput;
    /**
     * Makes the output read-only: its cursor is hidden and disabled, and taps go to clickListener.
     */
    protected void setupOutput(MathOutputView output) {
        output.getCursor().setVisible(false);
        output.setCursorEnable(false);
        output.setOnClickListener(clickListener);
    }
    @Override
    public void saveOnDestroy() {
        if (DebugLog.enabled) DebugLog.log(TAG, "onDestroy() called");
        JavaSerialDatabase database = new JavaSerialDatabase(getAppContext());
        // Persisted before super.saveOnDestroy runs.
        database.saveObject(getExpressionKey(), displayExpression);
        database.saveObject(getResultKey(), displayResult);
        // Runs after both lists are stored, so the parent's teardown sees them already persisted.
        super.saveOnDestroy();
    }

    @Override
    public void setSessionItems(ExpressionList displays) {
        super.setSessionItems(displays);
        // Wraps the shown items in a new ExpressionList so they become the expression that is
        // persisted.
        this.displayExpression.replaceWith(new ExpressionList(displays));
    }

    /**
     * Restore the expression and result from local storage
     */
    private void restoreFromLocal() {
        if (DebugLog.enabled) DebugLog.log(TAG, "restoreFromLocal() called");
        // Demo mode skips loading, leaving both lists as they are.
        if (settings.isDemoMode()) return;
        try {
            JavaSerialDatabase database = new JavaSerialDatabase(getAppContext());
            // If a load throws, the catch logs it and skips the view updates below; a failure on
            // the result load leaves the expression already replaced.
            displayExpression.replaceWith(database.loadObject(getExpressionKey(), ExpressionList.class));
            displayResult.replaceWith(database.loadObject(getResultKey(), ExpressionList.class));
            if (getDisplayOutput() != null)
                getDisplayOutput().setSessionItems(displayResult);
            if (getEditor() != null)
                getEditor().setDisplay(displayExpression);
            // When a graph view exists, its cursor moves to the expression and the selection
            // presenter, if any, refreshes its keys.
            if (this.presenter != null && this.presenter.getGraphView() != null) {
                this.presenter.getGraphView().setCursor(displayExpression);
                KeyboardPresenter presenter = this.presenter.getGraphView().getSelection();
                if (presenter != null) presenter.refreshKeys();
            }
        } catch (Exception e) {
            if (DebugLog.enabled) DebugLog.logError(TAG, "restoreFromLocal: " + e.getMessage());
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        if (DebugLog.enabled) DebugLog.log(TAG, "onRestoreState() called with: " + "savedInstanceState = [" + savedInstanceState + "]");
        // Without a context no BundleSerializer can be made, so nothing is read and the views are
        // not updated.
        if (getAppContext() == null) return;

        //deserialize
        try {
            BundleSerializer serializer = new BundleSerializer(getAppContext());
            // Each key is read only if present, so a Bundle lacking one list keeps that list's
            // current contents.
            if (savedInstanceState.containsKey(getExpressionKey())) {
                ExpressionList expressionList = serializer.readObject(savedInstanceState, getExpressionKey(), ExpressionList.class, true);
                displayExpression.replaceWithList(expressionList);
            }
            if (savedInstanceState.containsKey(getResultKey())) {
                ExpressionList resultList = serializer.readObject(savedInstanceState, getResultKey(), ExpressionList.class, true);
                displayResult.replaceWithList(resultList);
            }
        } catch (Exception e) {
            // A read failure is only printed; the views below are still refreshed with whatever
            // the lists hold.
            e.printStackTrace();
        }

        //restore main display
        if (getEditor() != null) getEditor().setDisplay(displayExpression);
        if (getDisplayOutput() != null)
            getDisplayOutput().setSessionItems(displayResult);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_compute_display, container, false);
    }

    /**
     * The argument bundle is empty, so initFromArguments finds no expression type and restores
     * saved or stored state instead.
     */
    public static ComputeDisplayFragment newInstance() {
        Bundle args = new Bundle();
        ComputeDisplayFragment fragment = new ComputeDisplayFragment();
        fragment.setArgumentBundle(args);
        return fragment;
    }

    @Override
    public boolean isReady() {
        if (DebugLog.enabled) DebugLog.log(TAG, "createNewDisplayView() called");
        // Returns false without touching any view when unlicensed or when there is no list
        // container.
        if (!settings.isLicensed() || !LicenseChecker.isValid(getAppContext()) || listDisplayView == null) return false;
        // The previous row's input and output lose their ids and interaction, so
        // R.id.display_input and R.id.display_output stay only on the new row.
        if (inputView != null) {
            ((View) inputView).setId(View.NO_ID);
            inputView.setCursorEnable(false);
        }

        if (displayOutput != null) {
            displayOutput.setId(View.NO_ID);
            displayOutput.setOnClickListener(null);
        }

        final View root = listDisplayView.createView();
        inputView = (InputDisplayView) root.findViewById(R.id.display_input);
        View scrollView = root.findViewById(R.id.display_input_scroll_view);
        // The scroll view is attached only when both views exist and it is a DisplayScrollView.
        if (scrollView instanceof DisplayScrollView && inputView != null) {
            inputView.setScrollView((DisplayScrollView) scrollView);
        }
        displayOutput = (MathOutputView) root.findViewById(R.id.display_output);
        // Throws NullPointerException if the new row has no R.id.display_output.
        setupOutput(displayOutput);

        // Scroll once the new view has been laid out
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout, so scrollDelayed runs once;
                // removeOnGlobalLayoutListener exists from JELLY_BEAN on, and older versions use
                // removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    root.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                scrollDelayed();
            }
        });
        return true;
    }

}
