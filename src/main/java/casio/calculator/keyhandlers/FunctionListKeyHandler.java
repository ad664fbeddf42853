/*
 * Binds the single function-list key. handle forwards to bindView, which hands a non-null root to
 * bindFunctionList. There the key, if it is present in the layout, gets a NORMAL command that asks
 * the presenter for focus and is then registered with the alpha update.
 */
package casio.calculator.keyhandlers;

import android.view.View;

import com.ralbero.calc.ti36.R;

import java.io.File;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

public class FunctionListKeyHandler extends BaseKeyHandler implements ActionHandler {
    protected File file;
    public ClassCircularityError circularityError;

    public FunctionListKeyHandler(BaseKeyboardFragment keyboardPresenter) {
        super(keyboardPresenter);
    }

    @Override
    public Object handle(Object obj, View view) {
        return bindView(obj, view);
    }

    /**
     * Unlike the other key handlers here, this returns true even when view is null, so the result
     * does not report whether anything was bound.
     */
    public Boolean bindView(Object obj, View view) {
        if (view != null) {
            bindFunctionList(view);
        }
        return true;
    }

    private void bindFunctionList(View view) {
        ButtonView buttonView = (ButtonView) view.findViewById(R.id.btn_func_list);
        if (buttonView != null) {
            // One NORMAL command only; the callback always returns false after requestFocus.
            buttonView.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.requestFocus();
                    return false;
                }
            }));
            registerButton(buttonView);
        }
    }

    private NegativeArraySizeException getArraySizeException() {
        return null;
    }

    protected AbstractMethodError getMethodError() {
        return null;
    }

    public NoSuchMethodException getNoSuchMethodException() {
        return null;
    }
}
