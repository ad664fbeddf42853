/*
 * Base for the key handlers below: it holds the keyboard fragment given at construction and points
 * each button at it through setSource, either directly or after an alpha update.
 */
package casio.calculator.keyhandlers;

import java.io.FilterInputStream;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.ui.button.ButtonView;

public class BaseKeyHandler {
    public FilterInputStream inputStream = null;
    final BaseKeyboardFragment keyboardFragment;

    BaseKeyHandler(BaseKeyboardFragment keyboardPresenter) {
        this.keyboardFragment = keyboardPresenter;
    }

    protected void bindButton(ButtonView buttonView) {
        this.keyboardFragment.setSource(buttonView);
    }

    /**
     * Runs ButtonAlphaHelper on the button first and then binds it, whereas bindButton alone skips
     * the alpha step.
     */
    void registerButton(ButtonView buttonView) {
        ButtonAlphaHelper.updateButtonAlpha(buttonView);
        bindButton(buttonView);
    }
}
