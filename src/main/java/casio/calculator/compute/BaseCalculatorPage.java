package casio.calculator.compute;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import casio.calculator.CalculatorContract;
import casio.calculator.display.CalcAction;
import casio.calculator.display.DisplayInfo;
import casio.calculator.display.DisplayOptions;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.e.a.base.ActionHandler;
import casio.e.a.result.FormatResult;
import casio.e.e.symbol.FunctionNode;
import casio.e.e.symbol.Opcode;
import casio.e.operator.OperatorType;
import casio.e.e.symbol.BooleanLabels;
import casio.expr.base.HistoryEntry;
import casio.expr.base.HistoryStore;
import casio.expr.base.JsonHistoryStore;
import casio.expr.matrix.ExpressionList;
import casio.expr.operator.OperatorFactory;
import casio.expr.token.command.SymbolSet;
import casio.expr.token.digit.DigitTokens;
import casio.history.data.DataSource;
import casio.settings.SettingsStore;
import casio.symbolic.eval.context.EvalContext;
import casio.symbolic.eval.context.OutputType;
import casio.symbolic.eval.task.TaskBase;
import casio.token.BlockToken;
import casio.token.BlockTokens;
import casio.token.StringToken;
import casio.token.Token;
import casio.token.TokenFactory;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

import com.ralbero.calc.ti36.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The compute-mode page: the key logic of the calculator. It holds the expression being typed and
 * the last result; the display (the list view) holds the cursor. Every key of the keyboard calls one
 * method of {@link KeyboardPresenter}; the modes' pages extend this one and change single keys.
 * <p>
 * After a key has acted, the SHIFT or ALPHA state it was typed in ends, unless the key returned
 * true. While a result is shown, a key either goes on from the answer (operators, arrows) or starts
 * a new expression.
 */
