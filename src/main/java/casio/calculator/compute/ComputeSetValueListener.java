/*
 * Asks the user for values one variable at a time before a pending calculation is evaluated.
 * collectUniqueItems gathers the distinct variables. attach shows the first name=? prompt,
 * clickEquals evaluates what was typed and stores it in the current variable, and advanceOrFinish
 * moves on to the next one. Once the iterator is exhausted, the page pops itself and presses
 * equals on the page beneath. The running flag links each prompt to the first key press, which
 * clears it.
 */
package casio.calculator.compute;

import android.view.View;

import casio.calculator.CalculatorContract;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;
import casio.e.operator.OperatorType;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.token.StringToken;
import casio.token.Token;
import casio.expr.matrix.ExpressionList;
import casio.expr.base.HistoryEntry;
import casio.expr.base.HistoryStore;
import com.soltavik.common.security.DebugLog;

import java.io.FileReader;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComputeSetValueListener extends BaseCalculatorPage<CalculatorContract.ListView, CalculatorContract.PresenterView> {
    private static final String TAG = "ComputeSetValueListener";
    public FileReader reader;
    /**
     * True from when a prompt is shown until the next key press clears it.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Variables still to ask for; attach needs at least one, since Iterator.next throws
     * NoSuchElementException when none remain.
     */
    private final Iterator<FunctionNode> pendingItems;
    private FunctionNode currentItem = null;

    ComputeSetValueListener(Iterator<FunctionNode> items) {
        this.pendingItems = items;
    }

    /**
     * Returns variable nodes in order of first appearance. For A = B + A only B + A is scanned,
     * giving B, A; the lists A + B and B × C yield A, B, B, C, which the duplicate pass cuts to A,
     * B, C.
     */
    public static ArrayList<FunctionNode> collectUniqueItems(Iterator<ExpressionList> it) {
        ArrayList<FunctionNode> res = new ArrayList<>();
        while (it.hasNext()) {
            ExpressionList list = it.next();

            if (list.size() >= 3
                    && list.get(0) instanceof FunctionNode
                    && Opcode.isVariable((FunctionNode) list.get(0))
                    && list.get(1).getType() == OperatorType.OPERATOR_EQUAL) {
                //ignore left expression , because it is not a value
                list = list.sublist(2, list.size());
            }

            for (Token token : list) {
                if (token instanceof FunctionNode
                        && Opcode.isVariable((FunctionNode) token)) {
                    res.add((FunctionNode) token);
                }
            }
        }
        //remove duplicate
        for (int i = 0; i < res.size(); i++) {
            FunctionNode next = res.get(i);
            for (int j = i + 1; j < res.size(); j++) {
                if (res.get(j).getName().equals(next.getName())) {
                    res.remove(j);
                    // remove shifted the next element into index j, so the loop steps back or an
                    // adjacent duplicate would be skipped.
                    j--;
                }
            }
        }
        return res;
    }

    private void finishIfRunning(){
        if (running.get()) {
            resetDisplay();
            running.set(false);
        }
    }

    private void advanceOrFinish(){
        // Drops the previous variable's tasks so they are not evaluated again for the next one.
        clearCallbacks();
        if (!pendingItems.hasNext()) {
            calculator.getNavigator().popPage().clickEquals(new TaskBase.CalcResultCallback[0]);
        } else {
            startNextItem();
        }
    }

    private void startNextItem(){
        currentItem = pendingItems.next();
        getListView().setMode(0);
        // Shows name=? above the variable's current expressions, with input disabled until a key
        // press resets the display.
        getListView().setSessionItems(new ExpressionList(new Token[]{new StringToken(currentItem.getName() + "=?")}));
        getListView().applyDisplay(currentItem.getExpressions());
        getListView().setEnabled(false);
        running.set(true);
    }

    private void clearCallbacks(){
        tasks.clear();
    }

    private FloatBuffer createFloatBuffer() {
        return null;
    }

    /**
     * Shift leaves through exitPage, as do insert, clear, alpha, setup, delete, history and mode.
     */
    @Override
    public boolean clickShift() {
        exitPage();
        return false;
    }

    @Override
    public boolean clickInsert() {
        exitPage();
        return false;
    }

    @Override
    public void attach(CalculatorContract.PresenterView host) {
        super.attach(host);
        calculator.getDisplay().applyDisplay(new ExpressionList());
        calculator.getDisplay().setMode(0);
        startNextItem();
    }

    @Override
    public boolean clickKey(View view) {
        // Runs before the base handler so the key's input lands on the cleared line.
        finishIfRunning();
        return super.clickKey(view);
    }

    @Override
    public void clickClear() {
        exitPage();
    }

    @Override
    public void clickAlpha() {
        exitPage();
    }

    @Override
    public void clickSetup() {
        exitPage();
    }

    @Override
    public boolean clickDelete() {
        exitPage();
        return false;
    }

    @Override
    public boolean clickHistory() {
        exitPage();
        return false;
    }

    @Override
    public boolean clickMode() {
        exitPage();
        return false;
    }

    @Override
    public boolean clickEquals(TaskBase.CalcResultCallback... callbacks) {
        if (DebugLog.DEBUG)
            DebugLog.log(TAG, "clickEquals() called with: callbacks = [" + Arrays.toString(callbacks) + "]");
        // Replaces the callbacks passed in, which are only logged; on error the page stays on the
        // same variable so the entry can be retried.
        TaskBase.CalcResultCallback callback = new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult formatResult) {
                currentItem.setValue(formatResult.getSource());
                getListView().onResume();
                advanceOrFinish();
            }

            @Override
            public void onError(Exception e) {
                getPresenterView().handleException(e);
                getListView().onResume();
            }

        };
        // Equals with nothing typed skips ahead and leaves the variable's value unchanged.
        if (tasks.isEmpty()) {
            advanceOrFinish();
        } else {
            calculator.evaluate(tasks, callback,
                    getEvaluationConfig());
        }
        return true;
    }

    @Override
    public HistoryStore getHistory() {
        return null;
    }

    @Override
    protected void resetDisplay() {
        display.setSessionItems(new ExpressionList());
        display.applyDisplay(new ExpressionList());
        display.setMode(0);
        display.setEnabled(true);
    }

    protected RuntimeException getRuntimeError() {
        return null;
    }

    public System getSystem() {
        return null;
    }

    protected ArrayStoreException getArrayStoreError() {
        return null;
    }

    @Override
    public boolean clickRight() {
        display.moveRight();
        return false;
    }

    @Override
    public boolean clickLeft() {
        display.moveLeft();
        return false;
    }

    @Override
    public boolean clickUp() {
        display.moveUp();
        return false;
    }

    @Override
    public boolean clickDown() {
        display.moveDown();
        return false;
    }

    @Override
    public boolean clickAllClear() {
        // Leaves without evaluating, unlike finishing the last variable.
        calculator.getNavigator().popPage();
        return true;
    }

    @Override
    public boolean clickOff() {
        calculator.getNavigator().popPage();
        return false;
    }
}
