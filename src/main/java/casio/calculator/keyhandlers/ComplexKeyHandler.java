/*
 * Binds the complex-number keys. handle passes the root view to bindButtons, which finds each key
 * by id and adds one command per mode. The conjugate key gets text actions built by the inherited
 * fragment, while the gamma key gets callbacks that act on the KeyboardPresenter passed in at
 * press time. The conjugate key is only bound, without the alpha update that registerButton
 * applies to the gamma key.
 */
package casio.calculator.keyhandlers;

import android.view.View;

import com.ralbero.calc.ti36.R;

import java.io.ObjectStreamException;
import java.nio.LongBuffer;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.expr.token.command.CommandFactory;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

public class ComplexKeyHandler extends BaseKeyHandler implements ActionHandler {
    public ComplexKeyHandler(BaseKeyboardFragment keyboardPresenter) {
        super(keyboardPresenter);
    }

    @Override
    public Object handle(Object obj, View view) {
        return (bindButtons(obj, view));
    }

    /**
     * obj is not read; a null view returns false, and so does a completed bind.
     */
    public Boolean bindButtons(Object obj, View view) {
        if (view == null) {
            return false;
        }
        ButtonView conjugateButton = (ButtonView) view.findViewById(R.id.btn_conjugate);
        if (conjugateButton != null) {
            // Each mode gets its own function name: NORMAL, SHIFT and ALPHA insert three different
            // texts, and the trailing false is handed to textAction unchanged.
            conjugateButton.addCommands(this.keyboardFragment.textAction(ButtonMode.NORMAL, "Conjugate", false));
            conjugateButton.addCommands(this.keyboardFragment.textAction(ButtonMode.SHIFT, "Re", false));
            conjugateButton.addCommands(this.keyboardFragment.textAction(ButtonMode.ALPHA, "Im", false));
            // bindButton instead of registerButton, so no alpha update is applied to this key.
            bindButton(conjugateButton);
        }
        ButtonView gammaButton = (ButtonView) view.findViewById(R.id.btn_gamma);
        if (gammaButton != null) {
            // Only the NORMAL command is a GuardedCommand; the ALPHA and SHIFT commands below use
            // a plain ButtonDescriptor.
            gammaButton.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.insertCommand(CommandFactory.function("Gamma"));
                    return false;
                }
            }));
            gammaButton.addCommands(new ButtonDescriptor(ButtonMode.ALPHA, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // asCalculator hands back its argument unchanged, so this calls isSelected on
                    // the presenter itself; the callback returns false whatever that call reports.
                    ComplexKeyHandler.this.asCalculator(keyboardPresenter).isSelected();
                    return false;
                }
            }));
            gammaButton.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    ComplexKeyHandler.this.asCalculator(keyboardPresenter).resetKeys();
                    return false;
                }
            }));
            registerButton(gammaButton);
        }
        return false;
    }

    /**
     * Identity pass-through: returns the very presenter object it receives, with no cast or
     * wrapping.
     */
    private KeyboardPresenter asCalculator(KeyboardPresenter keyboardPresenter) {
        return keyboardPresenter;
    }

    private ObjectStreamException getStreamException() {
        return null;
    }

    private IncompatibleClassChangeError getClassChangeError() {
        return null;
    }

    protected LongBuffer getLongBuffer() {
        return null;
    }

    protected Comparable getComparable() {
        return null;
    }
}