public class BaseCalculatorPage<V extends CalculatorContract.ListView, P extends CalculatorContract.PresenterView>
        implements KeyboardPresenter {
    private static final String KEY_STATE = "BaseCalculatorPage.KEY_STATE";

    /**
     * The expression being typed. The list is never replaced, so all names below share it.
     */
    protected final ExpressionList expression = new ExpressionList();
    protected final ExpressionList tasks = expression;
    protected final ExpressionList tokens = expression;
    protected final ExpressionList input = expression;
    protected final ExpressionList expressions = expression;
    protected V listView;
    protected V display;
    protected V view;
    protected P dispatcher;
    protected P presenterView;
    protected P activity;
    protected P presenter;
    protected CalcAction state = CalcAction.NORMAL;
    /**
     * The last result, shown or not; Ans holds its value.
     */
    protected FormatResult lastResult;
    protected final AtomicBoolean shiftEnabled = new AtomicBoolean(false);
    protected final AtomicBoolean alphaEnabled = new AtomicBoolean(false);
    protected final AtomicBoolean alphaPressed = alphaEnabled;
    protected final AtomicBoolean hypEnabled = new AtomicBoolean(false);
    /**
     * Set by STO and RCL: the next variable key stores the answer in, or shows, that variable.
     */
    private final AtomicBoolean storeEnabled = new AtomicBoolean(false);
    private final AtomicBoolean recallEnabled = new AtomicBoolean(false);
    /**
     * True while the shown result is in decimal form after S⇔D; the result as it came is kept to
     * show again.
     */
    private boolean decimalShown = false;
    private FormatResult shownResult;
    private boolean insertMode = true;
    private HistoryStore history;
    private DataSource<HistoryEntry> dataSource;
    protected final Calculator calculator = new Calculator();

    // ---------------------------------------------------------------------------------------------
    // Page life

    /**
     * Joins this page to the presenter and its display, and shows the page's expression there.
     */
    public void attach(CalculatorContract.PresenterView presenter) {
        @SuppressWarnings("unchecked") P p = (P) presenter;
        dispatcher = activity = this.presenter = presenterView = p;
        @SuppressWarnings("unchecked") V v = presenter == null ? null : (V) presenter.getState();
        listView = display = view = v;
        if (!shouldKeepState()) {
            expression.clear();
        }
        refreshDisplay();
        refreshKeys();
    }

    @Override
    public void setModel(CalculatorContract.PresenterView model) {
        attach(model);
    }

    @Override
    public P getModel() {
        return dispatcher;
    }

    public P getPresenterView() {
        return dispatcher;
    }

    public V getListView() {
        return listView;
    }

    public V getPageView() {
        return listView;
    }

    public P getPageHost() {
        return dispatcher;
    }

    public V getMatrixEditor() {
        return listView;
    }

    /**
     * The mode this page computes in; it names the history too.
     */
    protected CalculatorMode getMode() {
        return BuiltinMode.COMPUTE;
    }

    public boolean shouldKeepState() {
        return defaultKeepState();
    }

    /**
     * A page keeps its expression when it is attached to a new display.
     */
    public boolean defaultKeepState() {
        return true;
    }

    /**
     * The settings evaluations of this page run with.
     */
    public EvalContext buildConfig() {
        return dispatcher != null ? dispatcher.getRepository() : EvalContext.createDefault();
    }

    public EvalContext getEvaluationConfig() {
        return buildConfig();
    }

    /**
     * The computation the page's expressions run through: the engine's.
     */
    protected TaskBase.CalcComputation createComputation() {
        return casio.symbolic.eval.ExpressionEngine::evaluate;
    }

    /**
     * The settings of the calculator screen this page works in.
     */
    protected casio.settings.CalcSettings currentSettings() {
        return dispatcher == null ? null : dispatcher.getPreferences();
    }

    protected Context getContext() {
        return dispatcher == null ? null : dispatcher.getHostActivity();
    }

    /**
     * Leaves this page for the one below it on the keyboard.
     */
    protected void exitPage() {
        calculator.getNavigator().popPage();
    }

    // ---------------------------------------------------------------------------------------------
    // Expression and cursor

    protected int getCursorIndex() {
        if (listView == null) return expression.size();
        return Math.min(listView.getCount(), expression.size());
    }

    protected void setCursorIndex(int index) {
        if (listView != null) listView.setMode(Math.max(0, Math.min(index, expression.size())));
    }

    public ExpressionList getExpression() {
        return expression;
    }

    @Override
    public ExpressionList getDisplay() {
        return expression;
    }

    /**
     * Replaces the expression, with the cursor after its end.
     */
    @Override
    public void setDisplay(ExpressionList display) {
        expression.replaceWith(display == null ? new ExpressionList() : new ExpressionList(display));
        refreshDisplay();
        setCursorIndex(expression.size());
    }

    @Override
    public void setDisplay(Token command) {
        insertCommand(command);
    }

    /**
     * Shows the expression and the key state on the display again.
     */
    public void refreshDisplay() {
        if (listView == null) return;
        int cursor = getCursorIndex();
        listView.setSessionItems(expression);
        setCursorIndex(cursor);
        listView.setEnabled(state != CalcAction.EVAL_RESULT);
    }

    /**
     * Called after every edit of the expression.
     */
    protected void onChange() {
        if (listView != null) listView.setSessionItems(expression);
    }

    /**
     * Inserts the tokens at the cursor and puts the cursor caret tokens after the first of them.
     * In overwrite mode (INS off) the tokens replace as many tokens after the cursor.
     */
    protected void insertTokens(int caret, Token... tokens) {
        if (state == CalcAction.EVAL_RESULT) {
            enableInput();
        }
        int pos = getCursorIndex();
        // Typing into an empty slot of a template replaces its placeholder.
        if (pos < expression.size() && isEmptyBlock(expression.get(pos))) {
            expression.remove(pos);
        } else if (pos > 0 && isEmptyBlock(expression.get(pos - 1))) {
            expression.remove(--pos);
        }
        if (!insertMode) {
            for (int i = 0; i < tokens.length && pos < expression.size(); i++) {
                expression.remove(pos);
            }
        }
        for (int i = 0; i < tokens.length; i++) {
            expression.add(pos + i, tokens[i]);
        }
        onChange();
        setCursorIndex(pos + caret);
    }

    public void insertTokens(Token... tokens) {
        insertTokens(tokens.length, tokens);
    }

    protected void insertToken(Token token) {
        insertTokens(1, token);
    }

    /**
     * The placeholder of an empty slot in a template.
     */
    protected static Token emptyBlock() {
        return BlockTokens.createEmptyBlock();
    }

    private static boolean isEmptyBlock(Token token) {
        return token.getType() == OperatorType.EMPTY_BLOCK;
    }

    /**
     * A template: the head, its bracket and as many empty slots as it has arguments, with the
     * cursor in the first slot.
     */
    protected void insertTemplate(String symbol, String name, OperatorType type, int slots) {
        Token[] tokens = new Token[2 * slots + 2];
        tokens[0] = new SymbolSet(symbol, name, type);
        tokens[1] = BlockTokens.openBracket();
        for (int i = 0; i < slots; i++) {
            if (i > 0) tokens[2 * i + 1] = TokenFactory.createTermSeparator();
            tokens[2 * i + 2] = emptyBlock();
        }
        tokens[tokens.length - 1] = BlockTokens.closeBracket();
        insertTokens(2, tokens);
    }

    /**
     * A function head and its opening bracket, as sin( or log(.
     */
    protected void insertFunction(String symbol, String name) {
        insertTokens(2, new SymbolSet(symbol, name, OperatorType.FUNCTION), BlockTokens.openBracket());
    }

    /**
     * A power with the given exponent, or with an empty exponent to type in.
     */
    protected void insertPower(Token... exponent) {
        boolean empty = exponent.length == 0;
        if (empty) exponent = new Token[]{emptyBlock()};
        Token[] tokens = new Token[exponent.length + 3];
        tokens[0] = OperatorFactory.power();
        tokens[1] = new BlockToken("(", OperatorType.B_SUPERSCRIPT_OPEN);
        System.arraycopy(exponent, 0, tokens, 2, exponent.length);
        tokens[tokens.length - 1] = new BlockToken(")", OperatorType.B_SUPERSCRIPT_CLOSE);
        prepareInput();
        insertTokens(empty ? 2 : tokens.length, tokens);
    }

    /**
     * The base of the power, raised: 10^( or e^(.
     */
    protected void insertBasePower(Token base) {
        insertTokens(3, base, OperatorFactory.power(), new BlockToken("(", OperatorType.B_SUPERSCRIPT_OPEN),
                emptyBlock(), new BlockToken(")", OperatorType.B_SUPERSCRIPT_CLOSE));
    }

    /**
     * A root; the index, when given, stands before it (the cube root has index 3).
     */
    protected void insertRoot(Token... index) {
        if (index.length == 0) {
            insertTemplate("√", "Sqrt", OperatorType.FUN_SQRT, 1);
        } else {
            insertTokens(2, new SymbolSet("√", "Surd", OperatorType.FUN_I_SURD), BlockTokens.openBracket(), emptyBlock(),
                    TokenFactory.createTermSeparator(), index[0], BlockTokens.closeBracket());
        }
    }


    /**
     * A fraction template, with the cursor in the numerator.
     */
    protected void insertFraction() {
        insertTokens(1, new BlockToken("(", OperatorType.B_FRACTION_OPEN), emptyBlock(),
                new BlockToken(")", OperatorType.B_FRACTION_CLOSE), OperatorFactory.fraction(),
                new BlockToken("(", OperatorType.B_FRACTION_OPEN), emptyBlock(),
                new BlockToken(")", OperatorType.B_FRACTION_CLOSE));
    }

    /**
     * A binary operator needs a left operand: on an empty expression after a result, that is Ans.
     */
    protected void prepareInput() {
        if (expression.isEmpty() && lastResult != null && state != CalcAction.EVAL_RESULT) {
            insertToken(Opcode.forName(Opcode.ANSWER));
        }
    }

    protected void insertOperator(Token operator) {
        prepareInput();
        insertToken(operator);
    }

    /**
     * Types a variable: stores the answer in it after STO, shows its value after RCL.
     */
    protected boolean insertVariable(String name) {
        FunctionNode variable = Opcode.forName(name);
        if (storeEnabled.getAndSet(false)) {
            if (lastResult != null) {
                variable.setValue(new ExpressionList(lastResult.getDefault()));
                if (listView != null) listView.setLabel(name + " = " + text(lastResult.getDefault()));
            }
            refreshKeys();
            return false;
        }
        if (recallEnabled.getAndSet(false)) {
            if (listView != null) listView.applyDisplay(new ExpressionList(variable.getExpressions()));
            refreshKeys();
            return false;
        }
        insertToken(variable);
        return false;
    }

    private static String text(ExpressionList list) {
        StringBuilder builder = new StringBuilder();
        for (Token token : list) builder.append(token.getDisplayText());
        return builder.toString();
    }

    /**
     * A cursor position between a power or a fraction bar and its group is no place to type at.
     */
    private boolean isCursorPlace(int index) {
        if (index <= 0 || index >= expression.size()) return true;
        Token before = expression.get(index - 1);
        Token after = expression.get(index);
        OperatorType b = before.getType();
        OperatorType a = after.getType();
        if ((b == OperatorType.OPERATOR_POWER || b == OperatorType.OPERATOR_FRACTION) && after.isBracket()) return false;
        // After a placeholder is the same place as before it; a function head and its bracket
        // stay together.
        if (b == OperatorType.EMPTY_BLOCK) return false;
        if (before instanceof SymbolSet && after.isBracket()) return false;
        return !(b == OperatorType.B_FRACTION_CLOSE && a == OperatorType.OPERATOR_FRACTION);
    }

    protected void moveCursor(int step) {
        int size = expression.size();
        int index = getCursorIndex() + step;
        if (index < 0) index = size;
        else if (index > size) index = 0;
        while (!isCursorPlace(index)) index += step;
        setCursorIndex(index);
    }

    /**
     * DEL: removes the token before the cursor; a template bracket takes its whole template.
     */
    protected void deleteBeforeCursor() {
        int pos = getCursorIndex();
        if (pos <= 0) return;
        Token token = expression.get(pos - 1);
        int from = pos - 1;
        int to = pos;
        if (token instanceof BlockToken && ((BlockToken) token).isOpen()
                && token.getType() != OperatorType.B_PARENTHESES_OPEN) {
            int depth = 0;
            for (int i = from; i < expression.size(); i++) {
                Token t = expression.get(i);
                if (t instanceof BlockToken && ((BlockToken) t).isOpen()) depth++;
                else if (t instanceof BlockToken && ((BlockToken) t).isClosing() && --depth == 0) {
                    to = i + 1;
                    break;
                }
            }
            if (from > 0 && (expression.get(from - 1).getType() == OperatorType.OPERATOR_POWER)) from--;
        } else if (token instanceof BlockToken && ((BlockToken) token).isClosing()
                && token.getType() != OperatorType.B_PARENTHESES_CLOSE) {
            moveCursor(-1);
            return;
        } else if (token.getType() == OperatorType.B_PARENTHESES_OPEN && from > 0
                && expression.get(from - 1) instanceof SymbolSet) {
            // A function head goes with its bracket; an empty template goes whole.
            from--;
            int close = -1;
            int depth = 0;
            for (int i = pos - 1; i < expression.size(); i++) {
                Token t = expression.get(i);
                if (t instanceof BlockToken && ((BlockToken) t).isOpen()) depth++;
                else if (t instanceof BlockToken && ((BlockToken) t).isClosing() && --depth == 0) {
                    close = i;
                    break;
                }
                if (depth == 1 && i > pos - 1 && !isEmptyBlock(t) && t.getType() != OperatorType.TERM_SEPARATOR) {
                    break;
                }
            }
            if (close >= 0) to = close + 1;
        } else if (token.getType() == OperatorType.TERM_SEPARATOR && isSlotBoundary(from, true)) {
            // The separator of a template's slots is part of the template.
            moveCursor(-1);
            return;
        }
        for (int i = to - 1; i >= from; i--) expression.remove(i);
        if (isSlotBoundary(from, false)) {
            expression.add(from, emptyBlock());
        }
        onChange();
        setCursorIndex(from);
        while (!isCursorPlace(getCursorIndex())) moveCursor(-1);
    }

    /**
     * True when the place at index lies in an emptied slot of a template (between its bracket or
     * separator and the next separator or bracket). With separator set, only whether the token
     * before index is a template's separator is asked.
     */
    private boolean isSlotBoundary(int index, boolean separator) {
        int depth = 0;
        for (int i = index - 1; i >= 0; i--) {
            Token t = expression.get(i);
            if (t instanceof BlockToken && ((BlockToken) t).isClosing()) depth++;
            else if (t instanceof BlockToken && ((BlockToken) t).isOpen()) {
                if (depth-- > 0) continue;
                boolean template = t.getType() == OperatorType.B_FRACTION_OPEN
                        || t.getType() == OperatorType.B_SUPERSCRIPT_OPEN
                        || (i > 0 && expression.get(i - 1) instanceof SymbolSet
                        && expression.get(i - 1).getType() != OperatorType.FUNCTION);
                if (!template) return false;
                if (separator) return true;
                Token before = index > 0 ? expression.get(index - 1) : null;
                Token after = index < expression.size() ? expression.get(index) : null;
                boolean left = before == t || (before != null && before.getType() == OperatorType.TERM_SEPARATOR);
                boolean right = after == null || after.getType() == OperatorType.TERM_SEPARATOR
                        || (after instanceof BlockToken && ((BlockToken) after).isClosing());
                return left && right;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------------
    // Key state

    /**
     * The page's state: editing, or a result shown.
     */
    protected void dispatchAction(CalcAction action) {
        state = action;
        if (listView != null) listView.setEnabled(action != CalcAction.EVAL_RESULT);
    }

    protected void setCalcAction(CalcAction action) {
        dispatchAction(action);
    }

    protected boolean isShowingResult() {
        return state == CalcAction.EVAL_RESULT;
    }

    @Override
    public void setEvaluator(CalcAction evaluator) {
        dispatchAction(evaluator);
    }

    /**
     * True while a result is shown.
     */
    @Override
    public boolean isInputEnabled() {
        return state == CalcAction.EVAL_RESULT;
    }

    /**
     * Back to editing the expression shown, with the cursor at its end.
     */
    @Override
    public void enableInput() {
        dispatchAction(CalcAction.NORMAL);
        resetBuffer();
        setCursorIndex(expression.size());
    }

    protected CalculatorContract.EditorView getEditor() {
        return dispatcher == null ? null : dispatcher.getGraphView();
    }

    protected ButtonMode getButtonMode() {
        if (shiftEnabled.get()) return ButtonMode.SHIFT;
        if (alphaEnabled.get()) return ButtonMode.ALPHA;
        return ButtonMode.NORMAL;
    }

    /**
     * Shows the key state: the keys' mode and the status bar.
     */
    @Override
    public void refreshKeys() {
        CalculatorContract.EditorView editor = getEditor();
        if (editor != null) editor.setButtonMode(getButtonMode());
        if (listView != null) {
            listView.setAdapter(new DisplayOptions()
                    .setMode(getMode())
                    .setShiftVisible(shiftEnabled.get())
                    .setAlphaVisible(alphaEnabled.get())
                    .setStoreVisible(storeEnabled.get())
                    .setRclVisible(recallEnabled.get())
                    .setMValueVisible(hasMemory()));
        }
    }

    private boolean hasMemory() {
        ExpressionList m = Opcode.forName("M").getExpressions();
        return m != null && !m.isEmpty();
    }

    /**
     * After a key: SHIFT and ALPHA end.
     */
    protected void handleUnknownView() {
        if (shiftEnabled.getAndSet(false) | alphaEnabled.getAndSet(false) | hypEnabled.getAndSet(false)) {
            refreshKeys();
        }
    }

    protected void onKeyNotHandled() {
        handleUnknownView();
    }

    /**
     * Keys that go on from a shown result, instead of starting a new expression.
     */
    public boolean handleKey(int keyCode) {
        switch (keyCode) {
            case R.id.btn_add:
            case R.id.btn_subtract:
            case R.id.btn_multiply:
            case R.id.btn_divied:
            case R.id.btn_power:
            case R.id.btn_square:
            case R.id.btn_reciprocal:
            case R.id.btn_equals:
            case R.id.btn_s_to_d:
            case R.id.btn_shift:
            case R.id.btn_alpha:
            case R.id.btn_left:
            case R.id.btn_right:
            case R.id.btn_up:
            case R.id.btn_down:
            case R.id.btn_rcl:
            case R.id.btn_calc:
            case R.id.btn_hyp:
            case R.id.btn_degree:
            case R.id.btn_ln:
            case R.id.btn_log10:
            case R.id.btn_eng:
            case R.id.btn_m_plus:
            case R.id.btn_delete:
            case R.id.btn_clear:
            case R.id.btn_modes:
            case R.id.btn_main_keyboard:
            case R.id.btn_secondary_keyboard:
                return true;
            default:
                return false;
        }
    }

    /**
     * The first look at a key while a result is shown. Returns true when the key is done with.
     */
    protected boolean handleButton(View v) {
        if (handleKey(v.getId())) {
            switch (v.getId()) {
                case R.id.btn_equals:
                case R.id.btn_s_to_d:
                case R.id.btn_shift:
                case R.id.btn_alpha:
                case R.id.btn_calc:
                case R.id.btn_rcl:
                case R.id.btn_clear:
                case R.id.btn_modes:
                case R.id.btn_m_plus:
                case R.id.btn_eng:
                case R.id.btn_up:
                case R.id.btn_down:
                case R.id.btn_main_keyboard:
                case R.id.btn_secondary_keyboard:
                    // The key acts on the result itself (RCL and STO: the variable key that follows
                    // starts a new expression).
                    return false;
                case R.id.btn_left:
                case R.id.btn_delete:
                    enableInput();
                    return true;
                case R.id.btn_right:
                    enableInput();
                    setCursorIndex(0);
                    return true;
                default:
                    // Operators go on from the answer.
                    resetBuffer();
                    refreshState();
                    break;
            }
        } else {
            resetBuffer();
            expression.clear();
            setCursorIndex(0);
        }
        dispatchAction(CalcAction.NORMAL);
        return false;
    }

    /**
     * Clears the result line.
     */
    protected void resetBuffer() {
        decimalShown = false;
        if (listView != null) {
            listView.applyDisplay(new ExpressionList());
        }
    }

    /**
     * Goes on from the answer: the expression becomes Ans.
     */
    protected void refreshState() {
        expression.clear();
        expression.add(Opcode.forName(Opcode.ANSWER));
        onChange();
        setCursorIndex(expression.size());
    }

    @Override
    public boolean onButtonClick(View view) {
        return clickKey(view);
    }

    /**
     * A key was pressed: while a result is shown handleButton looks at it first, then the key's
     * command for the current SHIFT/ALPHA state runs.
     */
    public boolean clickKey(View view) {
        if (isInputEnabled()) {
            if (handleButton(view)) {
                handleUnknownView();
                return true;
            }
        }
        if (view instanceof ButtonView) {
            if (!((ButtonView) view).dispatch(this)) {
                handleUnknownView();
            }
            return true;
        }
        return false;
    }

    /**
     * A long press acts like a press: DEL and the arrows repeat while held.
     */
    @Override
    public boolean onButtonLongPress(View view) {
        return false;
    }

    @Override
    public boolean onButtonTouch(View view, ActionHandler<Boolean, KeyboardPresenter> handler) {
        return handler.handle(this, view);
    }

    /**
     * Reports a key this page has no use for.
     */
    protected void notifyUnsupportedKey() {
        if (listView != null && dispatcher != null) {
            listView.setLabel(dispatcher.formatString(R.string.message_unsupported_key));
        }
    }

    public interface ErrorHandler {
        void handleError(Exception e);
    }

    public ErrorHandler getErrorHandler() {
        return new ErrorHandler() {
            @Override
            public void handleError(Exception e) {
                if (dispatcher != null) dispatcher.handleException(e);
            }
        };
    }

    // ---------------------------------------------------------------------------------------------
    // Evaluation

    /**
     * =: evaluates the expression; the callbacks hear of the result after the page has shown it.
     */
    public boolean evaluate(final TaskBase.CalcResultCallback... callbacks) {
        if (dispatcher == null) return false;
        if (expression.isEmpty()) {
            if (lastResult == null) return true;
            refreshState();
        }
        final ResultCallback result = new ResultCallback(this, true);
        dispatcher.evaluateWithRepository(new ExpressionList(expression), new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult formatResult) {
                result.onSuccess(formatResult);
                if (callbacks != null) for (TaskBase.CalcResultCallback c : callbacks) c.onSuccess(formatResult);
            }

            @Override
            public void onError(Exception e) {
                result.onError(e);
                if (callbacks != null) for (TaskBase.CalcResultCallback c : callbacks) c.onError(e);
            }
        }, buildConfig());
        return true;
    }

    /**
     * The page shows a result: it becomes the answer, the cursor hides and keys go on from it.
     */
    public void showResult(FormatResult result) {
        applyResult(result);
        shownResult = result;
        decimalShown = false;
        dispatchAction(CalcAction.EVAL_RESULT);
        refreshKeys();
    }

    protected void applyResult(FormatResult result) {
        lastResult = result;
        ExpressionList value = result.getDefault();
        if (value != null) {
            Opcode.forName(Opcode.ANSWER).setValue(new ExpressionList(value));
        }
    }

    /**
     * The history of this page's mode; null when the page keeps none.
     */
    public HistoryStore getHistory() {
        Context context = getContext();
        if (history == null && context != null) {
            history = new JsonHistoryStore(context, getMode());
        }
        return history;
    }

    public void addToHistory(FormatResult result) {
        updateHistory(result);
    }

    protected void updateHistory(FormatResult result) {
        HistoryStore store = getHistory();
        if (store != null && result.getDefault() != null) {
            store.addEntry(new HistoryEntry(new ExpressionList(expression), new ExpressionList(result.getDefault()), getMode()));
        }
    }

    /**
     * Keeps the result for the next start.
     */
    public void saveResult(FormatResult result) {
        Context context = getContext();
        if (context != null && result != null && result.getDefault() != null) {
            SettingsStore.getInstance(context).edit()
                    .putString(KEY_STATE + "." + getMode().getKey(), text(result.getDefault()))
                    .apply();
        }
    }

    /**
     * S⇔D: shows the result again, in decimal form or back in exact form.
     */
    protected boolean toggleResultForm() {
        if (dispatcher == null) return false;
        if (lastResult == null || state != CalcAction.EVAL_RESULT) {
            return evaluate();
        }
        if (decimalShown) {
            // Back to the result as it came.
            decimalShown = false;
            if (listView != null && shownResult != null) listView.removeListener(shownResult);
            return true;
        }
        final FormatResult exact = shownResult != null ? shownResult : lastResult;
        EvalContext context = buildConfig();
        context.setOutputType(OutputType.DECIMAL);
        dispatcher.evaluateWithRepository(new ExpressionList(exact.getDefault()), new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult result) {
                listView.reset();
                listView.removeListener(result);
                decimalShown = true;
            }

            @Override
            public void onError(Exception e) {
                listView.reset();
                getErrorHandler().handleError(e);
            }
        }, context);
        return true;
    }

    /**
     * Evaluates with a decimal result (the ≈ key).
     */
    protected boolean evaluateDecimal() {
        if (!evaluate()) return false;
        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // History and memory

    @Override
    public DataSource<HistoryEntry> getDataSource() {
        final HistoryStore store = getHistory();
        if (store == null) return null;
        if (dataSource == null) {
            dataSource = new DataSource<HistoryEntry>() {
                @Override
                public int getCount() {
                    return store.size();
                }

                @Override
                public HistoryEntry getPrevious() {
                    return store.previous();
                }

                @Override
                public HistoryEntry getNext() {
                    return store.next();
                }
            };
        }
        return dataSource;
    }

    /**
     * ▲ and ▼ on an empty expression or a result: an earlier or later calculation comes back.
     */
    protected boolean recallHistory(boolean previous) {
        DataSource<HistoryEntry> source = getDataSource();
        if (source == null || source.getCount() == 0) return false;
        HistoryEntry entry = previous ? source.getPrevious() : source.getNext();
        if (entry == null) return false;
        expression.replaceWith(new ExpressionList(entry.getInput()));
        onChange();
        setCursorIndex(expression.size());
        if (listView != null) listView.applyDisplay(entry.getOutput());
        dispatchAction(CalcAction.EVAL_RESULT);
        return true;
    }

    /**
     * M+ and M−: evaluates the expression and adds it to, or takes it from, the memory M.
     */
    protected boolean addToMemory(final boolean add) {
        if (dispatcher == null) return false;
        if (!expression.isEmpty() && state != CalcAction.EVAL_RESULT) {
            evaluate(new TaskBase.CalcResultCallback() {
                @Override
                public void onSuccess(FormatResult result) {
                    addToMemory(add);
                }

                @Override
                public void onError(Exception e) {
                }
            });
            return true;
        }
        if (lastResult == null) return false;
        ExpressionList m = new ExpressionList(Opcode.forName("M").getExpressions());
        ExpressionList sum = new ExpressionList();
        if (!m.isEmpty()) {
            sum.add(BlockTokens.openBracket());
            sum.addAll(m);
            sum.add(BlockTokens.closeBracket());
        } else {
            sum.add(DigitTokens.zero());
        }
        sum.add(add ? OperatorFactory.plus() : OperatorFactory.minus());
        sum.add(BlockTokens.openBracket());
        sum.addAll(lastResult.getDefault());
        sum.add(BlockTokens.closeBracket());
        dispatcher.evaluateWithRepository(sum, new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult result) {
                Opcode.forName("M").setValue(new ExpressionList(result.getDefault()));
                listView.reset();
                refreshKeys();
            }

            @Override
            public void onError(Exception e) {
                listView.reset();
                getErrorHandler().handleError(e);
            }
        }, buildConfig());
        return false;
    }

    // ---------------------------------------------------------------------------------------------
    // Saved state

    /**
     * Saves the page's state into the bundle.
     */
    @Override
    public void loadState(Bundle outState) {
        DisplayInfo info = new DisplayInfo();
        info.setExpression(new ExpressionList(expression));
        info.setCursorIndex(getCursorIndex());
        info.setCursorEnable(state != CalcAction.EVAL_RESULT);
        info.setLastResult(lastResult);
        info.setButtonMode(getButtonMode());
        info.setAction(state);
        outState.putSerializable(KEY_STATE, info);
    }

    /**
     * Restores the page's state from the bundle.
     */
    @Override
    public void writeState(Bundle savedState) {
        if (savedState == null || !(savedState.getSerializable(KEY_STATE) instanceof DisplayInfo)) return;
        DisplayInfo info = (DisplayInfo) savedState.getSerializable(KEY_STATE);
        if (info.getExpression() != null) expression.replaceWith(info.getExpression());
        lastResult = info.getLastResult();
        state = info.getAction() == null ? CalcAction.NORMAL : info.getAction();
        // Before attach there is no display yet; attach shows the restored expression.
        if (listView != null) refreshDisplay();
        setCursorIndex(info.getCursorIndex());
    }

    @Override
    public void applyPreferences(SharedPreferences.Editor editor) {
        editor.putBoolean(KEY_STATE + ".insert", insertMode);
    }

    @Override
    public void loadPreferences(SharedPreferences preferences) {
        insertMode = preferences.getBoolean(KEY_STATE + ".insert", true);
    }

    @Override
    public void loadPreference(SharedPreferences preferences, String key) {
        if ((KEY_STATE + ".insert").equals(key)) loadPreferences(preferences);
    }

    /**
     * The page becomes the top one again.
     */
    @Override
    public void showKeyboard() {
        handleUnknownView();
    }

    /**
     * The page is covered by another one.
     */
    @Override
    public void hideKeyboard() {
        refreshDisplay();
        refreshKeys();
    }

    @Override
    public FormatResult getRenderer() {
        return state == CalcAction.EVAL_RESULT ? lastResult : null;
    }

    // ---------------------------------------------------------------------------------------------
    // Inserting from keys and menus

    @Override
    public void setSymbols(SymbolSet set) {
        insertTokens(2, set, BlockTokens.openBracket());
    }

    /**
     * Inserts a copy of a key's token.
     */
    @Override
    public void setTheme(Token theme) {
        if (theme instanceof SymbolSet) insertCommand(theme);
        else if (theme.isOperator() && !theme.isPrefix()) insertOperator(theme);
        else insertToken(theme);
    }

    @Override
    public boolean applyThemes(Token... tokens) {
        if (tokens.length > 0) insertTokens(tokens.length, tokens);
        return false;
    }

    @Override
    public void insertCommand(Token command) {
        if (command instanceof SymbolSet) insertTokens(2, command, BlockTokens.openBracket());
        else insertToken(command);
    }

    @Override
    public void insertAnswer() {
        useLastAnswer();
    }

    protected void useLastAnswer() {
        insertToken(Opcode.forName(Opcode.ANSWER));
    }

    /**
     * A vector of the given size to fill in.
     */
    @Override
    public void setKeyLayout(int size) {
        setDisplaySize(1, size);
    }

    /**
     * A matrix of rows × columns to fill in, written as nested lists.
     */
    @Override
    public void setDisplaySize(int rows, int columns) {
        ExpressionList tokens = new ExpressionList();
        tokens.add(new StringToken("{"));
        for (int r = 0; r < rows; r++) {
            if (rows > 1) tokens.add(new StringToken("{"));
            for (int c = 0; c < columns; c++) {
                if (c > 0) tokens.add(TokenFactory.createTermSeparator());
                tokens.add(DigitTokens.zero());
            }
            if (rows > 1) tokens.add(new StringToken("}"));
            if (r < rows - 1) tokens.add(TokenFactory.createTermSeparator());
        }
        tokens.add(new StringToken("}"));
        insertTokens(tokens.size(), tokens.toArray(new Token[0]));
    }

    // ---------------------------------------------------------------------------------------------
    // The keys (KeyboardCallbacks). Each names the key it is bound to.

    /** 0 */
    @Override
    public void init() {
        insertToken(DigitTokens.zero());
    }

    /** 1 */
    @Override
    public void clearSelection() {
        insertToken(DigitTokens.one());
    }

    /** 2 */
    @Override
    public void reset() {
        insertToken(DigitTokens.two());
    }

    /** 3 */
    @Override
    public void pause() {
        insertToken(DigitTokens.three());
    }

    /** 4 */
    @Override
    public void resume() {
        insertToken(DigitTokens.four());
    }

    /** 5 */
    @Override
    public void start() {
        insertToken(DigitTokens.five());
    }

    /** 6 */
    @Override
    public void stop() {
        insertToken(DigitTokens.six());
    }

    /** 7 */
    @Override
    public void flush() {
        insertToken(DigitTokens.seven());
    }

    /** 8 */
    @Override
    public void close() {
        insertToken(DigitTokens.eight());
    }

    /** 9 */
    @Override
    public void open() {
        insertToken(DigitTokens.nine());
    }

    /** . */
    @Override
    public void openMatrix() {
        insertToken(DigitTokens.decimalSeparator());
    }

    /** + */
    @Override
    public void openTable() {
        insertOperator(OperatorFactory.plus());
    }

    /** − */
    @Override
    public void openSolver() {
        insertOperator(OperatorFactory.minus());
    }

    /** × */
    @Override
    public void openStat() {
        insertOperator(OperatorFactory.multiply());
    }

    /** ÷ */
    @Override
    public void openComplex() {
        insertOperator(OperatorFactory.divide());
    }

    /** (−) */
    @Override
    public void releaseKey() {
        insertToken(OperatorFactory.newNegative());
    }

    /** ( */
    @Override
    public void detachListeners() {
        insertToken(BlockTokens.openBracket());
    }

    /** ) */
    @Override
    public void invalidateCache() {
        insertToken(BlockTokens.closeBracket());
    }

    /** SHIFT ) : the separator of arguments */
    @Override
    public void insertSpace() {
        insertToken(TokenFactory.createTermSeparator());
    }

    /** = */
    @Override
    public boolean matchesAny(TaskBase.CalcResultCallback... callbacks) {
        return clickEquals(callbacks);
    }

    /** SHIFT = : ≈ */
    @Override
    public boolean isInfinite() {
        if (!evaluate(new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult result) {
                toggleResultForm();
            }

            @Override
            public void onError(Exception e) {
            }
        })) return false;
        return true;
    }

    /** S⇔D */
    @Override
    public void vibrate() {
        toggleResultForm();
    }

    /** SHIFT S⇔D : the result in decimal form */
    @Override
    public void updateLabel() {
        if (state == CalcAction.EVAL_RESULT && !decimalShown) toggleResultForm();
    }

    /** ◀ */
    @Override
    public boolean isSolverMode() {
        return clickLeft();
    }

    public boolean clickLeft() {
        moveCursor(-1);
        return false;
    }

    /** ▶ */
    @Override
    public boolean isGraphMode() {
        return clickRight();
    }

    public boolean clickRight() {
        moveCursor(1);
        return false;
    }

    /** ▲ */
    @Override
    public boolean isStatMode() {
        return clickUp();
    }

    public boolean clickUp() {
        if (expression.isEmpty() || state == CalcAction.EVAL_RESULT) {
            recallHistory(true);
        } else if (listView != null) {
            listView.moveUp();
        }
        return false;
    }

    /** ▼ */
    @Override
    public boolean isTableMode() {
        return clickDown();
    }

    public boolean clickDown() {
        if (expression.isEmpty() || state == CalcAction.EVAL_RESULT) {
            recallHistory(false);
        } else if (listView != null) {
            listView.moveDown();
        }
        return false;
    }

    /** AC */
    @Override
    public boolean isStatEmpty() {
        return clickAllClear();
    }

    public boolean clickAllClear() {
        expression.clear();
        storeEnabled.set(false);
        recallEnabled.set(false);
        dispatchAction(CalcAction.NORMAL);
        resetBuffer();
        onChange();
        setCursorIndex(0);
        refreshKeys();
        return false;
    }

    /** SHIFT AC : OFF, clears and leaves the keyboard on its first page */
    @Override
    public boolean isMatrixEmpty() {
        return clickOff();
    }

    public boolean clickOff() {
        isStatEmpty();
        CalculatorContract.EditorView editor = getEditor();
        if (editor != null) editor.isEmpty();
        return false;
    }

    /** DEL */
    @Override
    public boolean canUndo() {
        return clickDelete();
    }

    public boolean clickDelete() {
        deleteBeforeCursor();
        return false;
    }

    /** SHIFT DEL : INS, insert or overwrite */
    @Override
    public boolean isKeyPressed() {
        return clickInsert();
    }

    public boolean clickInsert() {
        insertMode = !insertMode;
        return false;
    }

    /** SHIFT */
    @Override
    public void toggleShift() {
        clickShift();
    }

    public boolean clickShift() {
        boolean on = !shiftEnabled.get();
        shiftEnabled.set(on);
        if (on) alphaEnabled.set(false);
        refreshKeys();
        return true;
    }

    /** ALPHA */
    @Override
    public void toggleAlpha() {
        clickAlpha();
    }

    public void clickAlpha() {
        boolean on = !alphaEnabled.get();
        alphaEnabled.set(on);
        if (on) shiftEnabled.set(false);
        refreshKeys();
    }

    @Override
    public boolean isShiftActive() {
        return shiftEnabled.get();
    }

    /** MODE */
    @Override
    public boolean isSolverEmpty() {
        return clickMode();
    }

    /**
     * The mode list: a picked row opens that mode; its buttons open the formulas and the help
     * document of the mode.
     */
    public boolean clickMode() {
        if (dispatcher == null) return false;
        final android.app.Activity host = dispatcher.getHostActivity();
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(host);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(host));
        casio.calculator.adapter.CommandListAdapter adapter = new casio.calculator.adapter.CommandListAdapter(host);
        list.setAdapter(adapter);
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(host).setView(list).show();
        adapter.setListener(new casio.calculator.adapter.CommandListAdapter.ItemActionListener() {
            @Override
            public void onItemSelected(CalculatorMode mode) {
                dialog.dismiss();
                dispatcher.showResult(mode);
            }

            @Override
            public void onFormulaRequested(CalculatorMode mode) {
                dialog.dismiss();
                host.startActivity(new android.content.Intent(host, com.ralbero.calc.ti36.formulas.FormulasActivity.class)
                        .putExtra(com.ralbero.calc.ti36.formulas.FormulasActivity.EXTRA_FORMULA_ID, mode.getFormulaId()));
            }

            @Override
            public void onDocumentRequested(CalculatorMode mode) {
                dialog.dismiss();
                host.startActivity(new android.content.Intent(host, com.ralbero.calc.ti36.document.DocumentActivity.class)
                        .putExtra(com.ralbero.calc.ti36.document.DocumentActivity.EXTRA_DOCUMENT,
                                new casio.h.text.VideoPlaylist(mode.getHelpPath(), mode.getTitle(host).toString(), null)));
            }
        });
        return false;
    }

    /** SHIFT MODE : SETUP */
    @Override
    public boolean isTableEmpty() {
        clickSetup();
        return false;
    }

    public void clickSetup() {
        if (dispatcher != null) dispatcher.openSettings();
    }

    /** sin, or sinh after hyp */
    @Override
    public void clearViews() {
        trigonometric("sin", "Sin");
    }

    /** cos */
    @Override
    public void prepare() {
        trigonometric("cos", "Cos");
    }

    /** tan */
    @Override
    public void dispose() {
        trigonometric("tan", "Tan");
    }

    /** SHIFT sin : sin⁻¹ */
    @Override
    public void rollback() {
        trigonometric("asin", "ArcSin");
    }

    /** SHIFT cos : cos⁻¹ */
    @Override
    public void commit() {
        trigonometric("acos", "ArcCos");
    }

    /** SHIFT tan : tan⁻¹ */
    @Override
    public void sync() {
        trigonometric("atan", "ArcTan");
    }

    /** cot */
    @Override
    public void finish() {
        trigonometric("cot", "Cot");
    }

    /** cot⁻¹ */
    @Override
    public void refresh() {
        trigonometric("acot", "ArcCot");
    }

    private void trigonometric(String symbol, String name) {
        if (hypEnabled.getAndSet(false)) {
            insertFunction(symbol.startsWith("a") ? symbol + "h" : symbol + "h",
                    name.startsWith("Arc") ? name + "h" : name + "h");
        } else {
            insertFunction(symbol, name);
        }
    }

    /** hyp : the next trigonometric key is hyperbolic */
    @Override
    public boolean isHyp() {
        hypEnabled.set(!hypEnabled.get());
        return false;
    }

    /** SHIFT hyp : Abs */
    @Override
    public boolean isAttached() {
        insertTemplate("Abs", "Abs", OperatorType.FUN_ABS, 1);
        return false;
    }

    /** log */
    @Override
    public boolean isOverflow() {
        insertFunction("log", "Log10");
        return false;
    }

    /** ln */
    @Override
    public boolean isNegative() {
        insertFunction("ln", "Log");
        return false;
    }

    /** SHIFT log : 10^■ */
    @Override
    public void updateColors() {
        insertBasePower(DigitTokens.one());
        expression.add(getCursorIndex() - 2, DigitTokens.zero());
        onChange();
        setCursorIndex(getCursorIndex() + 1);
    }

    /** SHIFT ln : e^■ */
    @Override
    public void updateFonts() {
        insertBasePower(BooleanLabels.euler());
    }

    /** log■(□) */
    @Override
    public void reloadKeys() {
        insertTemplate("log", "Log", OperatorType.FUN_LOG_N, 2);
    }

    /** SHIFT log■ : Σ */
    @Override
    public void reloadTheme() {
        insertTemplate("Σ", "Sum", OperatorType.FUN_SUM, 4);
    }

    /** √ */
    @Override
    public void recycle() {
        insertRoot();
    }

    /** SHIFT √ : ∛ */
    @Override
    public void updateLayout() {
        insertRoot(DigitTokens.three());
    }

    /** SHIFT x^■ : ■√ */
    @Override
    public void animateIn() {
        insertTemplate("√", "Surd", OperatorType.FUN_I_SURD, 2);
    }

    /** x² */
    @Override
    public boolean canRedo() {
        insertPower(DigitTokens.two());
        return false;
    }

    /** SHIFT x² : x³ */
    @Override
    public void updateSize() {
        insertPower(DigitTokens.three());
    }

    /** x^■ */
    @Override
    public boolean hasError() {
        insertPower();
        return false;
    }

    /** x⁻¹ */
    @Override
    public void showKeyHint() {
        insertPower(OperatorFactory.newNegative(), DigitTokens.one());
    }

    /** SHIFT x⁻¹ : x! */
    @Override
    public void attachListeners() {
        insertOperator(OperatorFactory.factorial());
    }

    /** ▭/▭ */
    @Override
    public void redoEdit() {
        insertFraction();
    }

    /** SHIFT ▭/▭ : mixed fraction */
    @Override
    public void animateOut() {
        insertTemplate("", "MixedFraction", OperatorType.FUN_MIXED_FRACTION, 3);
    }

    /** ∫ with limits */
    @Override
    public void restoreState() {
        insertTemplate("∫", "NIntegrate", OperatorType.FUN_DEFINED_INTEGRATE, 4);
    }

    /** SHIFT ∫ : d/dx at a point */
    @Override
    public void saveState() {
        insertTemplate("d/dx", "ND", OperatorType.FUN_NUMERIC_DERIVATIVE, 3);
    }

    /** ALPHA ∫ : the colon between statements */
    @Override
    public void dismissPopup() {
        insertToken(TokenFactory.createColon());
    }

    /** ×10^■ */
    @Override
    public boolean isPower() {
        insertOperator(OperatorFactory.exp());
        return false;
    }

    /** SHIFT ×10^■ : π */
    @Override
    public void pageUp() {
        insertToken(BooleanLabels.pi());
    }

    /** ALPHA ×10^■ : e */
    @Override
    public void scrollDown() {
        insertToken(BooleanLabels.euler());
    }

    /** ALPHA ENG : i */
    @Override
    public void focusNext() {
        insertToken(BooleanLabels.imaginary());
    }

    /** °'" */
    @Override
    public void copyText() {
        insertToken(TokenFactory.createDegree());
    }

    /** SHIFT (−) : ∠ */
    @Override
    public boolean isViewSelected(View view) {
        insertOperator(OperatorFactory.polar());
        return false;
    }

    /** SHIFT ( : % */
    @Override
    public boolean hasActiveView() {
        insertOperator(OperatorFactory.percent());
        return false;
    }

    /** SHIFT × : nPr */
    @Override
    public boolean isSelectionEmpty() {
        insertOperator(OperatorFactory.permutation());
        return false;
    }

    /** SHIFT ÷ : nCr */
    @Override
    public boolean isScrollable() {
        insertOperator(OperatorFactory.combination());
        return false;
    }

    /** SHIFT + : Pol( */
    @Override
    public boolean isReady() {
        insertFunction("Pol", "ToPolarCoordinates");
        return false;
    }

    /** SHIFT − : Rec( */
    @Override
    public boolean isDirty() {
        insertFunction("Rec", "FromPolarCoordinates");
        return false;
    }

    /** SHIFT 0 : Rnd( */
    @Override
    public boolean isFormulaValid() {
        insertFunction("Rnd", "Round");
        return false;
    }

    /** SHIFT . : Ran# */
    @Override
    public boolean isCommitted() {
        insertTokens(3, new SymbolSet("Ran#", "RandomReal", OperatorType.FUNCTION), BlockTokens.openBracket(),
                BlockTokens.closeBracket());
        return false;
    }

    /** ▶r∠φ */
    @Override
    public boolean isMatrixMode() {
        insertToken(TokenFactory.createPolarDefault());
        return false;
    }

    /** ▶a+bi */
    @Override
    public boolean isComplexMode() {
        insertToken(TokenFactory.createComplexDefault());
        return false;
    }

    /** MC : the memory M is cleared */
    @Override
    public boolean isKeyEnabled() {
        Opcode.forName("M").setValue(new ExpressionList());
        refreshKeys();
        return false;
    }

    /** MR : the memory M */
    @Override
    public boolean isKeyVisible() {
        insertToken(Opcode.forName("M"));
        return false;
    }

    /** M+ */
    @Override
    public boolean isRadianMode() {
        return addToMemory(true);
    }

    /** SHIFT M+ : M− */
    @Override
    public boolean isDegreeMode() {
        return addToMemory(false);
    }

    /** RCL : the next variable key shows its value */
    @Override
    public void pasteText() {
        recallEnabled.set(true);
        storeEnabled.set(false);
        refreshKeys();
    }

    /** SHIFT RCL : STO, the next variable key stores the answer */
    @Override
    public void cutText() {
        storeEnabled.set(true);
        recallEnabled.set(false);
        refreshKeys();
    }

    /** ENG : the result with an exponent that is a multiple of 3 */
    @Override
    public void undoEdit() {
        insertFunction("Eng", "EngineeringForm");
    }

    /** SHIFT ENG : the engineering prefixes */
    @Override
    public void focusPrev() {
        insertToken(OperatorFactory.PREFIXES.get(0).copyToken());
    }

    /** ALPHA (−) : A */
    @Override
    public boolean isFunctionKey() {
        return insertVariable("A");
    }

    /** ALPHA °'" : B */
    @Override
    public boolean isNumeric() {
        return insertVariable("B");
    }

    /** ALPHA hyp : C */
    @Override
    public boolean isEditing() {
        return insertVariable("C");
    }

    /** ALPHA sin : D */
    @Override
    public boolean isEnabled() {
        return insertVariable("D");
    }

    /** ALPHA cos : E */
    @Override
    public boolean isVisible() {
        return insertVariable("E");
    }

    /** ALPHA tan : F */
    @Override
    public boolean isFraction() {
        return insertVariable("F");
    }

    /** ALPHA M+ : M */
    @Override
    public void hideKeyHint() {
        insertVariable("M");
    }

    /** ALPHA ) and the x key : x */
    @Override
    public boolean isLandscape() {
        return insertVariable("x");
    }

    /** ALPHA S⇔D and the y key : y */
    @Override
    public boolean isTablet() {
        return insertVariable("y");
    }

    /** r */
    @Override
    public boolean isDarkTheme() {
        return insertVariable("r");
    }

    /** s */
    @Override
    public boolean isRtl() {
        return insertVariable("s");
    }

    /** t */
    @Override
    public boolean isHapticOn() {
        return insertVariable("t");
    }

    /** u */
    @Override
    public boolean isSoundOn() {
        return insertVariable("u");
    }

    /** v */
    @Override
    public boolean hasHints() {
        return insertVariable("v");
    }

    /** z */
    @Override
    public boolean hasPopup() {
        return insertVariable("z");
    }

    /** SHIFT v : θ */
    @Override
    public boolean isGraphEmpty() {
        return insertVariable("θ");
    }

    /** ALPHA = : the equal sign */
    @Override
    public boolean onViewDrag(View view) {
        insertOperator(casio.expr.operator.OperatorTokens.newEqual());
        return false;
    }

    /** CALC : asks for the value of each variable, then evaluates */
    @Override
    public boolean onViewFocus(View view) {
        ArrayList<ExpressionList> lists = new ArrayList<>();
        lists.add(expression);
        Iterator<ExpressionList> it = lists.iterator();
        ArrayList<FunctionNode> variables = ComputeSetValueListener.collectUniqueItems(it);
        CalculatorContract.EditorView editor = getEditor();
        if (variables.isEmpty() || editor == null) {
            return evaluate();
        }
        editor.setSelection(new ComputeSetValueListener(variables.iterator()));
        return true;
    }

    /** SHIFT CALC : SOLVE for x */
    @Override
    public boolean onViewHover(View view) {
        insertFunction("Solve", "NSolve");
        return false;
    }

    /** the function list key */
    @Override
    public void requestFocus() {
        CalculatorContract.EditorView editor = getEditor();
        if (editor instanceof casio.calculator.keyboard.BaseKeyboardFragment) {
            ((casio.calculator.keyboard.BaseKeyboardFragment) editor).setupButtonLabels(R.array.function_list, null);
        }
    }

    /** SHIFT 7 : CONST, the constants sheet */
    @Override
    public void showHelp() {
        if (dispatcher != null) dispatcher.showConstant(insertingCallback());
    }

    /** SHIFT 8 : CONV, the unit conversion sheet */
    @Override
    public void hideHelp() {
        if (dispatcher != null) dispatcher.openDialog(insertingCallback());
    }

    private TaskBase.CalcResultCallback insertingCallback() {
        return new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult result) {
                ExpressionList items = result.getDefault();
                if (items != null && !items.isEmpty()) insertTokens(items.size(), items.toArray(new Token[0]));
            }

            @Override
            public void onError(Exception e) {
                getErrorHandler().handleError(e);
            }
        };
    }

    /** SHIFT 9 : CLR, the variables and the memory are cleared */
    @Override
    public void clearHistory() {
        clickClear();
    }

    public void clickClear() {
        for (String name : Opcode.VARIABLE_NAMES) {
            Opcode.forName(name).setValue(new ExpressionList());
        }
        isStatEmpty();
    }

    /**
     * Clears the history of this page's mode.
     */
    @Override
    public void clearList() {
        HistoryStore store = getHistory();
        if (store != null) {
            store.clear();
        }
    }

    // The calculus, algebra and matrix keys of the second page.

    /** ∫dx */
    @Override
    public void pageDown() {
        insertTemplate("∫", "Integrate", OperatorType.FUN_UNDEFINED_INTEGRATE, 2);
    }

    /** d/dx */
    @Override
    public void scrollUp() {
        insertTemplate("d/dx", "D", OperatorType.FUN_DERIVATIVE, 2);
    }

    /** SHIFT d/dx : the derivative of a higher order */
    @Override
    public void flashKey() {
        insertFunction("dⁿ/dxⁿ", "D");
    }

    /** Factor */
    @Override
    public boolean isPopupShown() {
        insertFunction("Factor", "Factor");
        return false;
    }

    /** SHIFT Factor : the prime factors */
    @Override
    public void playSound() {
        insertFunction("FactorInteger", "FactorInteger");
    }

    /** SHIFT °'" : FACT, the prime factors of the answer */
    @Override
    public boolean isAlphaActive() {
        insertFunction("FactorInteger", "FactorInteger");
        return false;
    }

    /** Expand */
    @Override
    public boolean isAnimating() {
        insertFunction("Expand", "Expand");
        return false;
    }

    /** Simplify */
    @Override
    public boolean isLocked() {
        insertFunction("Simplify", "Simplify");
        return false;
    }

    /**
     * Graph (a premium key): the graphs of the expression go to the graph screen, in the document
     * the calculator rewrites each time.
     */
    @Override
    public boolean isListEmpty() {
        if (dispatcher == null) return false;
        try {
            casio.settings.CalcSettings settings = currentSettings();
            casio.settings.GraphSettings graph = settings instanceof casio.settings.GraphSettings
                    ? (casio.settings.GraphSettings) settings : null;
            dispatcher.exportDocument(casio.e.a.graph.GraphFormResolver.buildGraphs(new ExpressionList(expression),
                    buildConfig(), graph == null ? null : graph.getGraphMode(), graph),
                    casio.graph.GraphListFragment.ti84File);
        } catch (Exception e) {
            dispatcher.handleException(e);
        }
        return false;
    }


    /** ALPHA Γ : β */
    @Override
    public boolean isSelected() {
        insertFunction("Beta", "Beta");
        return false;
    }

    /** SHIFT Γ : ψ */
    @Override
    public void resetKeys() {
        insertFunction("PolyGamma", "PolyGamma");
    }

    /** the matrix key */
    @Override
    public boolean isCompact() {
        setDisplaySize(2, 2);
        return false;
    }

    // The menu keys open the menus of the modes that have them.

    /** OPTN (SHIFT Ans): the menu of the mode; MENU (ALPHA Ans) is onViewRelease */
    @Override
    public boolean onViewTouched(View view) {
        return onClick(view);
    }

    public boolean onClick(View view) {
        return canHandleView(view);
    }

    @Override
    public boolean onViewHoldKey(View view) {
        notifyUnsupportedKey();
        return false;
    }

    @Override
    public boolean onViewSelect(View view) {
        new casio.calculator.functions.NumberTheoryMenu(dispatcher).show(this, view);
        return false;
    }

    @Override
    public void removeView(View view) {
        new casio.calculator.functions.SymbolMenu(dispatcher).show(this, view);
    }

    @Override
    public boolean isViewPressed(View view) {
        new casio.calculator.functions.BooleanMenu(dispatcher).show(this, view);
        return false;
    }

    @Override
    public void attachView(View view) {
        new casio.calculator.functions.CombinatoricsMenu(dispatcher).show(this, view);
    }

    @Override
    public void setViewTag(View view) {
        new casio.calculator.functions.MathMenu(dispatcher).show(this, view);
    }

    @Override
    public void bindView(View view) {
        new casio.calculator.functions.AlgebraMenu(dispatcher, false).show(this, view);
    }

    @Override
    public void unbindView(View view) {
        new casio.calculator.functions.StatisticsMenu(dispatcher, false).show(this, view);
    }

    @Override
    public boolean canHandleView(View view) {
        notifyUnsupportedKey();
        return false;
    }

    @Override
    public boolean onViewRelease(View view) {
        notifyUnsupportedKey();
        return false;
    }

    @Override
    public boolean checkKeyView(View view) {
        notifyUnsupportedKey();
        return false;
    }

    // Editing actions the pages call.

    @Override
    public void clearInput() {
        expression.clear();
        onChange();
        setCursorIndex(0);
    }

    @Override
    public void deleteChar() {
        deleteBeforeCursor();
    }

    @Override
    public void moveLeft() {
        moveCursor(-1);
    }

    @Override
    public void moveRight() {
        moveCursor(1);
    }

    @Override
    public void resetCursor() {
        setCursorIndex(expression.size());
    }

    @Override
    public void selectAll() {
        setCursorIndex(0);
    }

    @Override
    public boolean hasResult() {
        return lastResult != null;
    }

    @Override
    public void notifyChange() {
        onChange();
    }

    @Override
    public void update() {
        refreshDisplay();
    }

    @Override
    public void load() {
        refreshDisplay();
        refreshKeys();
    }

    @Override
    public void showMenu() {
        onClick(null);
    }

    @Override
    public void hideMenu() {
        refreshKeys();
    }

    // ---------------------------------------------------------------------------------------------
    // The names the compute pages use for the keys. Each key goes through its hook, so a page that
    // overrides a hook changes that key.

    /**
     * Opens the history of past calculations.
     */
    public boolean clickHistory() {
        CalculatorContract.EditorView editor = getEditor();
        if (editor instanceof casio.calculator.keyboard.BaseKeyboardFragment) {
            ((casio.calculator.keyboard.BaseKeyboardFragment) editor).openHistory();
        }
        return false;
    }

    /**
     * = : evaluates; a page may take it over.
     */
    public boolean clickEquals(TaskBase.CalcResultCallback... callbacks) {
        return evaluate(callbacks);
    }

    public ExpressionList getHistoryExpression() {
        return expression;
    }

    /**
     * Empties the display and lets it take input again.
     */
    protected void resetDisplay() {
        expression.clear();
        resetBuffer();
        refreshDisplay();
        dispatchAction(CalcAction.NORMAL);
    }

    /**
     * The keyboard pages and the display seen from a page.
     */
    public class Calculator {
        private final Navigator navigator = new Navigator();

        public Navigator getNavigator() {
            return navigator;
        }

        public V getDisplay() {
            return listView;
        }

        public void evaluate(ExpressionList expressions, TaskBase.CalcResultCallback callback, EvalContext config) {
            dispatcher.evaluateWithRepository(new ExpressionList(expressions), callback, config);
        }
    }

    public class Navigator {
        /**
         * Takes this page off the keyboard and returns the page below it, now on top.
         */
        public BaseCalculatorPage popPage() {
            CalculatorContract.EditorView editor = getEditor();
            return (BaseCalculatorPage) editor.getEditModel();
        }
    }
}
