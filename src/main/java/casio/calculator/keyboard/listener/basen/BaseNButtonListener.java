package casio.calculator.keyboard.listener.basen;

import android.view.View;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.listener.textbook.BaseKeyboardView;

import com.ralbero.calc.ti36.R;

/**
 * The keys in BASE-N mode: the function keys become the hex digits A to F and the radix keys
 * (x² DEC, x^■ HEX, log BIN, ln OCT); the page of the mode gives them their meaning.
 */
public class BaseNButtonListener extends BaseKeyboardView {
    public BaseNButtonListener(BaseKeyboardFragment fragment) {
        super(fragment);
    }

    @Override
    public void setupButton(View keyboardView, int buttonId) {
        switch (buttonId) {
            case R.id.btn_neg:
                bind(keyboardView, buttonId, Key.VAR_A, null, null);
                break;
            case R.id.btn_degree:
                bind(keyboardView, buttonId, Key.VAR_B, null, null);
                break;
            case R.id.btn_hyp:
                bind(keyboardView, buttonId, Key.VAR_C, null, null);
                break;
            case R.id.btn_sin:
                bind(keyboardView, buttonId, Key.VAR_D, null, null);
                break;
            case R.id.btn_cos:
                bind(keyboardView, buttonId, Key.VAR_E, null, null);
                break;
            case R.id.btn_tan:
                bind(keyboardView, buttonId, Key.VAR_F, null, null);
                break;
            default:
                super.setupButton(keyboardView, buttonId);
                break;
        }
    }
}
