/*
 * Attaches key actions to the calculus keypad when it is handed that keypad's root view. handle
 * forwards to bindCalculusButtons, which looks up each button by id and skips any id missing from
 * the layout. For each button it finds, it adds a GuardedCommand per mode that wraps a callback on
 * a KeyboardPresenter, then registers the button with the inherited fragment. The callbacks run
 * later against the presenter they are passed, not against the fragment this handler holds.
 * Binding returns false on both of its paths.
 */
package casio.calculator.keyhandlers;

import android.view.View;

import com.ralbero.calc.ti36.R;

import java.nio.BufferUnderflowException;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.expr.token.command.CommandFactory;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

public class CalculusKeyHandler extends BaseKeyHandler implements ActionHandler {
    protected BufferUnderflowException underflowException;
    private NullPointerException nullPointerException;

    public CalculusKeyHandler(BaseKeyboardFragment keyboardPresenter) {
        super(keyboardPresenter);
    }

    @Override
    public Object handle(Object obj, View view) {
        return bindCalculusButtons(obj, view);
    }

    protected StringIndexOutOfBoundsException getIndexException() {
        return null;
    }

    /**
     * The obj argument is never read; view is the root searched for every button id.
     */
    public Boolean bindCalculusButtons(Object obj, View view) {
        // A null root leaves nothing to bind and returns false, the same value a completed bind
        // returns, so the result does not tell the two cases apart.
        if (view == null) {
            return false;
        }
        // findViewById returns null when the layout lacks the id, so each block is guarded and a
        // missing button is simply left unbound.
        ButtonView integralButton = (ButtonView) view.findViewById(R.id.btn_undefined_integral);
        if (integralButton != null) {
            // Only a NORMAL-mode command is added for this key, so this handler binds nothing to
            // its other modes.
            integralButton.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.pageDown();
                    return false;
                }
            }));
            registerButton(integralButton);
        }
        // The derivative key gets two commands: NORMAL scrolls the presenter up, and SHIFT, added
        // next, flashes a key.
        ButtonView derivativeButton = (ButtonView) view.findViewById(R.id.btn_symbolic_derivative);
        if (derivativeButton != null) {
            derivativeButton.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.scrollUp();
                    return false;
                }
            }));
            derivativeButton.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.flashKey();
                    return false;
                }
            }));
            registerButton(derivativeButton);
        }
        // From this key on, the NORMAL callbacks return the presenter's own boolean result instead
        // of a fixed false.
        ButtonView factorButton = (ButtonView) view.findViewById(R.id.btn_factor_expr);
        if (factorButton != null) {
            factorButton.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // Whatever isPopupShown reports becomes this command's outcome.
                    return keyboardPresenter.isPopupShown();
                }
            }));
            factorButton.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    keyboardPresenter.playSound();
                    return false;
                }
            }));
            registerButton(factorButton);
        }
        // The expand key pairs a NORMAL callback that reports isAnimating with a SHIFT callback
        // that inserts a command.
        ButtonView expandButton = (ButtonView) view.findViewById(R.id.btn_expand_expr);
        if (expandButton != null) {
            expandButton.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    return keyboardPresenter.isAnimating();
                }
            }));
            expandButton.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    // Inserts the expression command built by CommandFactory.expand() into the
                    // presenter that handles the press.
                    keyboardPresenter.insertCommand(CommandFactory.expand());
                    return false;
                }
            }));
            registerButton(expandButton);
        }
        // The simplify and graph keys each get only one NORMAL command, and that command returns
        // the presenter's state check directly.
        ButtonView simplifyButton = (ButtonView) view.findViewById(R.id.btn_simplify_expr);
        if (simplifyButton != null) {
            simplifyButton.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    return keyboardPresenter.isLocked();
                }
            }));
            // registerButton also runs the alpha helper before pointing the fragment at the
            // button.
            registerButton(simplifyButton);
        }
        ButtonView graphButton = (ButtonView) view.findViewById(R.id.btn_graph);
        if (graphButton != null) {
            graphButton.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter keyboardPresenter, View view) {
                    return keyboardPresenter.isListEmpty();
                }
            }));
            registerButton(graphButton);
        }
        // Reached after every lookup, whether or not any of the six buttons was found.
        return false;
    }
}
