package casio.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import casio.core.font.FontLoader;
import casio.evaluator.config.mode.AngleUnit;
import casio.evaluator.config.mode.ComplexMode;
import casio.evaluator.config.output.BitSettings.BitSize;
import casio.format.DisplayMode;
import casio.graph.mode.GraphMode;

import com.ralbero.calc.ti36.R;

/**
 * The user's settings, kept in the app's default SharedPreferences (where the settings screens
 * write them). Anything not stored there answers as DefaultSettings does.
 */
public class SettingsStore extends DefaultSettings implements GraphSettings {
    private static final String KEY_TEXT_SIZE = "KEY_TEXT_SIZE";
    private static final String KEY_DISPLAY_MODE = "KEY_DISPLAY_MODE";
    private static final String KEY_IMPLIED_MULTIPLICATION = "KEY_IMPLIED_MULTIPLICATION";
    private static final String KEY_NEWEST_FIRST = "KEY_HISTORY_NEWEST_FIRST";
    private static final String KEY_DISPLAY_SHORTCUT = "KEY_DISPLAY_SHORTCUT";
    private static final String KEY_DIRECTION_BUTTONS = "KEY_DIRECTION_BUTTONS";
    private static final String KEY_LIST_DISPLAY = "KEY_LIST_DISPLAY";
    private static final String KEY_DEMO_MODE = "KEY_DEMO_MODE";
    private static final String KEY_RADIX = "KEY_RADIX_ENABLED";
    private static final int DEFAULT_TEXT_SIZE = 20;
    private static final int DEFAULT_PRECISION = 10;

    private static SettingsStore instance;

    private final Context context;
    private final SharedPreferences preferences;

