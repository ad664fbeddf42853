/*
 * A keyboard view that gives the fact, percent and four memory buttons their own behaviour and
 * hands every other button to the base class. The fact and memory buttons get a single command
 * chosen by KeyCommandFactory from the user's settings, and this bypasses the base setup entirely.
 * The percent button gets an extra command and then the base setup as well. ButtonInfoProvider
 * supplies these buttons' labels from the same settings.
 */
package casio.calculator.keyboard.buttons;

import android.view.View;

import androidx.preference.PreferenceManager;

import casio.calculator.keyboard.KeyboardPresenter;
import casio.calculator.keyboard.listener.textbook.BaseKeyboardView;
import casio.e.a.base.ActionHandler;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;
import casio.calculator.keyboard.BaseKeyboardFragment;

import com.ralbero.calc.ti36.R;

import java.io.DataOutputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.RoundingMode;
import java.util.ArrayList;

public class ButtonActionHandler extends BaseKeyboardView {
    protected KeyCommandFactory commandFactory;
    public DataOutputStream outputStream;
    public RoundingMode roundingMode;
    public LineNumberReader lineReader;

    public ButtonActionHandler(BaseKeyboardFragment fragment) {
        super(fragment);
        // The labels come from the same preference keys that KeyCommandFactory reads, so a
        // button's label and its command stay in step.
        // Before the settings page was ever opened, these keys hold the defaults of its XML.
        PreferenceManager.setDefaultValues(fragment.getContext(), R.xml.preferences_calculator, true);
        // buttonProvider is inherited from BaseKeyboardView. It is created here, after the
        // defaults have been written, so its first label read sees them.
        this.buttonProvider = new ButtonInfoProvider(fragment.getContext());
        this.commandFactory = new KeyCommandFactory(fragment);
    }

    private OutputStream adjustFormat() {
        return null;
    }

    private Comparable getSortKey() {
        return null;
    }

    /**
     * The button's commands are replaced, not added to, by a list of at most one entry. If the
     * factory returns null, the button is left with an empty command list.
     */
    private void attachCommands(ButtonView buttonView) {
        if (buttonView != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList();

            ButtonDescriptor command = this.commandFactory.getCommand(buttonView.getId());
            if (command != null) {
                commands.add(command);
            }

            buttonView.setCommands(commands);
            // The button is refreshed after its commands change so its shown state matches the new
            // list.
            refreshButton(buttonView);
        }
    }

    /**
     * addCommands appends to whatever the button already holds. The appended handler's result is
     * whatever presenter.hasActiveView() reports.
     */
    private void attachPercentCommand(ButtonView buttonView) {
        if (buttonView != null) {
            buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    return presenter.hasActiveView();
                }
            }));
            refreshButton(buttonView);
        }
    }

    /**
     * A null findViewById result is tolerated, because both attach helpers return without doing
     * anything when the view is null.
     */
    public void setupButton(View keyboardView, int buttonId) {
        if (buttonId == R.id.btn_fact) {
            attachCommands((ButtonView) keyboardView.findViewById(buttonId));
        } else if (buttonId == R.id.btn_percent) {
            attachPercentCommand((ButtonView) keyboardView.findViewById(buttonId));
            // The base setup runs after the percent command has been appended, so the percent
            // button gets both.
            super.setupButton(keyboardView, buttonId);
        } else {
            switch (buttonId) {
                // Memory buttons take their command from the user's settings
                case R.id.btn_m_clear:
                case R.id.btn_m_minus:
                case R.id.btn_m_plus:
                case R.id.btn_m_recall:
                    // return skips super.setupButton, so these buttons keep only the
                    // settings-driven command set by attachCommands.
                    attachCommands((ButtonView) keyboardView.findViewById(buttonId));
                    return;
                default:
                    super.setupButton(keyboardView, buttonId);
                    return;
            }
        }
    }

    public StringReader getReader() {
        return null;
    }

    protected Short getShortValue() {
        return null;
    }
}
