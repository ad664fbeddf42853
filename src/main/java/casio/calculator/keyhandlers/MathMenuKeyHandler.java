/*
 * Wires the eight function-menu keys to the KeyboardPresenter. bindFunctionMenus looks up each key
 * by id in the given root. For each key it finds, it adds a single NORMAL-mode ButtonDescriptor
 * whose callback passes the pressed view to one presenter method. It then sets the fragment as the
 * key's source with bindButton, which skips the alpha update that registerButton performs. A
 * callback either returns the presenter's boolean result or makes a void call and returns false.
 */
package casio.calculator.keyhandlers;

import android.view.View;

import com.ralbero.calc.ti36.R;

import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

public class MathMenuKeyHandler extends BaseKeyHandler implements ActionHandler {
    protected ObjectStreamField streamField;
    private OutputStreamWriter writer;

    public MathMenuKeyHandler(BaseKeyboardFragment keyboardPresenter) {
        super(keyboardPresenter);
    }

    @Override
    public Object handle(Object obj, View view) {
        return bindFunctionMenus(obj, view);
    }

    public StringBuffer getBuffer() {
        return null;
    }

    /**
     * obj is never read; view must be the root that contains these menu ids.
     */
    public Boolean bindFunctionMenus(Object obj, View view) {
        if (view == null) {
            return false;
        }
        ButtonView linearAlgebraButton = (ButtonView) view.findViewById(R.id.btn_linear_algebra_functions);
        if (linearAlgebraButton != null) {
            // A plain ButtonDescriptor, not the GuardedCommand the calculus keys use, and only for
            // NORMAL, so SHIFT and ALPHA presses get no command from here.
            linearAlgebraButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // The callback's view parameter shadows the root view of the enclosing method,
                    // so the presenter receives the view the descriptor is invoked with, not the
                    // keypad root.
                    return keyboardPresenter.onViewHoldKey(view);
                }
            }));
            // bindButton rather than registerButton: the fragment becomes the source, but the
            // alpha helper is not run for any of these menu keys.
            bindButton(linearAlgebraButton);
        }
        ButtonView numberTheoryButton = (ButtonView) view.findViewById(R.id.btn_number_theory_functions);
        if (numberTheoryButton != null) {
            numberTheoryButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // onViewSelect's result is returned directly as this command's outcome.
                    return keyboardPresenter.onViewSelect(view);
                }
            }));
            bindButton(numberTheoryButton);
        }
        ButtonView otherButton = (ButtonView) view.findViewById(R.id.btn_other_functions);
        if (otherButton != null) {
            otherButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // removeView returns nothing used here, so the command reports false after the
                    // call.
                    keyboardPresenter.removeView(view);
                    return false;
                }
            }));
            bindButton(otherButton);
        }
        ButtonView booleanButton = (ButtonView) view.findViewById(R.id.btn_boolean_functions);
        if (booleanButton != null) {
            booleanButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // Like onViewSelect above, isViewPressed's answer becomes the command's
                    // result.
                    return keyboardPresenter.isViewPressed(view);
                }
            }));
            bindButton(booleanButton);
        }
        ButtonView combinatoricsButton = (ButtonView) view.findViewById(R.id.btn_combinatorics_functions);
        if (combinatoricsButton != null) {
            combinatoricsButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // The combinatorics, common, algebra and statistics keys each make one void
                    // presenter call with the pressed view and then return false.
                    keyboardPresenter.attachView(view);
                    return false;
                }
            }));
            bindButton(combinatoricsButton);
        }
        ButtonView commonButton = (ButtonView) view.findViewById(R.id.btn_common_functions);
        if (commonButton != null) {
            commonButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.setViewTag(view);
                    return false;
                }
            }));
            bindButton(commonButton);
        }
        ButtonView algebraButton = (ButtonView) view.findViewById(R.id.btn_algebra_functions);
        if (algebraButton != null) {
            algebraButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.bindView(view);
                    return false;
                }
            }));
            bindButton(algebraButton);
        }
        ButtonView statisticsButton = (ButtonView) view.findViewById(R.id.btn_statistics_functions);
        if (statisticsButton != null) {
            statisticsButton.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.unbindView(view);
                    return false;
                }
            }));
            bindButton(statisticsButton);
        }
        // Same value as for a null root, so callers cannot learn from it how many keys were bound.
        return false;
    }
}
