/*
 * Attaches commands to the variable keys of a keyboard view and registers each key it finds with
 * the base handler. run first gives each of eight keys a NORMAL command built from a presenter
 * query, wrapping all but the first two in GuardedCommand so they go through the license check. It
 * then adds SHIFT commands to four of those keys. Keys absent from the layout are skipped, so the
 * same binder works for layouts that show only some of them.
 */
package casio.calculator.keyhandlers;

import android.view.View;

import casio.calculator.keyboard.BaseKeyboardFragment;
import casio.calculator.keyboard.KeyboardPresenter;
import casio.e.a.base.ActionHandler;
import casio.ui.button.ButtonDescriptor;
import casio.ui.button.ButtonMode;
import casio.ui.button.ButtonView;

import com.ralbero.calc.ti36.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.nio.IntBuffer;

/**
 * Binder for variables keypad
 */
public class VariableKeypadBinder extends BaseKeyHandler implements ActionHandler<Object, Object> {
//<editor-fold desc="GENERAL for VariableKeypad">
    protected IntBuffer intBuffer;
    public ClassFormatError formatError;
    public FilterReader filterReader;
    private IllegalAccessError accessError;

    public VariableKeypadBinder(BaseKeyboardFragment baseKeyboard) {
        super(baseKeyboard);
    }

    private File getFile() {
        return null;
    }

    public InterruptedException getInterruptedException() {
        return null;
    }

    @Override
    public Object run(Object object, View view) {
        // A null view leaves nothing to search, so binding is abandoned and false is returned.
        if (view == null) return false;
//<editor-fold desc="CREATE GUARDS">


        // actions
        ActionHandler<Boolean, KeyboardPresenter> landscapeCondition = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                return presenter.isLandscape();
            }
        };
        ActionHandler<Boolean, KeyboardPresenter> tabletCondition = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                return presenter.isTablet();
            }
        };

        ActionHandler<Boolean, KeyboardPresenter> darkModeCondition = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                return presenter.isDarkTheme();
            }
        };
        ActionHandler<Boolean, KeyboardPresenter> rtlCondition = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                return presenter.isRtl();
            }
        };
        ActionHandler<Boolean, KeyboardPresenter> hapticCondition = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                return presenter.isHapticOn();
            }
        };
        ActionHandler<Boolean, KeyboardPresenter> soundCondition = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                return presenter.isSoundOn();
            }
        };
        ActionHandler<Boolean, KeyboardPresenter> hasHintCondition = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                return presenter.hasHints();
            }
        };

        ActionHandler<Boolean, KeyboardPresenter> hasPopupCondition = new ActionHandler<Boolean, KeyboardPresenter>() {
            @Override
            public Boolean run(KeyboardPresenter presenter, View v) {
                return presenter.hasPopup();
            }
        };
//</editor-fold>

        int[] viewIds = new int[]{
                R.id.btn_var_x_2, R.id.btn_var_y_2,
                R.id.btn_var_r, R.id.btn_var_s, R.id.btn_var_t,
                R.id.btn_var_u, R.id.btn_var_v, R.id.btn_var_z,
        };
        // Parallel to viewIds: guard[i] becomes the NORMAL action of viewIds[i], so both arrays
        // must keep the same length and order. For example, index 2 binds btn_var_r to
        // darkModeCondition.
        ActionHandler guard[] = new ActionHandler[]{
                landscapeCondition, tabletCondition,
                darkModeCondition, rtlCondition,
                hapticCondition, soundCondition,
                hasHintCondition, hasPopupCondition
        };


        for (int i = 0; i < viewIds.length; i++) {
            ButtonView buttonView = (ButtonView) view.findViewById(viewIds[i]);
            // A missing key is skipped before registerButton, so it is neither given a command nor
            // registered.
            if (buttonView == null) continue;
            // Indices 0 and 1 (btn_var_x_2, btn_var_y_2) get plain descriptors carrying the
            // landscape and tablet checks. The other six are wrapped so the license check runs
            // first.
            if ((viewIds[i] != R.id.btn_var_x_2) && (viewIds[i] != R.id.btn_var_y_2)) {
                // guarded by the license check
                buttonView.addCommands(new GuardedCommand(ButtonMode.NORMAL, guard[i]));
            } else {
                buttonView.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, guard[i]));
            }
            // registerButton comes from BaseKeyHandler and runs after addCommands, so each key is
            // registered with its NORMAL command already attached.
            registerButton(buttonView);
        }
        // btn_var_t and btn_var_u already got a guarded NORMAL command in the loop; here each also
        // gets a guarded SHIFT command.
        ButtonView mBtnVarT = (ButtonView) view.findViewById(R.id.btn_var_t);
        if (mBtnVarT != null) {
            mBtnVarT.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean run(KeyboardPresenter presenter, View view) {
                    // Detaches the presenter's listeners and reports false as the action result.
                    presenter.detachListeners();
                    return false;
                }
            }));
        }

        ButtonView mBtnU = (ButtonView) view.findViewById(R.id.btn_var_u);
        if (mBtnU != null) {
            mBtnU.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean run(KeyboardPresenter presenter, View view) {
                    // Invalidates the presenter's cache, again reporting false.
                    presenter.invalidateCache();
                    return false;
                }
            }));
        }

        ButtonView mBtnV = (ButtonView) view.findViewById(R.id.btn_var_v);
        if (mBtnV != null) {
            // The v and z SHIFT commands are plain descriptors, so they run without the license
            // check and return the graph or statistics emptiness query.
            mBtnV.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean run(KeyboardPresenter presenter, View view) {
                    return presenter.isGraphEmpty();
                }
            }));
        }

        ButtonView mBtnZ = (ButtonView) view.findViewById(R.id.btn_var_z);
        if (mBtnZ != null) {
            mBtnZ.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ActionHandler<Boolean, KeyboardPresenter>() {
                @Override
                public Boolean run(KeyboardPresenter presenter, View view) {
                    return presenter.isStatEmpty();
                }
            }));
        }
        // Returns true once every key found in the view has been bound.
        return true;
    }

    public FileOutputStream getOutputStream() {
        return null;
    }
//</editor-fold>
}
