/*
 * Hosts a calculator keyboard. It inflates the layout that KeyboardManager picks, collects the key
 * views handed to setSource into buttons, and keeps a stack of KeyboardPresenter pages; key input
 * goes to the top page. onCreate must run before the view is built: it loads settings, picks the
 * mode, installs the ButtonListener and pushes the first page, and onViewCreated then binds keys
 * through that listener. setSelection and getEditModel push and pop pages, and each page loads and
 * saves its preferences in one shared file. attach joins the top page to the screen presenter, and
 * subclasses supply the first page, keyboard setup and paste handling.
 */
package casio.calculator.keyboard;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import casio.calculator.CalculatorContract;
import casio.calculator.adapter.PadPagerAdapter;
import casio.calculator.keyhandlers.CalculusKeyHandler;
import casio.calculator.keyhandlers.ComplexKeyHandler;
import casio.calculator.keyhandlers.FunctionListKeyHandler;
import casio.calculator.keyhandlers.GuardedCommand;
import casio.calculator.keyhandlers.LogicKeyHandler;
import casio.calculator.keyhandlers.MathMenuKeyHandler;
import casio.calculator.keyhandlers.VariableKeypadBinder;
import casio.calculator.keyhandlers.VectorKeyHandler;
import casio.calculator.label.ButtonListener;
import casio.calculator.repeat.RepeatTouchListener;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.e.a.base.ActionHandler;
import casio.e.a.result.FormatResult;
import casio.symbolic.eval.task.TaskBase;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.token.Token;
import casio.help.FunctionsDialog;
import casio.settings.SettingsStore;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;
import casio.expr.matrix.ExpressionList;
import com.soltavik.common.security.DebugLog;
import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.history.HistoryActivity;
import com.ralbero.calc.ti36.view.LeftPadView;
import com.ralbero.calc.ti36.view.viewgroup.KeyboardPager;
import ti84.keyboard.keyhandlers.Ti84ButtonHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

/**
 * Base class for input
 */
