/*
 * Chooses the keyboard layout resource and the button listener a fragment gets. It works from a
 * stored boolean that selects the simple keyboard when false, a stored style string whose default
 * comes from PackageChecks, and a theme attribute that selects separator variants of the layouts.
 * saveLayout writes the boolean; the other methods read the settings on each call, so a change
 * applies from the next call.
 */
package casio.calculator.keyboard;

import android.content.Context;
import android.content.res.TypedArray;

import casio.calculator.PackageChecks;
import casio.calculator.label.ButtonListener;
import casio.calculator.keyboard.listener.basen.BaseNButtonListener;
import casio.calculator.keyboard.buttons.ButtonActionHandler;
import casio.calculator.keyboard.listener.standard.DefaultButtonListener;
import casio.calculator.keyboard.listener.textbook.BaseKeyboardView;
import casio.calculator.keyboard.listener.unitconverter.UnitConverterButtonListener;
import casio.calculator.mode.BuiltinMode;
import casio.calculator.mode.CalculatorMode;
import casio.calculator.mode.ModeRegistry;
import casio.settings.SettingsStore;
import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;
import ti84.keyboard.listener.Ti84ButtonListener;

/**
 * Contains methods to obtain information about the keyboard layout
 */
public class KeyboardManager implements KeyboardProvider {

    public StackOverflowError overflowError;
    private static final String TAG = "KeyboardManager";

    private InstantiationError instantiationError;
    private final SettingsStore preferences;
    private final Context context;
    /**
     * When nothing is stored this reads as true, giving the full, non-simple keyboard.
     */
    private static final String KEY_LAYOUT = "KEY_KEYBOARD_LAYOUT";

    public KeyboardManager(Context context) {
        this.context = context;
        this.preferences = new SettingsStore(context);
    }

    @Override
    public int getSimpleKeyboardId() {
        int id;
        if (isSeparatorEnabled()) {
            id = R.layout.axulmljixhbxnouzi_keuunwvofbebladnnpkljlkxuffvtlaqnpi;
        } else {
            // Reached whenever the theme turns the separator off; the fallback is the same
            // resource that KeyboardTypes.KeyboardLayout.SIMPLE holds.
            DebugLog.log(TAG, "getSimpleKeyboardId: keyboard not found");
            id = R.layout.ndlabetukqg_nhzhmcjnqfuxztnbttaqvaslylajmqoix_hfzq_b_;
        }
        return id;
    }

    @Override
    public ButtonListener createPresenter(BaseKeyboardFragment fragment, CalculatorMode mode) {
        // Checks run in order, and modes are compared by reference: BASE_N with a TI-84 style
        // still gets BaseNButtonListener.
        if (mode == BuiltinMode.BASE_N) {
            return new BaseNButtonListener(fragment);
        } else if (mode == ModeRegistry.UNIT_CONVERTER) {
            return new UnitConverterButtonListener(fragment);
        } else if (fragment instanceof SimpleKeyboardFragment) {
            return new ButtonActionHandler(fragment);
        } else{
            // Only a stored full-keyboard setting reaches the style lookup below; a
            // simple-keyboard setting gets ButtonActionHandler.
            if (!preferences.getBoolean(KEY_LAYOUT, true)) {
                return new ButtonActionHandler(fragment);
            }
        }

        String layoutKey = getLayoutKey();
        if (layoutKey.equals(context.getString(R.string.pref_keyboard_natural_textbook_display))) {
            return new BaseKeyboardView(fragment);
        } else if (layoutKey.equals(context.getString(R.string.pref_keyboard_ti84))) {
            return new Ti84ButtonListener(fragment);
        }
        return new DefaultButtonListener(fragment);
    }


    public void saveLayout(KeyboardTypes.KeyboardLayout keyboardLayout) {
        // Stores false only for SIMPLE; CASIO_FX and TI_84 both store true, and the style
        // preference tells them apart later.
        preferences.edit()
                .putBoolean(KEY_LAYOUT, keyboardLayout.isNotSimple())
                .apply();
    }

    @Override
    public int getKeyboardId() {
        KeyboardTypes.KeyboardLayout keyboardLayout = getLayoutType();
        if (KeyboardTypes.KeyboardLayout.TI_84.equals(keyboardLayout)) {
            return R.layout.zgxzuysz_ussi_vhkdjboeoaghxmeagqfeaqbjmedkqzfdwkdevmy;
        } else {
            int id;
            if (isSeparatorEnabled()) {
                id = R.layout.kiapqupfnkopqbpw_shxjfjshuveztmorhwhustqtpcmagwuqekmd;
            } else {
                id = R.layout.irmvpm_lotqrnx_xw_uhzmmsbnxxyfvpw_qplcvtnohrfgeyjgsuo;
            }
            return id;
        }
    }

    /**
     * The layout of the simple keyboard, which the simple keyboard fragment always shows.
     */
    public int getLayoutId() {
        return getSimpleKeyboardId();
    }

    public boolean isSeparatorEnabled() {
        // A missing attribute reads as false; recycle hands the TypedArray back after the single
        // read.
        TypedArray attrs = context.getTheme().obtainStyledAttributes(new int[]{R.attr.useKeyboardLayoutSeparator});
        boolean enabled = attrs.getBoolean(0, false);
        attrs.recycle();
        return enabled;
    }

    public KeyboardTypes.KeyboardLayout getLayoutType() {
        // Example: stored true with a style equal to the TI-84 key gives TI_84, true with natural
        // textbook gives CASIO_FX, and false gives SIMPLE whatever the style.
        if (preferences.getBoolean(KEY_LAYOUT, true)) {
            final String TI84_KEY = context.getString(
                    R.string.pref_keyboard_ti84);
            if (getLayoutKey().equals(TI84_KEY)) {
                return KeyboardTypes.KeyboardLayout.TI_84;
            } else {
                return KeyboardTypes.KeyboardLayout.CASIO_FX;
            }
        } else {
            return KeyboardTypes.KeyboardLayout.SIMPLE;
        }
    }

    public String getLayoutKey() {
        String key = context.getString(R.string.pref_key_keyboard_style);
        String defaultKey = getDefaultKey();

        return preferences.getString(key, defaultKey);
    }

    public String getDefaultKey() {
        final String TI84_KEY = context.getString(
                R.string.pref_keyboard_ti84);
        final String CLASSWIZ_KEY = context.getString(
                R.string.pref_keyboard_classwiz);
        final String NATURAL_TEXTBOOK_KEY = context.getString(
                R.string.pref_keyboard_natural_textbook_display);
        String defaultKey;
        // The TI-84 check wins when both package checks hold.
        if (PackageChecks.isTi84Package(context)) {
            defaultKey = TI84_KEY;
        } else if (PackageChecks.isFx580Package(context)) {
            defaultKey = CLASSWIZ_KEY;
        } else {
            defaultKey = NATURAL_TEXTBOOK_KEY;
        }
        return defaultKey;
    }

    public Exception getPendingError() { return null; }

    public ClassCircularityError getCircularityError() { return null; }

}
