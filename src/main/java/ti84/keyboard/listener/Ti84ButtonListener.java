/*
 * Maps the TI-84 key ids to calculator keys: the first Key is the plain press and the second the
 * 2nd function, as with mode, whose 2nd is all-clear. Ids not handled here go to the superclass
 * setup.
 */
package ti84.keyboard.listener;

import android.view.View;

import casio.calculator.keyboard.BaseKeyboardFragment;
import ti84.keyboard.keyhandlers.Ti84ButtonHandler;

import com.ralbero.calc.ti36.R;

/**
 * The keys of the TI-84 styled keyboard: 2nd is SHIFT, mode opens the mode list and its 2nd
 * function quits to the start, the arrows and the number keys are the calculator's.
 */
public class Ti84ButtonListener extends Ti84ButtonHandler {
    public Ti84ButtonListener(BaseKeyboardFragment fragment) {
        super(fragment);
    }

    @Override
    public void setupButton(View keyboardView, int buttonId) {
        switch (buttonId) {
            case R.id.btn_ti84_mode:
                // Plain press opens the mode list; 2nd gives ALL_CLEAR, the quit to the start.
                bind(keyboardView, buttonId, Key.MODE, Key.ALL_CLEAR, null);
                break;
            // These three ids are left unbound here and are not passed on to the superclass
            // either.
            case R.id.btn_up:
            case R.id.btn_right:
            case R.id.btn_down:
                // Bound with the left arrow.
                break;
            // vars inserts the variable x and has no 2nd function.
            case R.id.btn_vars:
                bind(keyboardView, buttonId, Key.VAR_X, null, null);
                break;
            case R.id.btn_square:
                bind(keyboardView, buttonId, Key.SQUARE, Key.SQRT, null);
                break;
            case R.id.btn_power:
                bind(keyboardView, buttonId, Key.POWER, Key.PI, null);
                break;
            // 2nd of (-) gives Ans, the secondary variable of the registry.
            case R.id.btn_neg:
                bind(keyboardView, buttonId, Key.NEGATIVE, Key.ANS, null);
                break;
            case R.id.btn_delete:
                bind(keyboardView, buttonId, Key.DELETE, Key.INSERT, null);
                break;
            case R.id.btn_clear:
                bind(keyboardView, buttonId, Key.ALL_CLEAR, null, null);
                break;
            // Plain press stores (STO) and 2nd recalls (RCL).
            case R.id.btn_rcl:
                bind(keyboardView, buttonId, Key.STO, Key.RCL, null);
                break;
            case R.id.btn_exp:
                bind(keyboardView, buttonId, Key.EXP, null, null);
                break;
            // Every other key, the number keys among them, keeps the calculator's own binding.
            default:
                super.setupButton(keyboardView, buttonId);
                break;
        }
    }
}
