/*
 * Turns a keyboard button into the command the user assigned to it in settings. The constructor
 * maps five button ids to preference keys. getCommand reads the saved string for a mapped button,
 * and createCommand matches that string against localized string resources to build a NORMAL-mode
 * ButtonDescriptor. Each descriptor's handler calls one method on resolveCalculator(presenter).
 * Query handlers return that method's boolean, while action handlers call it and return false.
 * Unmapped buttons and unmatched strings give null.
 */
package casio.calculator.keyboard.buttons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.settings.SettingsStore;
import casio.e.a.base.ActionHandler;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;

import com.ralbero.calc.ti36.R;

import java.math.BigDecimal;
import java.util.HashMap;

public class KeyCommandFactory {
    protected BigDecimal decimalValue;
    private Comparable sortKey;
    public UnsupportedOperationException unsupportedError;
    /**
     * Used only to resolve the string resources that createCommand compares against, so a match
     * depends on the current locale's text.
     */
    private Context context;
    public Float floatValue;
    // Button id -> preference key holding the command assigned to that button
    private HashMap<Integer, Integer> buttonCommands;
    private SettingsStore prefsStore;

    /**
     * The lint check is suppressed because the map is keyed by boxed Integer ids.
     */
    @SuppressLint({"UseSparseArrays"})
    public KeyCommandFactory(BaseKeyboardFragment fragment) {
        this.prefsStore = new SettingsStore(fragment.getContext());
        this.context = fragment.getContext();
        // The map is filled once here and never changed. Any id missing from it makes getCommand
        // return null.
        this.buttonCommands = new HashMap();
        this.buttonCommands.put(R.id.btn_fact, Integer.valueOf(R.string.pref_key_simple_keyboard_fact_button));
        this.buttonCommands.put(R.id.btn_m_plus, Integer.valueOf(R.string.pref_key_simple_keyboard_mplus_button));
        this.buttonCommands.put(R.id.btn_m_minus, Integer.valueOf(R.string.pref_key_simple_keyboard_mminus_button));
        this.buttonCommands.put(R.id.btn_m_clear, Integer.valueOf(R.string.pref_key_simple_keyboard_mc_button));
        this.buttonCommands.put(R.id.btn_m_recall, Integer.valueOf(R.string.pref_key_simple_keyboard_mr_button));

    }

    /**
     * Branches are tested in order and the first exact, case-sensitive equals match wins. Prime
     * factor, M+, M-, MC, MR, ln and log10 return the called method's result, while sin through
     * arccot call a method and return false.
     */
    private ButtonDescriptor createCommand(String command) {
        if (command.equals(this.context.getString(R.string.keyboard_function_prime_factor))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    // Every handler goes through resolveCalculator, so overriding that one hook
                    // retargets all these commands.
                    return resolveCalculator(presenter).isAlphaActive();
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_m_plus))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    return resolveCalculator(presenter).isRadianMode();
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_m_minus))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    return resolveCalculator(presenter).isDegreeMode();
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_m_clear))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    return resolveCalculator(presenter).isKeyEnabled();
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_m_recall))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    return resolveCalculator(presenter).isKeyVisible();
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_sin))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    resolveCalculator(presenter).clearViews();
                    return false;
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_arcsin))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    resolveCalculator(presenter).rollback();
                    return false;
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_cos))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    resolveCalculator(presenter).prepare();
                    return false;
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_arccos))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    resolveCalculator(presenter).commit();
                    return false;
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_tan))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    resolveCalculator(presenter).dispose();
                    return false;
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_arctan))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    resolveCalculator(presenter).sync();
                    return false;
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_cot))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    resolveCalculator(presenter).finish();
                    return false;
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_arccot))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    resolveCalculator(presenter).refresh();
                    return false;
                }
            });
        } else if (command.equals(this.context.getString(R.string.keyboard_function_ln))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    return resolveCalculator(presenter).isNegative();
                }
            });
        } else if (!command.equals(this.context.getString(R.string.keyboard_function_log10))) {
            return null;
        } else {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                public Boolean handle(KeyboardPresenter presenter, View view) {
                    return resolveCalculator(presenter).isOverflow();
                }
            });
        }
    }

    private Byte getByte() {
        return null;
    }

    /**
     * For example, btn_m_plus maps to the M+ preference key. If the saved value equals the
     * keyboard_m_plus string, the descriptor's handler returns isRadianMode().
     */
    public ButtonDescriptor getCommand(int buttonId) {
        Integer key = this.buttonCommands.get(Integer.valueOf(buttonId));
        // An unmapped id returns null without touching the preferences, and ButtonActionHandler
        // then gives that button an empty command list.
        if (key != null) {
            return createCommand(this.prefsStore.getString(key.intValue(), ""));
        }
        return null;
    }

    /**
     * This is an identity hook that subclasses may override to redirect which presenter the
     * handlers act on.
     */
    protected KeyboardPresenter resolveCalculator(KeyboardPresenter presenter) {
        return presenter;
    }
}
