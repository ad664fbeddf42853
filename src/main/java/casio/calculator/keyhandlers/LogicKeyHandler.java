/*
 * Binds the logic keypad. Each of six keys, when it is present in the layout, gets commands built
 * by the inherited keyboard fragment from operator tokens, boolean labels or function names. All
 * six get NORMAL and SHIFT commands, and four also get ALPHA. Every key found is registered with
 * the alpha update. handle only forwards to bindLogicButtons, which returns false both for a null
 * root and after binding.
 */
package casio.calculator.keyhandlers;

import android.view.View;

import com.ralbero.calc.ti36.R;

import java.io.StringReader;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.e.a.base.ActionHandler;
import casio.expr.operator.OperatorTokens;
import casio.e.e.symbol.BooleanLabels;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

public class LogicKeyHandler extends BaseKeyHandler implements ActionHandler {
    public Long value;

    public LogicKeyHandler(BaseKeyboardFragment keyboardPresenter) {
        super(keyboardPresenter);
    }

    private String getText() {
        return null;
    }

    public StringReader getReader() {
        return null;
    }

    @Override
    public Object handle(Object obj, View view) {
        return bindLogicButtons(obj, view);
    }

    /**
     * obj is not read; view is the root that holds the six button ids.
     */
    public Boolean bindLogicButtons(Object obj, View view) {
        if (view == null) {
            return false;
        }
        ButtonView andButton = (ButtonView) view.findViewById(R.id.btn_logic_and);
        if (andButton != null) {
            // NORMAL uses tokenAction for the bare operator token, while SHIFT and ALPHA use
            // expressionAction with the objects from OperatorTokens.newLess() and newLessEqual();
            // the or key below follows the same shape.
            andButton.addCommands(this.keyboardFragment.tokenAction(ButtonMode.NORMAL, OperatorTokens.andOperator(), true));
            andButton.addCommands(this.keyboardFragment.expressionAction(ButtonMode.SHIFT, OperatorTokens.newLess(), true));
            andButton.addCommands(this.keyboardFragment.expressionAction(ButtonMode.ALPHA, OperatorTokens.newLessEqual(), true));
            registerButton(andButton);
        }
        ButtonView orButton = (ButtonView) view.findViewById(R.id.btn_logic_or);
        if (orButton != null) {
            orButton.addCommands(this.keyboardFragment.tokenAction(ButtonMode.NORMAL, OperatorTokens.orOperator(), true));
            orButton.addCommands(this.keyboardFragment.expressionAction(ButtonMode.SHIFT, OperatorTokens.newGreater(), true));
            orButton.addCommands(this.keyboardFragment.expressionAction(ButtonMode.ALPHA, OperatorTokens.newGreaterEqual(), true));
            registerButton(orButton);
        }
        ButtonView xorButton = (ButtonView) view.findViewById(R.id.btn_logic_xor);
        if (xorButton != null) {
            xorButton.addCommands(this.keyboardFragment.tokenAction(ButtonMode.NORMAL, OperatorTokens.xorOperator(), true));
            // The only logic command that passes false as its last argument; every other command
            // in this method passes true.
            xorButton.addCommands(this.keyboardFragment.expressionAction(ButtonMode.SHIFT, OperatorTokens.newEqual(), false));
            xorButton.addCommands(this.keyboardFragment.expressionAction(ButtonMode.ALPHA, OperatorTokens.newNotEqual(), true));
            registerButton(xorButton);
        }
        ButtonView notButton = (ButtonView) view.findViewById(R.id.btn_logic_not);
        if (notButton != null) {
            // The not key uses textAction with plain function names rather than tokens, and the
            // strings go to the fragment as written.
            notButton.addCommands(this.keyboardFragment.textAction(ButtonMode.NORMAL, "Not", true));
            notButton.addCommands(this.keyboardFragment.textAction(ButtonMode.SHIFT, "Max", true));
            notButton.addCommands(this.keyboardFragment.textAction(ButtonMode.ALPHA, "Min", true));
            registerButton(notButton);
        }
        ButtonView trueButton = (ButtonView) view.findViewById(R.id.btn_logic_true);
        if (trueButton != null) {
            // NORMAL inserts the label object from BooleanLabels through expressionAction, while
            // SHIFT adds a text action instead; the false key mirrors this.
            trueButton.addCommands(this.keyboardFragment.expressionAction(ButtonMode.NORMAL, BooleanLabels.trueLabel(), true));
            trueButton.addCommands(this.keyboardFragment.textAction(ButtonMode.SHIFT, "Positive", true));
            registerButton(trueButton);
        }
        ButtonView falseButton = (ButtonView) view.findViewById(R.id.btn_logic_false);
        if (falseButton != null) {
            falseButton.addCommands(this.keyboardFragment.expressionAction(ButtonMode.NORMAL, BooleanLabels.falseLabel(), true));
            falseButton.addCommands(this.keyboardFragment.textAction(ButtonMode.SHIFT, "Negative", true));
            registerButton(falseButton);
        }
        // Reached after every lookup, whether or not any button was found.
        return false;
    }
}
