/*
 * Builds the simple calculator keypad. A static factory packs the active flag and default mode
 * into the fragment's arguments, onCreateView inflates a layout whose id KeyboardManager picks,
 * and onViewCreated wires the keys under that view. Keys with their own bind method get one NORMAL
 * ButtonDescriptor whose handler calls a single presenter method, and then go through
 * registerButton. The remaining ids are handed to viewBinder. Every handler returns false except
 * the equals handler, which returns the result of matchesAny.
 */
package casio.calculator.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import casio.calculator.CalculatorContract;
import casio.e.a.base.ActionHandler;
import casio.symbolic.eval.task.TaskBase;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

/**
 * Acts as a keyboard fragment and as the contract's EditorView. Its multiply and divide callbacks
 * are left empty, so each key's behaviour is set only by the bind methods below.
 */
public class SimpleKeyboardFragment extends FullKeyboardFragment implements View.OnClickListener, CalculatorContract.EditorView {

    private static final String TAG = "SimpleKeyboardFragment";

    /**
     * Attaches the arguments before returning, so the framework hands the same Bundle back when it
     * recreates the fragment. Example: newInstance(true, "X") stores true under EXTRA_ACTIVE and
     * "X" under the prefixed default-mode key. A null mode is stored as a null string.
     */
    public static SimpleKeyboardFragment newInstance(boolean active, String mode) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_ACTIVE", active);
        // Whatever reads this value must use this exact key, FullKeyboardFragment prefix included,
        // because a Bundle lookup under any other key returns null.
        args.putString("FullKeyboardFragment.EXTRA_DEFAULT_MODE", mode);
        SimpleKeyboardFragment fragment = new SimpleKeyboardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Receives the root inflated in onCreateView. Every bind method searches this root with
     * findViewById, so the chosen layout decides which key ids can be found.
     */
    @Override
    protected void onViewCreated(View view) {
        // Resets every button already held in the inherited buttons list before this pass binds
        // and registers anything.
        for (ButtonView b : this.buttons) {
            b.reset();
        }

        // Each binder works only on its own id, so this order only decides the order in which
        // buttons reach registerButton.
        bindOpenParenthesesButton(view);
        bindClosedParenthesesButton(view);
        bindOneButton(view);
        bindTwoButton(view);
        bindThreeButton(view);
        bindFourButton(view);
        bindFiveButton(view);
        bindSixButton(view);
        bindSevenButton(view);
        bindEightButton(view);
        bindNineButton(view);
        bindZeroButton(view);
        bindDecimalSeparatorButton(view);
        bindDivideButton(view);
        bindAddButton(view);
        bindSubtractButton(view);
        bindMultiplyButton(view);
        bindAnsButton(view);
        bindEqualsButton(view);
        bindFracButton(view);
        bindSqrtButton(view);

        // Ids that have no bind method in this class are passed to viewBinder, which decides their
        // behaviour outside this fragment.
        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_s_to_d);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_percent);

        bindPlusMinusButton(view);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_clear);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_delete);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_left);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_fact);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_m_clear);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_m_plus);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_m_minus);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_m_recall);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_power);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_exp);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.txt_angle_mode);

        viewBinder.bind(view, com.ralbero.calc.ti36.R.id.btn_reciprocal);
    }

    /**
     * Looks up btn_plus_minus and, only when the layout has it, installs a single NORMAL command
     * that calls releaseKey. A layout without this id leaves the key unbound and unregistered,
     * with no error.
     */
    private void bindPlusMinusButton(View itemView) {
        ButtonView button = (ButtonView) itemView.findViewById(com.ralbero.calc.ti36.R.id.btn_plus_minus);
        if (button != null) {
            List<ButtonDescriptor> commands = new ArrayList<>();
            // The handler ignores its presenter parameter and reaches the presenter through
            // getPresenter(), so a press acts on whichever presenter the fragment returns at that
            // moment.
            commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean handle(KeyboardPresenter aKeyboardPresenter, View aView) {
                    getPresenter().releaseKey();
                    return false;
                }
            }));

            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * Unlike the binders that check for null, this one uses the looked-up view directly. The
     * layout must contain btn_sqrt, or setCommands throws a NullPointerException.
     */
    private void bindSqrtButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                // A sqrt press runs recycle on the presenter and reports false.
                getPresenter().recycle();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_sqrt);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * The fraction key runs redoEdit. The binding is skipped, not failed, when the layout lacks
     * btn_frac.
     */
    private void bindFracButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                getPresenter().redoEdit();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_frac);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * The equals key is the only one whose handler result is not a constant false: whatever
     * Boolean matchesAny returns is passed straight back from handle.
     */
    private void bindEqualsButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                // The empty array means matchesAny receives no callbacks.
                return getPresenter().matchesAny(new TaskBase.CalcResultCallback[0]);
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_equals);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * Wires btn_ans to insertAnswer. If the id is missing, nothing is registered.
     */
    private void bindAnsButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                getPresenter().insertAnswer();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_ans);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * The subtract key opens the solver through openSolver. The null check lets layouts without
     * btn_subtract skip it.
     */
    private void bindSubtractButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                getPresenter().openSolver();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_subtract);
        if (button != null) {
            button.setCommands(commands);

            registerButton(button);
        }
    }

    /**
     * The add key calls openTable on the presenter. It is registered only if btn_add exists in the
     * inflated layout.
     */
    private void bindAddButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter presenter, View view) {
                getPresenter().openTable();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_add);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * Empty body: a multiply selection through the EditorView contract changes nothing in this
     * fragment.
     */
    @Override
    public void onMultiplySelected() {
    }

    /**
     * Empty body as well: a divide selection through the contract has no effect here.
     */
    @Override
    public void onDivideSelected() {
    }

    /**
     * The multiply key's handler calls openStat. It is bound only when btn_multiply is present.
     */
    private void bindMultiplyButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().openStat();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_multiply);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * The divide key calls openComplex. The lookup uses the resource id btn_divied exactly as
     * spelled, so the layout must define that name for the key to be registered.
     */
    private void bindDivideButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().openComplex();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_divied);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * Digit one runs clearSelection on the presenter. Example press: handle →
     * getPresenter().clearSelection() → false.
     */
    private void bindOneButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().clearSelection();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_one);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * Digit two runs reset on the presenter, not the ButtonView.reset seen in onViewCreated.
     */
    private void bindTwoButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().reset();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_two);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * Digit three runs pause on the presenter. It is skipped if btn_three is absent.
     */
    private void bindThreeButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().pause();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_three);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * Digit four runs resume on the presenter. It is guarded by the same null check as digits one
     * to three.
     */
    private void bindFourButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().resume();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_four);
        if (button != null) {
            button.setCommands(commands);
            registerButton(button);
        }
    }

    /**
     * From this key on, through the parentheses binders, no null check guards the lookup. The
     * layout must define btn_five, or setCommands throws a NullPointerException during
     * onViewCreated.
     */
    private void bindFiveButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().start();
                return false;
            }
        }));
        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_five);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * Digit six calls stop. Like five, it needs btn_six in the layout.
     */
    private void bindSixButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().stop();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_six);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * Digit seven calls flush. It needs btn_seven to exist.
     */
    private void bindSevenButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().flush();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_seven);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * Digit eight calls close on the presenter. A missing btn_eight makes setCommands throw.
     */
    private void bindEightButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().close();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_eight);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * Digit nine calls open on the presenter. It has no null guard.
     */
    private void bindNineButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().open();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_nine);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * Digit zero calls init on the presenter. The layout must provide btn_zero.
     */
    private void bindZeroButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().init();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_zero);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * The decimal separator key calls openMatrix. The lookup is unguarded, like the digit keys
     * from five on.
     */
    private void bindDecimalSeparatorButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().openMatrix();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_decimal_separator);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * The closing-parenthesis key calls invalidateCache. It must exist in the layout.
     */
    private void bindClosedParenthesesButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().invalidateCache();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_closed_parentheses);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * The opening-parenthesis key, the first one bound in onViewCreated, calls detachListeners. A
     * missing btn_open_parentheses throws before any other key is bound.
     */
    private void bindOpenParenthesesButton(View v) {
        List<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(ButtonMode.NORMAL, new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter aKeyboardPresenter, View view) {
                getPresenter().detachListeners();
                return false;
            }
        }));

        ButtonView button = (ButtonView) v.findViewById(com.ralbero.calc.ti36.R.id.btn_open_parentheses);
        button.setCommands(commands);
        registerButton(button);
    }

    /**
     * Asks a new KeyboardManager built from the host activity for the layout id at each view
     * creation, so different activities or settings can select different layouts. attachToRoot is
     * false because the fragment framework adds the returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = new KeyboardManager(getActivity()).getLayoutId();
        return inflater.inflate(layoutId, container, false);
    }
}
