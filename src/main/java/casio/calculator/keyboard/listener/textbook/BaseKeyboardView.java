/*
 * Turns each key view of the keyboard layout into a ButtonView that knows what to run. onButton
 * passes an id to setupButton, which picks the plain, SHIFT and ALPHA Key values for it and calls
 * bind. bind wraps each Key in a KeyCommand and stores the commands on the button. refreshButton
 * then applies any provider label and registers the button with the host fragment. On a press, a
 * KeyCommand runs against the KeyboardPresenter it is given. Subclasses change the mapping by
 * overriding setupButton and setting buttonProvider.
 */
package casio.calculator.keyboard.listener.textbook;

import android.view.View;
import android.view.ViewParent;

import casio.calculator.base.BaseNPresenter;
import casio.calculator.compute.BaseCalculatorPage;
import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.label.ButtonHandlerBase;
import casio.calculator.label.ButtonProvider;
import casio.e.a.base.ActionHandler;
import casio.evaluator.config.output.BitSettings;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.viewgroup.KeyboardPager;

import java.util.ArrayList;

/**
 * Binds the keys of the natural textbook keyboard: each key gets a command for its plain press and
 * for its SHIFT and ALPHA functions, all of them calls on the page on top of the keyboard. The key
 * labels are the layout's own unless a label provider is set.
 */
public class BaseKeyboardView extends ButtonHandlerBase {
    /**
     * Labels the keys when set; the keys keep the layout's labels where it gives none.
     */
    protected ButtonProvider buttonProvider;

    public BaseKeyboardView(BaseKeyboardFragment fragment) {
        super(fragment);
    }

    @Override
    public void onButton(View v, int id) {
        // Every key goes through setupButton, so a subclass override decides all keys. The ones it
        // does not list reach this class through super.
        setupButton(v, id);
    }

