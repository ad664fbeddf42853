/*
 * Turns a hardware key event into the ids of on-screen calculator keys, so that a typed key runs
 * through the same key bindings as a tap. Editing and cursor keys are matched by key code first.
 * All other keys are matched by the character the event types with its modifiers. A character with
 * no key of its own is typed as SHIFT followed by the key whose SHIFT function it is. One lazily
 * created instance serves every caller.
 */
package casio.calculator.keyboard.label.keymap;

import android.view.KeyEvent;

import casio.calculator.label.KeyProcessor;

import com.ralbero.calc.ti36.R;

/**
 * Maps the keys of a hardware keyboard to the calculator keys they press, in order.
 */
public class KeyEventMapper implements KeyProcessor {
    private static KeyEventMapper instance;

    /**
     * Synchronized, so two threads asking at the same moment still end up sharing a single
     * instance.
     */
    public static synchronized KeyEventMapper getInstance() {
        if (instance == null) {
            instance = new KeyEventMapper();
        }
        return instance;
    }

    /**
     * Returns the ids of the calculator keys to press, or null for a key the calculator does not
     * use.
     */
    public int[] map(int keyCode, KeyEvent event) {
        // Key codes are checked before characters, so Enter maps to the equals key whatever
        // character the event carries.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                return new int[]{R.id.btn_delete};
            case KeyEvent.KEYCODE_ESCAPE:
            case KeyEvent.KEYCODE_CLEAR:
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return new int[]{R.id.btn_clear};
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return new int[]{R.id.btn_equals};
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return new int[]{R.id.btn_left};
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return new int[]{R.id.btn_right};
            case KeyEvent.KEYCODE_DPAD_UP:
                return new int[]{R.id.btn_up};
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return new int[]{R.id.btn_down};
        }
        // The meta state is applied, so a key pressed with a modifier maps by the character it
        // then types. With a null event, c is 0 and the result is null.
        int c = event == null ? 0 : event.getUnicodeChar(event.getMetaState());
        switch (c) {
            case '0':
                return new int[]{R.id.btn_zero};
            case '1':
                return new int[]{R.id.btn_one};
            case '2':
                return new int[]{R.id.btn_two};
            case '3':
                return new int[]{R.id.btn_three};
            case '4':
                return new int[]{R.id.btn_four};
            case '5':
                return new int[]{R.id.btn_five};
            case '6':
                return new int[]{R.id.btn_six};
            case '7':
                return new int[]{R.id.btn_seven};
            case '8':
                return new int[]{R.id.btn_eight};
            case '9':
                return new int[]{R.id.btn_nine};
            case '.':
            case ',':
                // '.' and ',' both give the decimal separator, so either decimal mark typed on a
                // hardware keyboard is accepted.
                return new int[]{R.id.btn_decimal_separator};
            case '+':
                return new int[]{R.id.btn_add};
            case '-':
                return new int[]{R.id.btn_subtract};
            case '*':
                return new int[]{R.id.btn_multiply};
            case '/':
                return new int[]{R.id.btn_divied};
            case '^':
                return new int[]{R.id.btn_power};
            case '(':
                return new int[]{R.id.btn_open_parentheses};
            case ')':
                return new int[]{R.id.btn_closed_parentheses};
            case '=':
                return new int[]{R.id.btn_equals};
            case '%':
                // '%' becomes SHIFT followed by the open-parenthesis key, whose SHIFT function in
                // the textbook bindings is PERCENT. '!' reaches FACTORIAL the same way, through
                // the SHIFT function of the reciprocal key.
                return new int[]{R.id.btn_shift, R.id.btn_open_parentheses};
            case '!':
                return new int[]{R.id.btn_shift, R.id.btn_reciprocal};
            default:
                return null;
        }
    }

    @Override
    public int[] processKey(int keycode, KeyEvent event) {
        // A new array is built on every call, so a caller may keep or change the result.
        return map(keycode, event);
    }
}
