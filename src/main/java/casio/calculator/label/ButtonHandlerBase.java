/*
 * Base class for button listeners tied to a keyboard fragment. It looks up a button's label
 * through labelResolver by the button's view id, sets that label, and then passes the button to
 * the host through setSource or setSourceAnimated; onButton is left to subclasses.
 */
package casio.calculator.label;

import android.app.Activity;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.ui.button.ButtonView;

import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;

public abstract class ButtonHandlerBase implements ButtonListener {
    protected final BaseKeyboardFragment host;
    /**
     * Not assigned in this class; it must be set before either apply method runs, or getLabel is
     * called on null.
     */
    protected ButtonProvider labelResolver;
    protected BufferOverflowException overflowError;
    protected FloatBuffer floatBuffer;
    private VirtualMachineError virtualError;
    private StringReader stringReader;

    public ButtonHandlerBase(BaseKeyboardFragment host) {
        this.host = host;
    }

    public Activity getActivity() {
        return host.getActivity();
    }

    protected KeyboardPresenter wrapListener(KeyboardPresenter base) {
        return base;
    }

    public void applyLabel(ButtonView button) {
        if (button != null) {
            button.setLabel(labelResolver.getLabel(button.getId()));
            host.setSource(button);
        }
    }

    /**
     * Unlike applyLabel, this method does not check for a null button, so passing one throws.
     */
    public void applyLabelFlagged(ButtonView button, boolean flag) {
        button.setLabel(labelResolver.getLabel(button.getId()));
        host.setSourceAnimated(button, flag);
    }
}