    public SettingsStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * One store per application; a new application (process) gets a new one.
     */
    public static SettingsStore getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new SettingsStore(app);
        }
        return instance;
    }

    public static SettingsStore from(Context context) {
        return getInstance(context);
    }

    public static SettingsStore getSettings(Context context) {
        return getInstance(context);
    }

    /**
     * Removes every stored setting, so all of them answer their defaults again; with commit the
     * change is written before this returns.
     */
    public static void reset(Context context, boolean commit) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit().clear();
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public String getString(int keyRes, String defaultValue) {
        return getString(context.getString(keyRes), defaultValue);
    }

    public int getInt(int keyRes, int defaultValue) {
        try {
            return Integer.parseInt(getString(keyRes, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public int getTextSize() {
        return preferences.getInt(KEY_TEXT_SIZE, DEFAULT_TEXT_SIZE);
    }

    public void setTextSize(int size) {
        preferences.edit().putInt(KEY_TEXT_SIZE, size).apply();
    }

    /**
     * Exact (fraction, root) results rather than decimals: the fraction list's "true" or "false".
     */
    public boolean isSymbolicOutput() {
        return Boolean.parseBoolean(getString(R.string.key_fraction, "true"));
    }

    /**
     * The table of values asks for g(x) and computes it beside f(x).
     */
    public boolean isGxEnabled() {
        return getBoolean(context.getString(R.string.pref_key_table_gx), false);
    }

    @Override
    public boolean isFractionEnabled() {
        return isSymbolicOutput();
    }

    @Override
    public AngleUnit getAngleUnit() {
        return AngleUnit.valueOf(getString(R.string.pref_key_angle_unit, AngleUnit.DEGREE.name()));
    }

    @Override
    public void setAngleUnit(AngleUnit item) {
        preferences.edit().putString(context.getString(R.string.pref_key_angle_unit), item.name()).apply();
    }

    @Override
    public BitSize getBitSize() {
        return BitSize.valueOf(getString(R.string.pref_key_bit_size, super.getBitSize().name()));
    }

    @Override
    public void setBitSize(BitSize item) {
        preferences.edit().putString(context.getString(R.string.pref_key_bit_size), item.name()).apply();
    }

    @Override
    public boolean isRadixEnabled() {
        return preferences.getBoolean(KEY_RADIX, super.isRadixEnabled());
    }

    @Override
    public void setRadixEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_RADIX, enabled).apply();
    }

    public String getPercentType() {
        return getString(R.string.pref_key_percent_calculate_type, "0");
    }

    public DisplayMode getDisplayMode() {
        return DisplayMode.valueOf(preferences.getString(KEY_DISPLAY_MODE, super.getDisplayFormat().name()));
    }

    public void setDisplayMode(DisplayMode mode) {
        preferences.edit().putString(KEY_DISPLAY_MODE, mode.name()).apply();
    }

    /**
     * The number format shown in the status bar.
     */
    public DisplayMode getNotation() {
        return getDisplayMode();
    }

    @Override
    public DisplayMode getDisplayFormat() {
        return getDisplayMode();
    }

    @Override
    public void setDisplayFormat(DisplayMode format) {
        setDisplayMode(format);
    }

    /**
     * Settings key of a format's digit count; NORMAL has none.
     */
    private int precisionKey(DisplayMode mode) {
        switch (mode) {
            case FIXED:
                return R.string.key_precision_fix_mode;
            case SCI:
                return R.string.key_precision_science_mode;
            case ENG:
            case ENG_SI:
                return R.string.key_precision_eng_mode;
            default:
                return 0;
        }
    }

    /**
     * Digits of the format, 1..10: decimals for FIX, significant digits for SCI and ENG.
     */
    public int getPrecision(DisplayMode mode) {
        int key = precisionKey(mode);
        return key == 0 ? DEFAULT_PRECISION : getInt(key, DEFAULT_PRECISION);
    }

    public void setPrecision(DisplayMode mode, int precision) {
        int key = precisionKey(mode);
        if (key != 0) {
            preferences.edit().putString(context.getString(key), String.valueOf(precision)).apply();
        }
    }

    public int getFixDigits() {
        return getPrecision(DisplayMode.FIXED);
    }

    public int getSciDigits() {
        return getPrecision(DisplayMode.SCI);
    }

    public int getEngDigits() {
        return getPrecision(DisplayMode.ENG);
    }

    /**
     * "0" is the point; any other stored value the comma.
     */
    @Override
    public Character getDecimalSeparator() {
        return "0".equals(getString(R.string.key_pref_decimal_separator, "0")) ? '.' : ',';
    }

    @Override
    public char getSeparatorChar() {
        return getDecimalSeparator();
    }

    /**
     * Stored values: "0" none, "1" point, "2" comma, "3" space, "4" apostrophe.
     */
    private Character separatorOf(String value) {
        switch (value) {
            case "1":
                return '.';
            case "2":
                return ',';
            case "3":
                return ' ';
            case "4":
                return '\'';
            default:
                return null;
        }
    }

    /**
     * Groups of the integer part, or null when not grouped.
     */
    public Character getThousandSeparator() {
        return separatorOf(getString(R.string.key_pref_thousand_separator, "0"));
    }

    /**
     * Groups of the decimal part, or null when not grouped.
     */
    public Character getThousandthSeparator() {
        return separatorOf(getString(R.string.key_pref_thousandth_separator, "0"));
    }

    @Override
    public Character getGroupSeparator() {
        return getThousandSeparator();
    }

    @Override
    public Character getFractionGroupSeparator() {
        return getThousandthSeparator();
    }

    @Override
    public boolean isThousandsSeparated() {
        return getThousandSeparator() != null;
    }

    public String getFontName() {
        return getString(R.string.key_pref_change_font, "monospace");
    }

    @Override
    public Typeface getDisplayTypeface() {
        return FontLoader.getTypeface(context, getFontName());
    }

    @Override
    public String getDivisionSymbol() {
        return getString(R.string.pref_key_division_sign, super.getDivisionSymbol());
    }

    /**
     * The form of complex results, stored by its name (COMPLEX or POLAR_COORDINATES).
     */
    @Override
    public ComplexMode getComplexMode() {
        return ComplexMode.valueOf(getString(R.string.key_def_output_complex, ComplexMode.COMPLEX.name()));
    }

    @Override
    public void setFontName(String fontName) {
        preferences.edit().putString(context.getString(R.string.key_pref_change_font), fontName).apply();
    }

    public boolean isImpliedMultiplication() {
        return preferences.getBoolean(KEY_IMPLIED_MULTIPLICATION, false);
    }

    public void setImpliedMultiplication(boolean enabled) {
        preferences.edit().putBoolean(KEY_IMPLIED_MULTIPLICATION, enabled).apply();
    }

    /**
     * History lists the newest calculation first.
     */
    public boolean isNewestFirst() {
        return preferences.getBoolean(KEY_NEWEST_FIRST, true);
    }

    /**
     * The bar of display shortcuts (zoom, formulas, converter, settings) is shown.
     */
    public boolean isDisplayShortcutEnabled() {
        return preferences.getBoolean(KEY_DISPLAY_SHORTCUT, true);
    }

    public boolean isDirectionButtonsEnabled() {
        return preferences.getBoolean(KEY_DIRECTION_BUTTONS, true);
    }

    /**
     * The multi-row display of past calculations is switched on; it is shown only when the app is
     * also paid (LicenseChecker).
     */
    public boolean isLicensed() {
        return preferences.getBoolean(KEY_LIST_DISPLAY, true);
    }

    /**
     * Demo mode starts every display empty instead of restoring the last calculation.
     */
    public boolean isDemoMode() {
        return preferences.getBoolean(KEY_DEMO_MODE, false);
    }

    // ---- graph ----

    private double getDouble(int keyRes, double defaultValue) {
        try {
            return Double.parseDouble(getString(keyRes, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public double getMinX() {
        return getDouble(R.string.pref_key_graph_min_x, -10);
    }

    @Override
    public double getMaxX() {
        return getDouble(R.string.pref_key_graph_max_x, 10);
    }

    @Override
    public double getMinY() {
        return getDouble(R.string.pref_key_graph_min_y, -10);
    }

    @Override
    public double getMaxY() {
        return getDouble(R.string.pref_key_graph_max_y, 10);
    }

    @Override
    public boolean isGridVisible() {
        return getBoolean(context.getString(R.string.pref_key_graph_show_grid), true);
    }

    @Override
    public boolean isAxesVisible() {
        return getBoolean(context.getString(R.string.pref_key_graph_show_axes), true);
    }

    @Override
    public boolean isLabelsVisible() {
        return getBoolean(context.getString(R.string.pref_key_graph_show_labels), true);
    }

    @Override
    public boolean isTraceEnabled() {
        return getBoolean(context.getString(R.string.pref_key_graph_trace), false);
    }

    /**
     * The coordinate system of the graph settings' list, stored by its name.
     */
    @Override
    public GraphMode getGraphMode() {
        try {
            return GraphMode.valueOf(getString(R.string.pref_graph_coordinate, GraphMode.CARTESIAN.name()));
        } catch (IllegalArgumentException e) {
            return GraphMode.CARTESIAN;
        }
    }

    @Override
    public boolean isZoomEnabled() {
        return getBoolean(context.getString(R.string.pref_key_graph_zoom), true);
    }

    @Override
    public boolean isPanEnabled() {
        return getBoolean(context.getString(R.string.pref_key_graph_pan), true);
    }
}
