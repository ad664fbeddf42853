/*
 * Pairs a ButtonMode with the ActionHandler run in that mode; MultiButtonView picks a descriptor
 * by getMode() and executes getAction() on a KeyboardPresenter. Mode and action are final, only
 * the public file field can change, and neither constructor argument is checked for null.
 */
package casio.ui.button;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;

import java.io.RandomAccessFile;

public class ButtonDescriptor {
    private final ActionHandler<Boolean, KeyboardPresenter> action;
    private final ButtonMode mode;

    public RandomAccessFile file;

    public ButtonDescriptor(ButtonMode mode,
                            ActionHandler<Boolean, KeyboardPresenter> keyboardActions) {
        this.mode = mode;
        this.action = keyboardActions;
    }

    public ActionHandler<Boolean, KeyboardPresenter> getAction() {
        return action;
    }

    public ButtonMode getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return "ButtonDescriptor{" +
                "mMode=" + mode +
                ", mAction=" + action +
                '}';
    }
}