    /**
     * Gives the key with the id its commands. The ◀ key brings the other arrow keys along.
     */
    public void setupButton(View keyboardView, int buttonId) {
        // Each case lists the plain press, then SHIFT, then ALPHA, and a null leaves that mode
        // without a command on the key. Example: the (-) key runs NEGATIVE, with SHIFT it runs
        // ANGLE, and with ALPHA it runs VAR_A.
        switch (buttonId) {
            case R.id.btn_shift:
                bind(keyboardView, buttonId, Key.SHIFT, null, null);
                break;
            case R.id.btn_alpha:
                bind(keyboardView, buttonId, Key.ALPHA, null, null);
                break;
            case R.id.btn_left:
                // Only this case binds RIGHT, UP and DOWN. Called with their own ids, those keys
                // reach the default branch, which registers them without setting commands. The
                // four arrows therefore get commands only when btn_left is set up.
                bind(keyboardView, R.id.btn_left, Key.LEFT, null, null);
                bind(keyboardView, R.id.btn_right, Key.RIGHT, null, null);
                bind(keyboardView, R.id.btn_up, Key.UP, null, null);
                bind(keyboardView, R.id.btn_down, Key.DOWN, null, null);
                break;
            case R.id.btn_modes:
                bind(keyboardView, buttonId, Key.MODE, Key.SETUP, null);
                break;
            case R.id.btn_main_keyboard:
                bind(keyboardView, buttonId, Key.MAIN_PAGE, null, null);
                break;
            case R.id.btn_secondary_keyboard:
                // SECOND_PAGE and MAIN_PAGE switch the keyboard pager through showPage instead of
                // acting on page content.
                bind(keyboardView, buttonId, Key.SECOND_PAGE, Key.HISTORY, null);
                break;
            case R.id.btn_calc:
                // CALC, SOLVE and EQUAL_SIGN are among the few commands that hand the key view
                // itself to the presenter.
                bind(keyboardView, buttonId, Key.CALC, Key.SOLVE, Key.EQUAL_SIGN);
                break;
            case R.id.btn_defined_integrate:
                bind(keyboardView, buttonId, Key.INTEGRAL, Key.DERIVATIVE, Key.COLON);
                break;
            case R.id.btn_reciprocal:
                bind(keyboardView, buttonId, Key.RECIPROCAL, Key.FACTORIAL, null);
                break;
            case R.id.btn_log_n:
                bind(keyboardView, buttonId, Key.LOG_N, Key.SUM, null);
                break;
            case R.id.btn_frac:
                bind(keyboardView, buttonId, Key.FRACTION, Key.MIXED_FRACTION, null);
                break;
            case R.id.btn_sqrt:
                bind(keyboardView, buttonId, Key.SQRT, Key.CBRT, null);
                break;
            case R.id.btn_square:
                bind(keyboardView, buttonId, Key.SQUARE, Key.CUBE, null);
                break;
            case R.id.btn_power:
                bind(keyboardView, buttonId, Key.POWER, Key.ROOT, null);
                break;
            case R.id.btn_log10:
                bind(keyboardView, buttonId, Key.LOG, Key.TEN_POWER, null);
                break;
            case R.id.btn_ln:
                bind(keyboardView, buttonId, Key.LN, Key.E_POWER, null);
                break;
            case R.id.btn_neg:
                bind(keyboardView, buttonId, Key.NEGATIVE, Key.ANGLE, Key.VAR_A);
                break;
            case R.id.btn_degree:
                bind(keyboardView, buttonId, Key.DEGREE, Key.PRIME_FACTORS, Key.VAR_B);
                break;
            case R.id.btn_hyp:
                bind(keyboardView, buttonId, Key.HYP, Key.ABS, Key.VAR_C);
                break;
            case R.id.btn_sin:
                bind(keyboardView, buttonId, Key.SIN, Key.ASIN, Key.VAR_D);
                break;
            case R.id.btn_cos:
                bind(keyboardView, buttonId, Key.COS, Key.ACOS, Key.VAR_E);
                break;
            case R.id.btn_tan:
                bind(keyboardView, buttonId, Key.TAN, Key.ATAN, Key.VAR_F);
                break;
            case R.id.btn_rcl:
                bind(keyboardView, buttonId, Key.RCL, Key.STO, null);
                break;
            case R.id.btn_eng:
                bind(keyboardView, buttonId, Key.ENG, Key.ENG_PREFIX, Key.IMAGINARY);
                break;
            case R.id.btn_open_parentheses:
                bind(keyboardView, buttonId, Key.OPEN, Key.PERCENT, null);
                break;
            case R.id.btn_closed_parentheses:
                bind(keyboardView, buttonId, Key.CLOSE, Key.COMMA, Key.VAR_X);
                break;
            case R.id.btn_s_to_d:
                bind(keyboardView, buttonId, Key.S_TO_D, Key.DECIMAL_FORM, Key.VAR_Y);
                break;
            case R.id.btn_m_plus:
                bind(keyboardView, buttonId, Key.M_PLUS, Key.M_MINUS, Key.VAR_M);
                break;
            case R.id.btn_seven:
                bind(keyboardView, buttonId, Key.DIGIT_7, Key.CONSTANTS, null);
                break;
            case R.id.btn_eight:
                bind(keyboardView, buttonId, Key.DIGIT_8, Key.CONVERSIONS, null);
                break;
            case R.id.btn_nine:
                bind(keyboardView, buttonId, Key.DIGIT_9, Key.CLEAR_MEMORY, null);
                break;
            case R.id.btn_delete:
                bind(keyboardView, buttonId, Key.DELETE, Key.INSERT, null);
                break;
            case R.id.btn_clear:
                bind(keyboardView, buttonId, Key.ALL_CLEAR, Key.OFF, null);
                break;
            case R.id.btn_four:
                bind(keyboardView, buttonId, Key.DIGIT_4, null, null);
                break;
            case R.id.btn_five:
                bind(keyboardView, buttonId, Key.DIGIT_5, null, null);
                break;
            case R.id.btn_six:
                bind(keyboardView, buttonId, Key.DIGIT_6, null, null);
                break;
            case R.id.btn_multiply:
                bind(keyboardView, buttonId, Key.MULTIPLY, Key.PERMUTATION, null);
                break;
            case R.id.btn_divied:
                bind(keyboardView, buttonId, Key.DIVIDE, Key.COMBINATION, null);
                break;
            case R.id.btn_one:
                bind(keyboardView, buttonId, Key.DIGIT_1, null, null);
                break;
            case R.id.btn_two:
                bind(keyboardView, buttonId, Key.DIGIT_2, null, null);
                break;
            case R.id.btn_three:
                bind(keyboardView, buttonId, Key.DIGIT_3, null, null);
                break;
            case R.id.btn_add:
                bind(keyboardView, buttonId, Key.PLUS, Key.POLAR, null);
                break;
            case R.id.btn_subtract:
                bind(keyboardView, buttonId, Key.MINUS, Key.RECTANGULAR, null);
                break;
            case R.id.btn_zero:
                bind(keyboardView, buttonId, Key.DIGIT_0, Key.ROUND, null);
                break;
            case R.id.btn_decimal_separator:
                bind(keyboardView, buttonId, Key.POINT, Key.RANDOM, null);
                break;
            case R.id.btn_exp:
                bind(keyboardView, buttonId, Key.EXP, Key.PI, Key.EULER);
                break;
            case R.id.btn_ans:
                // On this keyboard OPTN is the SHIFT function of Ans. The BASE-N listener instead
                // binds it as the plain press of btn_calc.
                bind(keyboardView, buttonId, Key.ANS, Key.OPTN, Key.MENU);
                break;
            case R.id.btn_equals:
                bind(keyboardView, buttonId, Key.EQUALS, Key.APPROX, null);
                break;
            // btn_percent and btn_plus_minus repeat commands that other keys also carry: PERCENT
            // is the SHIFT function of '(' and NEGATIVE is the plain press of (-). bind skips them
            // in layouts that lack them.
            case R.id.btn_percent:
                bind(keyboardView, buttonId, Key.PERCENT, null, null);
                break;
            case R.id.btn_plus_minus:
                bind(keyboardView, buttonId, Key.NEGATIVE, null, null);
                break;
            default:
                // Keys of this id that the layout holds are still registered, so zoom and mode
                // changes reach them.
                View view = keyboardView.findViewById(buttonId);
                // A view that is not a ButtonView, or an id with no view at all, is skipped.
                if (view instanceof ButtonView) {
                    refreshButton((ButtonView) view);
                }
                break;
        }
    }

