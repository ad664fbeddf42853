/*
 * Contract that KeyboardManager implements to supply layout resource ids and a button listener per
 * fragment and mode.
 */
package casio.calculator.keyboard;

import casio.calculator.label.ButtonListener;
import casio.calculator.mode.CalculatorMode;

interface KeyboardProvider {
    int getSimpleKeyboardId();
    ButtonListener createPresenter(BaseKeyboardFragment fragment, CalculatorMode mode);
    int getKeyboardId();
}
