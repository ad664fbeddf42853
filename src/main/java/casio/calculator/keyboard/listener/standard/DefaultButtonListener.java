package casio.calculator.keyboard.listener.standard;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.listener.textbook.BaseKeyboardView;

/**
 * The keys of the classwiz keyboard style, which are those of the natural textbook keyboard.
 */
public class DefaultButtonListener extends BaseKeyboardView {
    public DefaultButtonListener(BaseKeyboardFragment fragment) {
        super(fragment);
    }
}
