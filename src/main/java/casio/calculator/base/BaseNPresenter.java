/*
 * Drives the base-N keypad page. It holds the current radix and bit size, converts the expression
 * between radixes, inserts letter digits and bitwise operator tokens, and re-evaluates after each
 * edit. Clicks enter at onButtonClick and pass through handleKey and handleButton when input is
 * enabled. They then reach history recall and finally ButtonView.dispatch, which calls back into
 * this presenter's keypad methods. onChange is the shared hook that starts an asynchronous
 * evaluation in the current radix, while evaluate does the final evaluation that records history.
 * Radix and bit size are kept in a Bundle under "base" and "bitsize", and the radix alone in
 * SharedPreferences.
 */
package casio.calculator.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.ralbero.calc.ti36.R;

import casio.calculator.CalculatorContract;
import casio.calculator.display.CalcAction;
import casio.calculator.compute.BaseCalculatorPage;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.menu.ActionBridge;
import casio.calculator.menu.OperatorMenu;
import casio.evaluator.config.output.BitSettings;
import casio.engine.core.number.Radix;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;
import casio.token.Token;
import casio.expr.token.digit.DigitTokens;
import casio.e.operator.factory.BitFunctionFactory;
import casio.e.operator.factory.OperatorFactory;
import casio.expr.matrix.ExpressionList;
import casio.expr.base.HistoryEntry;
import casio.ui.button.ButtonView;