    /**
     * Gives the key its commands; a missing key (this layout has none) is skipped.
     */
    protected void bind(View keyboardView, int id, Key normal, Key shift, Key alpha) {
        View view = keyboardView.findViewById(id);
        // findViewById searches only the given view and its descendants, so a key outside that
        // tree counts as missing.
        if (!(view instanceof ButtonView)) {
            return;
        }
        ButtonView button = (ButtonView) view;
        // The list holds at most three descriptors, in NORMAL, SHIFT, ALPHA order. A key bound
        // with one Key gets a one-element list.
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        if (normal != null) commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new KeyCommand(normal)));
        if (shift != null) commands.add(new ButtonDescriptor(ButtonMode.SHIFT, new KeyCommand(shift)));
        if (alpha != null) commands.add(new ButtonDescriptor(ButtonMode.ALPHA, new KeyCommand(alpha)));
        button.setCommands(commands);
        refreshButton(button);
    }

    /**
     * Labels the key from the provider, if any, and registers it with the keyboard. DEL and the
     * arrow keys repeat while held.
     */
    protected void refreshButton(ButtonView button) {
        if (buttonProvider != null) {
            // On each refresh the provider also becomes the handler base's label resolver. With no
            // provider, both the resolver and the key's label stay as they were.
            labelResolver = buttonProvider;
            button.setLabel(buttonProvider.getLabel(button.getId()));
        }
        switch (button.getId()) {
            case R.id.btn_delete:
            case R.id.btn_left:
            case R.id.btn_right:
            case R.id.btn_up:
            case R.id.btn_down:
                // Only these five ids go through setSourceAnimated. A new key that should repeat
                // while held has to be added to this list.
                host.setSourceAnimated(button, true);
                break;
            default:
                host.setSource(button);
                break;
        }
    }

    /**
     * Shows the page of the keyboard pager the key sits on.
     */
    private static void showPage(View key, int page) {
        ViewParent parent = key.getParent();
        // Climbs the parent chain until it finds a KeyboardPager. If there is none, for instance
        // for a key outside any pager, nothing changes.
        while (parent != null && !(parent instanceof KeyboardPager)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((KeyboardPager) parent).setCurrentItem(page);
        }
    }

    /**
     * What a key does.
     */
    protected enum Key {
        /**
         * Plain, SHIFT and ALPHA functions share this one enum, and KeyCommand.handle decides what
         * each does. NOT through BITS are bound by the BASE-N listener, not by the textbook
         * bindings here.
         */
        SHIFT, ALPHA, LEFT, RIGHT, UP, DOWN, MODE, SETUP, MAIN_PAGE, SECOND_PAGE, CALC, SOLVE, EQUAL_SIGN,
        INTEGRAL, DERIVATIVE, COLON, RECIPROCAL, FACTORIAL, LOG_N, SUM, FRACTION, MIXED_FRACTION, SQRT, CBRT,
        SQUARE, CUBE, POWER, ROOT, LOG, TEN_POWER, LN, E_POWER, NEGATIVE, ANGLE, DEGREE, PRIME_FACTORS, HYP, ABS,
        SIN, ASIN, COS, ACOS, TAN, ATAN, RCL, STO, ENG, ENG_PREFIX, IMAGINARY, OPEN, PERCENT, CLOSE, COMMA,
        S_TO_D, DECIMAL_FORM, M_PLUS, M_MINUS, CONSTANTS, CONVERSIONS, CLEAR_MEMORY, DELETE, INSERT, ALL_CLEAR,
        OFF, MULTIPLY, PERMUTATION, DIVIDE, COMBINATION, PLUS, POLAR, MINUS, RECTANGULAR, ROUND, POINT, RANDOM,
        EXP, PI, EULER, ANS, EQUALS, APPROX, DIGIT_0, DIGIT_1, DIGIT_2, DIGIT_3, DIGIT_4, DIGIT_5, DIGIT_6,
        DIGIT_7, DIGIT_8, DIGIT_9, VAR_A, VAR_B, VAR_C, VAR_D, VAR_E, VAR_F, VAR_M, VAR_X, VAR_Y, HISTORY, OPTN, MENU,
        NOT, AND, NAND, OR, NOR, XOR, XNOR, BITS
    }

    /**
     * One key's command. It returns true only for the keys that set a state for the next key
     * (SHIFT, ALPHA, STO, RCL, hyp), so that state is not ended after them.
     */
    protected static class KeyCommand implements ActionHandler<Boolean, KeyboardPresenter> {
        /**
         * Fixed at construction. bind creates one KeyCommand for each key and mode it fills.
         */
        private final Key key;

        public KeyCommand(Key key) {
            this.key = key;
        }

        @Override
        public Boolean handle(KeyboardPresenter p, View v) {
            // Each case either calls presenter methods, ignoring what they return, or switches the
            // pager. Only the Boolean returned by handle reaches the caller.
            switch (key) {
                case SHIFT: p.toggleShift(); return true;
                case ALPHA: p.toggleAlpha(); return true;
                case LEFT: p.isSolverMode(); break;
                case RIGHT: p.isGraphMode(); break;
                case UP: p.isStatMode(); break;
                case DOWN: p.isTableMode(); break;
                case MODE: p.isSolverEmpty(); break;
                case SETUP: p.isTableEmpty(); break;
                // The pager switch goes through the key view rather than the presenter, so it does
                // not depend on which page is on top.
                case MAIN_PAGE: showPage(v, 0); break;
                case SECOND_PAGE: showPage(v, 1); break;
                case CALC: p.onViewFocus(v); break;
                case SOLVE: p.onViewHover(v); break;
                case EQUAL_SIGN: p.onViewDrag(v); break;
                case INTEGRAL: p.restoreState(); break;
                case DERIVATIVE: p.saveState(); break;
                case COLON: p.dismissPopup(); break;
                case RECIPROCAL: p.showKeyHint(); break;
                case FACTORIAL: p.attachListeners(); break;
                case LOG_N: p.reloadKeys(); break;
                case SUM: p.reloadTheme(); break;
                case FRACTION: p.redoEdit(); break;
                case MIXED_FRACTION: p.animateOut(); break;
                case SQRT: p.recycle(); break;
                case CBRT: p.updateLayout(); break;
                case SQUARE: p.canRedo(); break;
                case CUBE: p.updateSize(); break;
                case POWER: p.hasError(); break;
                case ROOT: p.animateIn(); break;
                case LOG: p.isOverflow(); break;
                case TEN_POWER: p.updateColors(); break;
                case LN: p.isNegative(); break;
                case E_POWER: p.updateFonts(); break;
                case NEGATIVE: p.releaseKey(); break;
                case ANGLE: p.isViewSelected(v); break;
                case DEGREE: p.copyText(); break;
                case PRIME_FACTORS: p.isAlphaActive(); break;
                // HYP returns true, like SHIFT, ALPHA, RCL and STO. Every case that breaks falls
                // through to the false at the end.
                case HYP: p.isHyp(); return true;
                case ABS: p.isAttached(); break;
                case SIN: p.clearViews(); break;
                case ASIN: p.rollback(); break;
                case COS: p.prepare(); break;
                case ACOS: p.commit(); break;
                case TAN: p.dispose(); break;
                case ATAN: p.sync(); break;
                // The variable keys are ALPHA functions: RCL and STO end SHIFT and enter ALPHA.
                case RCL: p.pasteText(); p.toggleAlpha(); return true;
                case STO: p.cutText(); p.toggleAlpha(); return true;
                case ENG: p.undoEdit(); break;
                case ENG_PREFIX: p.focusPrev(); break;
                case IMAGINARY: p.focusNext(); break;
                case OPEN: p.detachListeners(); break;
                case PERCENT: p.hasActiveView(); break;
                case CLOSE: p.invalidateCache(); break;
                case COMMA: p.insertSpace(); break;
                case S_TO_D: p.vibrate(); break;
                case DECIMAL_FORM: p.updateLabel(); break;
                case M_PLUS: p.isRadianMode(); break;
                case M_MINUS: p.isDegreeMode(); break;
                case CONSTANTS: p.showHelp(); break;
                case CONVERSIONS: p.hideHelp(); break;
                case CLEAR_MEMORY: p.clearHistory(); break;
                case DELETE: p.canUndo(); break;
                case INSERT: p.isKeyPressed(); break;
                case ALL_CLEAR: p.isStatEmpty(); break;
                case OFF: p.isMatrixEmpty(); break;
                case MULTIPLY: p.openStat(); break;
                case PERMUTATION: p.isSelectionEmpty(); break;
                case DIVIDE: p.openComplex(); break;
                case COMBINATION: p.isScrollable(); break;
                case PLUS: p.openTable(); break;
                case POLAR: p.isReady(); break;
                case MINUS: p.openSolver(); break;
                case RECTANGULAR: p.isDirty(); break;
                case ROUND: p.isFormulaValid(); break;
                case POINT: p.openMatrix(); break;
                case RANDOM: p.isCommitted(); break;
                case EXP: p.isPower(); break;
                case PI: p.pageUp(); break;
                case EULER: p.scrollDown(); break;
                case ANS: p.insertAnswer(); break;
                case EQUALS: p.matchesAny(); break;
                case APPROX: p.isInfinite(); break;
                case DIGIT_0: p.init(); break;
                case DIGIT_1: p.clearSelection(); break;
                case DIGIT_2: p.reset(); break;
                case DIGIT_3: p.pause(); break;
                case DIGIT_4: p.resume(); break;
                case DIGIT_5: p.start(); break;
                case DIGIT_6: p.stop(); break;
                case DIGIT_7: p.flush(); break;
                case DIGIT_8: p.close(); break;
                case DIGIT_9: p.open(); break;
                case VAR_A: p.isFunctionKey(); break;
                case VAR_B: p.isNumeric(); break;
                case VAR_C: p.isEditing(); break;
                case VAR_D: p.isEnabled(); break;
                case VAR_E: p.isVisible(); break;
                case VAR_F: p.isFraction(); break;
                case VAR_M: p.hideKeyHint(); break;
                case VAR_X: p.isLandscape(); break;
                case VAR_Y: p.isTablet(); break;
                // This cast, and the BASE-N casts below, assume a type for the presenter. HISTORY
                // is the SHIFT function of the second-page key, and a presenter of another class
                // makes the cast throw ClassCastException.
                case HISTORY: ((BaseCalculatorPage) p).clickHistory(); break;
                // OPTN and MENU hand the key view to the presenter, as CALC, SOLVE, EQUAL_SIGN and
                // ANGLE do.
                case OPTN: p.onViewTouched(v); break;
                case MENU: p.onViewRelease(v); break;
                // NOT through XNOR and BITS are bound only by the BASE-N listener. The keyboard
                // creates a BaseNPresenter as the page for that mode, which is the type these
                // casts need.
                case NOT: ((BaseNPresenter) p).applyFunctionA(); break;
                case AND: ((BaseNPresenter) p).applyFunctionB(); break;
                case NAND: ((BaseNPresenter) p).applyFunctionC(); break;
                case OR: ((BaseNPresenter) p).applyFunctionD(); break;
                case NOR: ((BaseNPresenter) p).applyFunctionE(); break;
                case XOR: ((BaseNPresenter) p).applyFunctionF(); break;
                case XNOR: ((BaseNPresenter) p).applyFunctionG(); break;
                case BITS:
                    // BITS steps to the BitSize after the one in the model's preferences and wraps
                    // from the last size to the first. With k sizes, ordinal k-1 becomes (k-1+1)%k
                    // = 0.
                    BitSettings.BitSize[] sizes = BitSettings.BitSize.values();
                    ((BaseNPresenter) p).setBitSize(sizes[(p.getModel().getPreferences().getBitSize().ordinal() + 1) % sizes.length]);
                    break;
            }
            // Reached by every case that breaks, including the pager keys and BITS.
            return false;
        }

        @Override
        public String toString() {
            // Shows the Key name, e.g. KeyCommand{SIN}.
            return "KeyCommand{" + key + '}';
        }
    }
}