public abstract class BaseKeyboardFragment extends Fragment
        implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener, CalculatorContract.EditorView {
    /**
     * Settings key for whether showFirstClickHelp may still show its dialog; it reads as true
     * until the dialog's OK button stores false.
     */
    public static final String KEY_FIRST_CLICK_EQUAL = "KEY_FIRST_CLICK_EQUAL";
    /**
     * Argument key holding a mode name; onCreate looks it up in ModeRegistry in place of the
     * default COMPUTE mode.
     */
    public static final String EXTRA_DEFAULT_MODE = "FullKeyboardFragment.EXTRA_DEFAULT_MODE";
    /**
     * Broadcast action that pasteReceiver reacts to while it is registered, from onCreate until
     * onDestroy.
     */
    public static final String ACTION_PASTE = "casio.calculator.keyboards.ACTION_PASTE";
    private static final String TAG = "BaseKeyboardFragment";
    /**
     * Key views registered through setSource or setSourceAnimated; setZoom, setButtonMode and
     * pressKey walk this list, and setupButtons empties it before binding again.
     */
    protected final ArrayList<ButtonView> buttons = new ArrayList<>();
    /**
     * Pages of input, the top one being the page keys act on; getKeyboardPresenter returns null
     * while it is empty.
     */
    protected final Stack<KeyboardPresenter> listenerStack = new Stack<>();
    /**
     * Null when the chosen layout has no keyboard container, in which case isEmpty never moves a
     * page.
     */
    protected KeyboardPager pager;
    /**
     * Binds key ids to actions in setupButtons; it is set in onCreate, so setupButtons needs
     * onCreate to have run first.
     */
    protected ButtonListener keyboardHandler;
    protected SettingsStore settings;
    protected LeftPadView leftPad;
    protected CalculatorMode mode;
    /**
     * Calls onPasteRequested only for intents whose action is ACTION_PASTE; null and other intents
     * are ignored.
     */
    private BroadcastReceiver pasteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_PASTE.equals(intent.getAction())) {
                onPasteRequested();
            }
        }
    };


    /**
     * Shows a popup list of the given names next to anchor; on success the first item of the
     * result's default list, cast to SymbolSet, goes to the top page, and errors are ignored.
     */
    private void showMenu(String[] stringArray, final View anchor) {
        FunctionsDialog menu = FunctionsDialog.newInstance(Arrays.asList(stringArray), new TaskBase.CalcResultCallback() {
            @Override
            public void onSuccess(FormatResult result) {
                KeyboardPresenter listener = getKeyboardPresenter();
                // With no page on the stack the pick is dropped; the cast assumes the first
                // default item is a SymbolSet.
                if (listener != null) {
                    SymbolSet command = (SymbolSet) result.getDefault().get(0);
                    listener.setSymbols(command);
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
        DpUtils.showPopup(getActivity(), menu, anchor);
    }

    /**
     * Every page saves and loads its preferences in this one private file; getContext() is used
     * directly, so the fragment must be attached.
     */
    @SuppressLint("WrongConstant")
    private SharedPreferences getKeyboardPreferences() {
        return getContext().getSharedPreferences("keyboard", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout resource comes from KeyboardManager, so the inflated view may lack the pager
        // or the left pad, leaving that field null.
        int id = new KeyboardManager(getActivity()).getKeyboardId();
        View root = inflater.inflate(id, container, false);
        pager = (KeyboardPager) root.findViewById(R.id.container_keyboard);
        leftPad = (LeftPadView) root.findViewById(R.id.pad_left);
        if (pager != null) {
            PadPagerAdapter adapter = new PadPagerAdapter(this);
            pager.setAdapter(adapter);
            PagerAdapter pagerAdapter = pager.getAdapter();
            if (pagerAdapter != null) {
                // An offscreen limit equal to the page count keeps every page of the adapter alive
                // rather than destroying pages far from the current one.
                pager.setOffscreenPageLimit(pagerAdapter.getCount());
            }
        }
        return root;
    }

    /**
     * Pops the top page and saves its preferences, then makes the page below the top: it is told
     * to hide the keyboard and is joined to the presenter. Needs at least two pages, since
     * Stack.pop and peek throw EmptyStackException on an empty stack.
     */
    @Override
    public KeyboardPresenter getEditModel() {
        if (DebugLog.enabled) DebugLog.log(TAG, "popKeyboardListener() called");
        KeyboardPresenter presenter = this.listenerStack.pop();
        SharedPreferences.Editor editor = getKeyboardPreferences().edit();
        presenter.applyPreferences(editor);
        editor.apply();
        presenter = listenerStack.peek();
        presenter.hideKeyboard();
        attachPresenter(presenter);
        return presenter;
    }

    /**
     * Builds a key whose action passes width and height to the top page's setDisplaySize. With
     * guard true the result is a GuardedCommand, otherwise a plain ButtonDescriptor; the action
     * returns false whether or not a page exists.
     */
    public ButtonDescriptor keyCodeAction(ButtonMode type, final int width, final int height, boolean guard) {
        ActionHandler<Boolean, KeyboardPresenter> action = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter param, View caller) {
                if (param != null) {
                    param.setDisplaySize(width, height);
                }
                return false;
            }
        };
        if (guard) {
            return new GuardedCommand(type, action);
        } else {
            return new ButtonDescriptor(type, action);
        }

    }

    /**
     * Same pattern as keyCodeAction, but the action hands the captured key to the top page's
     * setKeyLayout.
     */
    public ButtonDescriptor keyAction(ButtonMode type, final int key, boolean guard) {
        ActionHandler<Boolean, KeyboardPresenter> action = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter param, View caller) {
                if (param != null) {
                    param.setKeyLayout(key);
                }
                return false;
            }
        };
        if (guard) {
            return new GuardedCommand(type, action);
        } else {
            return new ButtonDescriptor(type, action);
        }
    }

    /**
     * Each press calls copyToken on the captured token again and passes that result to setTheme,
     * rather than passing the captured token itself.
     */
    public ButtonDescriptor expressionAction(ButtonMode type, final Token token, boolean guard) {
        ActionHandler<Boolean, KeyboardPresenter> action = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter listener, View caller) {
                final Token clone = token.copyToken();
                if (listener != null) {
                    listener.setTheme(clone);
                }
                return false;
            }
        };
        if (guard) {
            return new GuardedCommand(type, action);
        } else {
            return new ButtonDescriptor(type, action);
        }
    }

    /**
     * Builds the command from text with CommandFactory.create on each press, then hands it to the
     * top page's setTheme.
     */
    public ButtonDescriptor textAction(ButtonMode type, final String text, boolean guard) {
        ActionHandler<Boolean, KeyboardPresenter> action = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter listener, View caller) {
                if (listener != null) {
                    listener.setTheme(CommandFactory.create(text));
                }
                return false;
            }
        };
        if (guard) {
            return new GuardedCommand(type, action);
        } else {
            return new ButtonDescriptor(type, action);
        }
    }

    @Override
    public void setZoom(float percent) {
        // The count serves only the debug log; every registered view gets the same scale.
        int size = buttons.size();
        if (DebugLog.enabled) DebugLog.log(TAG, "size = " + size);
        for (ButtonView button : this.buttons) {
            button.setTextSizeScale(percent);
        }
    }

    /**
     * Loads the string array resource res and shows it as a pick list anchored at view.
     */
    public void setupButtonLabels(int res, View view) {
        String[] strings = getResources().getStringArray(res);
        showMenu(strings, view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keys are bound here, once the layout exists and after onCreate has installed
        // keyboardHandler.
        setupButtons(view);
    }

    /**
     * Pushes a page and makes it the top. The old top, if any, is first told to show its keyboard;
     * the new page is joined to the presenter before it loads its preferences.
     */
    @Override
    public void setSelection(KeyboardPresenter presenter) {
        if (DebugLog.enabled)
            DebugLog.log(TAG, "pushKeyboardListener() called with: listener = [" + presenter + "]");
        if (!listenerStack.isEmpty() && listenerStack.peek() != null) {
            listenerStack.peek().showKeyboard();
        }
        listenerStack.push(presenter);
        attachPresenter(presenter);
        presenter.loadPreferences(getKeyboardPreferences());
    }

    @Override
    public void setButtonListener(ButtonListener handler) {
        this.keyboardHandler = handler;
    }

    @Override
    public void setButtonMode(ButtonMode type) {
        for (ButtonView buttonView : buttons) {
            buttonView.selectMode(type);
        }
    }

    /**
     * Null views are skipped; any other view is cast to View, so every ButtonView passed here must
     * also be a View.
     */
    @Override
    public void setSource(ButtonView source) {
        if (source == null) {
            return;
        }
        buttons.add(source);
        View view = (View) source;
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        view.setOnTouchListener(this);
    }

    /**
     * Registers the view in buttons. Only when guard is true does it get a RepeatTouchListener
     * that reports back to this fragment; no click or long-click listener is set here.
     */
    @Override
    public void setSourceAnimated(ButtonView view, boolean guard) {
        if (view == null) {
            return;
        }
        buttons.add(view);
        View v = (View) view;
        if (guard) {
            RepeatTouchListener touchListener = new RepeatTouchListener(400, 200, this, this);
            v.setOnTouchListener(touchListener);
        }
    }

    public abstract void setupKeyboard();

    /**
     * The page of the mode: the presenter the keys of this keyboard act on first.
     */
    protected abstract KeyboardPresenter createPage(CalculatorMode mode);

    /**
     * The presenter of the calculator screen, once it has attached this editor.
     */
    protected CalculatorContract.PresenterView presenterView;

    /**
     * With an empty stack only presenterView is stored; pages pushed later are joined through
     * attachPresenter.
     */
    @Override
    public void attach(CalculatorContract.PresenterView presenter) {
        this.presenterView = presenter;
        // Pages below the top one learn of the presenter too; the top one is attached last, so
        // the display shows its expression.
        for (KeyboardPresenter page : listenerStack) {
            if (page != listenerStack.peek()) page.setModel(presenter);
        }
        if (!listenerStack.isEmpty()) attachPresenter(listenerStack.peek());
    }

    /**
     * Joins the page that has become the top one to the presenter and the display.
     */
    protected void attachPresenter(KeyboardPresenter presenter) {
        // Before attach has run there is no presenter, so the page stays unjoined until attach
        // reaches it.
        if (presenterView != null) {
            presenter.setModel(presenterView);
        }
    }

    /**
     * Returns null on an empty stack rather than letting peek throw EmptyStackException.
     */
    public KeyboardPresenter getKeyboardPresenter() {
        return listenerStack.isEmpty() ? null : listenerStack.peek();
    }

    @Override
    public KeyboardPresenter getSelection() {
        return getKeyboardPresenter();
    }

    /**
     * Replaces every page with the given one.
     */
    @Override
    public void selectItem(KeyboardPresenter presenter) {
        // Afterwards the stack holds only the given page; the old pages save their preferences as
        // they are popped.
        clearKeyboardListeners();
        setSelection(presenter);
    }

    /**
     * Presses the key with the given id, as a tap on it would.
     */
    @Override
    public void pressKey(int keyCode) {
        // Loops over a copy, so onClick may change buttons without breaking the loop. Only the
        // first view with a matching id is clicked, and no match does nothing.
        for (ButtonView button : new ArrayList<>(buttons)) {
            if (button.getId() == keyCode) {
                onClick((View) button);
                return;
            }
        }
    }

    @Override
    public void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the input of the top page and brings the keyboard back to its first page, without
     * SHIFT or ALPHA.
     */
    @Override
    public void clear() {
        KeyboardPresenter presenter = getKeyboardPresenter();
        if (presenter != null) {
            presenter.clearInput();
        }
        setButtonMode(ButtonMode.NORMAL);
        // Called for its side effect of turning the pager back to page 0; its result is not needed
        // here.
        isEmpty();
    }

    /**
     * Puts the expression into the top page for editing.
     */
    @Override
    public void setCursor(ExpressionList input) {
        KeyboardPresenter presenter = getKeyboardPresenter();
        // With no page on the stack the expression is dropped.
        if (presenter != null) {
            presenter.setDisplay(input);
        }
    }

    public SettingsStore getSettings() {
        return settings;
    }

    @Override
    public void onDestroy() {
        Context context = getContext();
        if (context != null) {
            // Mirrors the registration in onCreate, which also happens only when a context is
            // present.
            context.unregisterReceiver(pasteReceiver);
        }
        super.onDestroy();
    }

    /**
     * Same as expressionAction: each press passes a new copyToken result of the captured token to
     * the top page's setTheme.
     */
    public ButtonDescriptor tokenAction(ButtonMode type, final Token token, boolean guard) {
        ActionHandler<Boolean, KeyboardPresenter> action = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean handle(KeyboardPresenter listener, View caller) {
                final Token command = token.copyToken();
                if (listener != null) {
                    listener.setTheme(command);
                }
                return false;
            }
        };
        if (guard) {
            return new GuardedCommand(type, action);
        } else {
            return new ButtonDescriptor(type, action);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = SettingsStore.from(getContext());
        // COMPUTE is the default; an EXTRA_DEFAULT_MODE argument replaces it with what
        // ModeRegistry.findMode returns for that name.
        mode = BuiltinMode.COMPUTE;
        if (getArguments() != null) {
            if (getArguments().getString(EXTRA_DEFAULT_MODE) != null) {
                String modeName = getArguments().getString(EXTRA_DEFAULT_MODE);
                CalculatorMode mode = ModeRegistry.findMode(modeName);
                if (modeName != null) {
                    this.mode = mode;
                }
            }
        }

        // The keys of the keyboard style are bound by the listener the manager picks.
        setButtonListener(new KeyboardManager(getActivity()).createPresenter(this, mode));
        /*
          Pushing a new keyboard listener
         */
        KeyboardPresenter presenter = createPage(mode);
        // In a new fragment the stack is empty, so the first page, built for the chosen mode,
        // becomes the only page. It then gets savedInstanceState through writeState, and that
        // bundle is null on a first creation.
        setSelection(presenter);
        presenter.writeState(savedInstanceState);

        if (getContext() != null) {
            // The receiver is registered only when a context exists; onDestroy unregisters it
            // under the same condition.
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_PASTE);
            getContext().registerReceiver(pasteReceiver, filter);
        }

    }

    protected void setupButtons(View view) {
        // Old views are reset and dropped, so views bound for an earlier layout no longer receive
        // setZoom, setButtonMode or pressKey.
        for (ButtonView button : buttons) {
            button.reset();
        }
        buttons.clear();
        long start = System.currentTimeMillis();
        // A Ti84ButtonHandler binds the whole layout itself. Any other listener gets each key id
        // in turn, then the helper binders attach function lists, variables, calculus, complex,
        // vector, logic and math-menu keys.
        if (keyboardHandler instanceof Ti84ButtonHandler) {
            Ti84ButtonHandler handler = (Ti84ButtonHandler) keyboardHandler;
            handler.bindAll(view);
        } else {
            keyboardHandler.onButton(view, R.id.btn_shift);
            keyboardHandler.onButton(view, R.id.btn_alpha);
            keyboardHandler.onButton(view, R.id.btn_left);
            keyboardHandler.onButton(view, R.id.btn_modes);
            keyboardHandler.onButton(view, R.id.btn_main_keyboard);
            keyboardHandler.onButton(view, R.id.btn_secondary_keyboard);
            keyboardHandler.onButton(view, R.id.btn_calc);
            keyboardHandler.onButton(view, R.id.btn_defined_integrate);
            keyboardHandler.onButton(view, R.id.btn_reciprocal);
            keyboardHandler.onButton(view, R.id.btn_log_n);
            keyboardHandler.onButton(view, R.id.btn_frac);
            keyboardHandler.onButton(view, R.id.btn_sqrt);
            keyboardHandler.onButton(view, R.id.btn_square);
            keyboardHandler.onButton(view, R.id.btn_power);
            keyboardHandler.onButton(view, R.id.btn_log10);
            keyboardHandler.onButton(view, R.id.btn_ln);
            keyboardHandler.onButton(view, R.id.btn_neg);
            keyboardHandler.onButton(view, R.id.btn_degree);
            keyboardHandler.onButton(view, R.id.btn_hyp);
            keyboardHandler.onButton(view, R.id.btn_sin);
            keyboardHandler.onButton(view, R.id.btn_cos);
            keyboardHandler.onButton(view, R.id.btn_tan);
            keyboardHandler.onButton(view, R.id.btn_rcl);
            keyboardHandler.onButton(view, R.id.btn_eng);
            keyboardHandler.onButton(view, R.id.btn_open_parentheses);
            keyboardHandler.onButton(view, R.id.btn_closed_parentheses);
            keyboardHandler.onButton(view, R.id.btn_s_to_d);
            keyboardHandler.onButton(view, R.id.btn_m_plus);
            keyboardHandler.onButton(view, R.id.btn_seven);
            keyboardHandler.onButton(view, R.id.btn_eight);
            keyboardHandler.onButton(view, R.id.btn_nine);
            keyboardHandler.onButton(view, R.id.btn_delete);
            keyboardHandler.onButton(view, R.id.btn_clear);
            keyboardHandler.onButton(view, R.id.btn_four);
            keyboardHandler.onButton(view, R.id.btn_five);
            keyboardHandler.onButton(view, R.id.btn_six);
            keyboardHandler.onButton(view, R.id.btn_multiply);
            keyboardHandler.onButton(view, R.id.btn_divied);
            keyboardHandler.onButton(view, R.id.btn_one);
            keyboardHandler.onButton(view, R.id.btn_two);
            keyboardHandler.onButton(view, R.id.btn_three);
            keyboardHandler.onButton(view, R.id.btn_add);
            keyboardHandler.onButton(view, R.id.btn_subtract);
            keyboardHandler.onButton(view, R.id.btn_zero);
            keyboardHandler.onButton(view, R.id.btn_decimal_separator);
            keyboardHandler.onButton(view, R.id.btn_exp);
            keyboardHandler.onButton(view, R.id.btn_ans);
            keyboardHandler.onButton(view, R.id.btn_equals);
            keyboardHandler.onButton(view, R.id.txt_angle_mode);
            FunctionListKeyHandler functionKeyHandler = new FunctionListKeyHandler(this);
            functionKeyHandler.bindView(this, view);

            new VariableKeypadBinder(this).run(this, view);
            new CalculusKeyHandler(this).bindCalculusButtons(this, view);
            new ComplexKeyHandler(this).bindButtons(this, view);
            new VectorKeyHandler(this).handle(this, view);
            new LogicKeyHandler(this).bindLogicButtons(this, view);
            new MathMenuKeyHandler(this).bindFunctionMenus(this, view);
        }
        // The elapsed milliseconds go only to the debug log.
        long stop = System.currentTimeMillis();
        if (DebugLog.enabled) DebugLog.log(TAG, "setupButtons: time = " + (stop - start));
    }

    protected void clearKeyboardListeners() {
        // All popped pages write into one editor, which is applied once after the stack is empty;
        // an empty stack still applies an unchanged editor.
        SharedPreferences.Editor editor = getKeyboardPreferences().edit();
        while (!listenerStack.isEmpty()) {
            listenerStack.pop().applyPreferences(editor);
        }
        editor.apply();
    }

    /**
     * Returns true only when it had to move the pager back to page 0; it returns false when there
     * is no pager or page 0 is already shown.
     */
    @Override
    public boolean isEmpty() {
        if (pager != null) {
            if (pager.getCurrentItem() != 0) {
                pager.setCurrentItem(0);
                return true;
            }
        }
        return false;
    }

    /**
     * The premium prompt was cancelled: the keys go back to their first page, without SHIFT or ALPHA.
     */
    public void onPremiumDialogCancelled() {
        setButtonMode(ButtonMode.NORMAL);
    }

    public void showFirstClickHelp() {
        // The dialog needs an activity, the KEY_FIRST_CLICK_EQUAL flag still true, and
        // DebugLog.isFormatSupported reporting false. Dismissing it without OK leaves the flag
        // true, so it can show again.
        if (getActivity() == null) return;
        if (settings.getBoolean(KEY_FIRST_CLICK_EQUAL, true)) {
            if (!DebugLog.isFormatSupported(getActivity())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.message_help_change_other_format);
                builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Storing false ends the help, because showFirstClickHelp checks this flag
                        // before anything else.
                        settings.putBoolean(KEY_FIRST_CLICK_EQUAL, false);
                        dialogInterface.cancel();
                    }
                });
                DpUtils.showAlert(getActivity(), builder.create());
            }
        }
    }

    public void openHistory() {
        // Started from the activity with request code 1002, so the result reaches the activity's
        // onActivityResult rather than this fragment's; with no activity nothing starts.
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.startActivityForResult(intent, 1002);
        }
    }

    /**
     * Called by pasteReceiver on the main thread each time an ACTION_PASTE broadcast arrives.
     */
    public abstract void onPasteRequested();
}