public class BaseNPresenter extends BaseCalculatorPage<CalculatorContract.ListView, ActionBridge.Dispatcher>
        implements BaseNView {
    /**
     * Current radix, used as both input and output radix for live evaluation and as the source
     * radix when setBase converts; replaced by loadPreferences, writeState and a successful
     * setBase.
     */
    private Radix base = Radix.DECIMAL;
    /**
     * Bit width shown by refreshKeys; resynced from currentSettings() in setBase and
     * loadPreferences, and pushed into the settings by setBitSize.
     */
    private BitSettings.BitSize bitSize = BitSettings.BitSize.BIT_32;

    @Override
    public boolean isOverflow() {
        // Converts the expression to BINARY; the result is always true because setBase returns
        // true even when conversion throws.
        return setBase(base, Radix.BINARY);
    }

    public boolean applyFunctionA() {
        applyThemes(new Token[]{OperatorFactory.createNotOperator()});
        return false;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public void refreshKeys() {
        super.refreshKeys();
        // Shows the radix name and width, e.g. HEXADECIMAL with getBits() of n gives
        // "HEXADECIMAL(n bits)".
        listView.showMessage(base.name() + "(" + bitSize.getBits() + " bits)");
    }

    public boolean applyFunctionD() {
        prepareInput();
        applyThemes( new Token[]{OperatorFactory.createOrOperator()});
        return false;
    }

    @Override
    public boolean isViewSelected(View v) {
        // isEditing inserts digit C only when the radix accepts it; its result is discarded and
        // false is returned.
        isEditing();
        return false;
    }

    @Override
    public boolean isNegative() {
        return setBase(base, Radix.OCTAL);
    }

    // Recalls a history entry with the up/down keys
    private boolean navigateHistory(int id, boolean force) {
        // Recall only happens when the expression is empty or force is set, and the data source
        // has at least one entry; otherwise false lets the caller keep handling the click.
        if ((expression.size() == 0 || force) && getDataSource() != null && getDataSource().getCount() > 0) {
            HistoryEntry item;
            switch (id) {
                case R.id.btn_up:
                    item = getDataSource().getPrevious();
                    break;
                case R.id.btn_down:
                    item = getDataSource().getNext();
                    break;
                // Any other key id falls out here, so with force false a non-arrow click while the
                // expression is empty is not consumed.
                default:
                    return false;
            }
            // Shows the stored input and output, locks the list view, loads the input into the
            // display, then signals EVAL_RESULT so the page is in its result state.
            listView.setSessionItems(item.getInput());
            listView.applyDisplay(item.getOutput());
            listView.setEnabled(false);
            setDisplay(item.getInput());
            dispatchAction(CalcAction.EVAL_RESULT);
            return true;
        }
        return false;
    }

    @Override
    protected void onChange() {
        super.onChange();
        // Runs after the superclass so every edit, radix change and bit-size change starts a live
        // evaluation in the current radix.
        evaluateEntries();
    }

    private void evaluateEntries() {
        // Same radix for input and output; the result is only handed to removeListener, and
        // failures are ignored here, unlike evaluate, which reports them to the model.
        dispatcher.evaluateAsync(expression, base, base, new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult res) {
                listView.removeListener(res);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public boolean isDirty() {
        // Uses setTheme with a single rotate-left token rather than applyThemes with an array;
        // false is always returned.
        setTheme(BitFunctionFactory.createRotateLeft());
        return false;
    }

    @Override
    public boolean isAlphaActive() {
        return false;
    }

    @Override
    public boolean isFormulaValid() {
        return false;
    }

    protected BuiltinMode getBaseMode() {
        return BuiltinMode.BASE_N;
    }

    protected boolean handleButton(View v) {
        // handleKey is true for keys the superclass knows and for ln, log10, eng, power and
        // square; unrecognized keys go to the else branch and wipe the expression.
        if (handleKey(v.getId())) {
            switch (v.getId()) {
                case R.id.btn_hyp:
                case R.id.btn_power:
                case R.id.btn_degree:
                case R.id.btn_ln:
                case R.id.btn_log10:
                case R.id.btn_equals:
                case R.id.btn_square:
                case R.id.btn_s_to_d:
                case R.id.btn_calc:
                case R.id.btn_shift:
                case R.id.btn_alpha:
                    // These keys return before the NORMAL dispatch at the end, leaving the buffer
                    // and state untouched.
                    return false;
                case R.id.btn_down:
                case R.id.btn_up:
                    // Forced recall, so the arrows recall history even when the expression is not
                    // empty.
                    return navigateHistory(v.getId(), true);
                case R.id.btn_left:
                    // Left passes the expression length to setMode and right passes 0; both
                    // re-enable and resume the list view, clear the output with an empty
                    // ExpressionList and return true so onButtonClick stops.
                    listView.setMode(expression.size());
                    listView.setEnabled(true);
                    listView.onResume();
                    listView.applyDisplay(new ExpressionList());
                    dispatchAction(CalcAction.NORMAL);
                    return true;
                case R.id.btn_right:
                    listView.setMode(0);
                    listView.setEnabled(true);
                    listView.onResume();
                    listView.applyDisplay(new ExpressionList());
                    dispatchAction(CalcAction.NORMAL);
                    return true;
                case R.id.btn_rcl:
                    // Recall breaks without resetting the buffer, so it only gets the NORMAL
                    // dispatch below.
                    break;
                default:
                    // Recognized keys such as eng land here: the list is re-enabled, the buffer
                    // reset and state refreshed.
                    listView.setEnabled(true);
                    resetBuffer();
                    refreshState();
                    break;
            }
        } else {
            resetBuffer();
            expression.clear();
        }
        // Reached by recall, default and unrecognized keys; returning false makes onButtonClick go
        // on to history recall and ButtonView dispatch.
        dispatchAction(CalcAction.NORMAL);
        return false;
    }

    @Override
    public boolean isSelectionEmpty() {
        // Delegates to isNumeric, which inserts digit B when the radix accepts it.
        return isNumeric();
    }

    @Override
    public boolean onButtonLongPress(View v) {
        return false;
    }

    @Override
    public void redoEdit() {
        // Calls the superclass hasError directly, so this class's hexadecimal conversion is not
        // triggered.
        super.hasError();
    }

    @Override
    public boolean isShiftActive() {
        return false;
    }

    @Override
    public boolean hasResult() {
        return false;
    }

    @Override
    public boolean onButtonClick(View v) {
        // handleButton runs only while input is enabled; a true result (an arrow recall or a
        // left/right key) ends handling.
        if (isInputEnabled()) {
            if (handleButton(v)) {
                return true;
            }
        }
        // Unforced recall, so the arrows recall history only when the expression is empty.
        if (navigateHistory(v.getId(), false)) return true;

        if (v instanceof ButtonView) {
            // Lets the button call its bound method on this presenter; a false return falls back
            // to handleUnknownView.
            if (!((ButtonView) v).dispatch(this)) {
                handleUnknownView();
            }
        } else {
            super.onButtonClick(v);
        }
        return false;
    }

    /**
     * Synchronized so two radix switches cannot interleave their display updates and field writes;
     * callers pass the field itself as base.
     */
    public synchronized boolean setBase(Radix base, Radix newBase) {
        try {
            // Rewrites the expression from base to newBase; if this throws, nothing below runs and
            // the old radix stays in effect.
            setDisplay(dispatcher.evaluate(expression, base, newBase));
            listView.setSessionItems(getDisplay());
            listView.setMode(getDisplay().size());
            listView.applyDisplay(new ExpressionList());
            // Set before onChange so the live evaluation it starts uses the new radix.
            this.base = newBase;
            // Resynced after the switch, before refreshKeys builds the message.
            bitSize = currentSettings().getBitSize();
            onChange();
            refreshKeys();
        } catch (Exception e) {
            // Errors go to the model, yet true is still returned.
            getModel().handleException(e);
        }
        return true;
    }

    @Override
    public void clearInput() {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    public boolean setBitSize(BitSettings.BitSize byteSize) {
        // Settings are updated first so the evaluation started by onChange sees the new width,
        // then the message is refreshed; false is always returned.
        currentSettings().setBitSize(byteSize);
        this.bitSize = byteSize;
        onChange();
        refreshKeys();
        return false;
    }

    @Override
    public boolean evaluate(final TaskBase.CalcResultCallback... cb) {
        // Final evaluation in the current radix; true is returned at once, before the asynchronous
        // result arrives.
        dispatcher.evaluateAsync(expression, base, base, new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult res) {
                listView.removeListener(res);
                // On success the list is locked, the result applied, recorded in history and
                // shown, then EVAL_RESULT is signalled.
                listView.setEnabled(false);
                applyResult(res);
                updateHistory(res);
                showResult(res);
                dispatchAction(CalcAction.EVAL_RESULT);
            }

            @Override
            public void onError(Exception e) {
                getModel().handleException(e);
            }
        });
        return true;
    }

    @Override
    public boolean isDegreeMode() {
        // Inserts an unsigned right-shift operator after prepareInput; false is always returned.
        prepareInput();
        applyThemes(new Token[]{OperatorFactory.createUnsignedShiftRightOperator()});
        return false;
    }

    @Override
    public void clearSelection() {
        // Pattern shared by the numeric keypad methods below: when the radix does not accept the
        // digit, only a re-evaluation runs; otherwise the superclass handles it. Here the digit is
        // '1'.
        if (!base.accepts('1')) {
            onChange();
        } else {
            super.clearSelection();
        }
    }

    @Override
    public boolean canHandleView(View v) {
        return false;
    }

    @Override
    public boolean isFunctionKey() {
        // Letter-digit pattern: if the radix rejects 'A' nothing is inserted; otherwise the token
        // goes in at listView.getCount(), e.g. count 3 puts it at index 3, and setMode receives
        // getCount() + 1, read after the insert.
        if (!base.accepts('A')) {
            onChange();
            return false;
        } else {
            int pos = listView.getCount();
            expression.add(pos, DigitTokens.digitA());
            listView.setMode(listView.getCount() + 1);
            onChange();
            return false;
        }
    }

    @Override
    public void reset() {
        // Same digit gate with '2'.
        if (!base.accepts('2')) {
            onChange();
        } else {
            super.reset();
        }
    }

    @Override
    public boolean onViewTouched(View v) {
        (new OperatorMenu(this, dispatcher)).showMenu(v);
        return false;
    }

    @Override
    public void moveLeft() {

    }

    @Override
    public void moveRight() {

    }

    @Override
    public void deleteChar() {

    }

    @Override
    public void pause() {
        // Same digit gate with '3'.
        if (!base.accepts('3')) {
            onChange();
        } else {
            super.pause();
        }
    }

    @Override
    public boolean handleKey(int keyCode) {
        // Superclass keys win; the five listed keys are also reported as handled, and btn_eng,
        // unlike the others, reaches handleButton's default branch.
        if (super.handleKey(keyCode)) {
            return true;
        }
        switch (keyCode) {
            case R.id.btn_ln:
            case R.id.btn_log10:
            case R.id.btn_eng:
            case R.id.btn_power:
            case R.id.btn_square:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isFraction() {
        // Same letter-digit insertion as above, for 'F'.
        if (!base.accepts('F')) {
            onChange();
            return false;
        } else {
            int pos = listView.getCount();
            expression.add(pos, DigitTokens.digitF());
            listView.setMode(listView.getCount() + 1);
            onChange();
            return false;
        }
    }

    @Override
    public void resume() {
        // Same digit gate with '4'.
        if (!base.accepts('4')) {
            onChange();
        } else {
            super.resume();
        }
    }

    @Override
    public boolean isEnabled() {
        // Same letter-digit insertion, for 'D'.
        if (!base.accepts('D')) {
            onChange();
            return false;
        } else {
            int pos = listView.getCount();
            expression.add(pos, DigitTokens.digitD());
            listView.setMode(listView.getCount() + 1);
            onChange();
            return false;
        }
    }

    @Override
    public void start() {
        // Same digit gate with '5'.
        if (!base.accepts('5')) {
            onChange();
        } else {
            super.start();
        }
    }

    @Override
    public void stop() {
        // Same digit gate with '6'.
        if (!base.accepts('6')) {
            onChange();
        } else {
            super.stop();
        }
    }

    @Override
    public void undoEdit() {

    }

    @Override
    public void scrollUp() {

    }

    @Override
    public void loadState(Bundle storeState) {
        super.loadState(storeState);
        // Instance state
        storeState.putString("base", base.name());
        storeState.putString("bitsize", bitSize.name());
    }

    @Override
    public boolean canRedo() {
        // Converts the expression to DECIMAL; always returns true.
        return setBase(base, Radix.DECIMAL);
    }

    @Override
    public void scrollDown() {

    }

    @Override
    public void applyPreferences(SharedPreferences.Editor editor) {
        super.applyPreferences(editor);
        // Only the radix is saved; the bit size is taken from currentSettings() when loading.
        editor.putString("base", base.name()).apply();
    }

    @Override
    public void loadPreferences(SharedPreferences settingsState) {
        super.loadPreferences(settingsState);
        try {
            // An unknown stored name makes valueOf throw; the catch keeps the previous radix, and
            // the bit size is then not resynced.
            base = Radix.valueOf(
                    settingsState.getString("base",
                            Radix.DECIMAL.name()));
            this.bitSize = currentSettings().getBitSize();
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean isReady() {
        // Delegates to applyFunctionH, which inserts a left-shift operator.
        return applyFunctionH();
    }

    @Override
    public void writeState(Bundle storeState) {
        super.writeState(storeState);
        // Restores only when the bundle carries "base"; a bad radix name keeps both fields, but a
        // bad or missing "bitsize" after a good radix leaves the new radix with the old bit size.
        if (storeState != null && storeState.containsKey("base")) {
            try {
                base = Radix.valueOf(storeState.getString("base"));
                bitSize = BitSettings.BitSize.valueOf(storeState.getString("bitsize"));
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public boolean isNumeric() {
        // Same letter-digit insertion, for 'B'.
        if (!base.accepts('B')) {
            onChange();
            return false;
        } else {
            int pos = listView.getCount();
            expression.add(pos, DigitTokens.digitB());
            listView.setMode(listView.getCount() + 1);
            onChange();
            return false;
        }
    }

    @Override
    public boolean isVisible() {
        // Same letter-digit insertion, for 'E'.
        if (!base.accepts('E')) {
            onChange();
            return false;
        } else {
            int pos = listView.getCount();
            expression.add(pos, DigitTokens.digitE());
            listView.setMode(listView.getCount() + 1);
            onChange();
            return false;
        }
    }

    @Override
    public boolean isPower() {
        return false;
    }

    @Override
    public boolean isEditing() {
        // Same letter-digit insertion, for 'C'.
        if (!base.accepts('C')) {
            onChange();
            return false;
        } else {
            int pos = listView.getCount();
            expression.add(pos, DigitTokens.digitC());
            listView.setMode(listView.getCount() + 1);
            onChange();
            return false;
        }
    }

    @Override
    public boolean isRadianMode() {
        // Inserts a signed right-shift operator after prepareInput.
        prepareInput();
        applyThemes(new Token[]{OperatorFactory.createShiftRightOperator()});
        return false;
    }

    @Override
    public void toggleAlpha() {

    }

    @Override
    public void insertSpace() {

    }

    @Override
    public void resetCursor() {

    }

    @Override
    public boolean hasError() {

        // Converts the expression to HEXADECIMAL; always returns true.
        return setBase(base, Radix.HEXADECIMAL);
    }

    @Override
    public void clearHistory() {

    }

    public void applyFunctionC() {
        // Bitwise operator pattern: prepareInput runs, then the operator token is applied; here
        // NAND.
        prepareInput();
        applyThemes(new Token[]{
                OperatorFactory.createNandOperator()
        });
    }

    public boolean isSelectionRemovable() {
        return false;
    }

    @Override
    public boolean isScrollable() {
        return false;
    }

    @Override
    public void pageUp() {

    }

    @Override
    public void pageDown() {

    }

    public void applyFunctionE() {
        // Applies NOR after prepareInput.
        prepareInput();
        applyThemes(new Token[]{
                OperatorFactory.createNorOperator(),
        });
    }

    public boolean applyFunctionF() {
        // Applies XOR after prepareInput; false is always returned.
        prepareInput();
        applyThemes(new Token[]{
                OperatorFactory.createXorOperator(),
        });
        return false;
    }

    public void applyFunctionG() {
        // Applies XNOR after prepareInput.
        prepareInput();
        applyThemes(new Token[]{
                OperatorFactory.createXnorOperator()
        });
    }

    @Override
    public boolean applyFunctionH() {
        // Applies a left-shift operator after prepareInput.
        prepareInput();
        applyThemes(new Token[]{
                OperatorFactory.createShiftLeftOperator()
        });
        return false;
    }

    public boolean applyFunctionB() {
        // Applies AND after prepareInput.
        prepareInput();
        applyThemes(new Token[]{
                OperatorFactory.createAndOperator(),
        });
        return false;
    }

    @Override
    public void focusNext() {

    }

    @Override
    protected CalculatorMode getMode() {
        // Reports the mode from getBaseMode, so a subclass can change the mode by overriding that
        // single method.
        return getBaseMode();
    }

    @Override
    public void focusPrev() {

    }

    @Override
    public void selectAll() {

    }

    @Override
    public void toggleShift() {

    }

    @Override
    public void copyText() {
        // Inserts digit D when the radix accepts it.
        isEnabled();
    }

    @Override
    public void pasteText() {
        // Inserts digit E when the radix accepts it.
        isVisible();
    }

    @Override
    public void cutText() {
        // Inserts digit F when the radix accepts it.
        isFraction();
    }

    public void cancelEdit() {
    }

    @Override
    public void showMenu() {

    }

    @Override
    public void hideMenu() {
        // Inserts digit A when the radix accepts it.
        isFunctionKey();
    }

    @Override
    public boolean isHyp() {
        // Uses setTheme with a single rotate-right token; false is always returned.
        setTheme(BitFunctionFactory.createRotateRight());
        return false;
    }

    @Override
    public void showHelp() {

    }

    @Override
    public void hideHelp() {

    }

    @Override
    public void refreshDisplay() {

    }

    @Override
    public void clearViews() {
    }

    @Override
    public boolean hasActiveView() {
        return false;
    }

    @Override
    public void notifyChange() {
        // Calls the superclass resetCursor, bypassing this class's empty override.
        super.resetCursor();
    }

    @Override
    public void finish() {

    }

    @Override
    public void prepare() {
    }

    @Override
    public void refresh() {

    }

    @Override
    public void load() {

    }

    @Override
    public void dispose() {
    }

    @Override
    public void init() {
        // Same digit gate with '0'.
        if (!base.accepts('0')) {
            onChange();
        } else {
            super.init();
        }
    }

    @Override
    public void update() {
        // Calls the superclass canRedo, so this class's decimal conversion is not triggered.
        super.canRedo();
    }

    @Override
    public boolean checkKeyView(View v) {
        return false;
    }

    @Override
    public void commit() {

    }

    @Override
    public void open() {
        // Same digit gate with '9'.
        if (!base.accepts('9')) {
            onChange();
        } else {
            super.open();
        }
    }

    @Override
    public void rollback() {

    }

    @Override
    public void close() {
        // Same digit gate with '8'.
        if (!base.accepts('8')) {
            onChange();
        } else {
            super.close();
        }
    }

    @Override
    public boolean isCommitted() {
        return false;
    }

    @Override
    public void flush() {
        // Same digit gate with '7'.
        if (!base.accepts('7')) {
            onChange();
        } else {
            super.flush();
        }
    }
}
