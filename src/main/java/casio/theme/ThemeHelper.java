/*
 * Resolves which theme style to apply from a theme name kept in private SharedPreferences, and
 * hands out inflaters and the theme list for a picker. All static methods share one lazily built
 * static list of ThemeInfo entries, and index 0 of that list always holds the default style used
 * as the fallback. Every method that reads the list calls loadThemes first, either directly or
 * through getThemeStyle. saveTheme encodes a name and getSavedThemeName decodes it with the same
 * key. Only the first FREE_THEME_COUNT entries can be selected unless LicenseChecker.isValid
 * returns true.
 */
package casio.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.soltavik.common.license.LicenseChecker;
import com.soltavik.common.license.XorCodec;
import com.soltavik.common.security.DpUtils;
import com.ralbero.calc.ti36.R;

import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.nio.LongBuffer;
import java.util.ArrayList;

public class ThemeHelper {

    /**
     * Positions below this count are free: isProTheme and the loop in getThemeStyle both compare
     * list indexes against it, so with 3 the indexes 0 to 2 are free and index 3 onward needs a
     * valid license.
     */
    public static final int FREE_THEME_COUNT = 3;
    private static final String PREF_NAME = "ThemeHelper";
    /**
     * Used both as the preference key and as the key passed to XorCodec, so saveTheme and
     * getSavedThemeName must keep sharing this value, or a saved name is decoded with a different
     * key than it was encoded with.
     */
    private static final String PREF_KEY_THEME = "zzaazzzasdasdasdasdasd";
    /**
     * Built once by loadThemes and kept in this static field; getThemes returns this same list, so
     * any change a caller makes to it is seen by every other method.
     */
    private static ArrayList<ThemeInfo> themes;

    protected PrintWriter writer;

    protected OutOfMemoryError error;

    public InvalidObjectException exception;

    public ThemeHelper() {
    }

    /**
     * Matches the name against labels ignoring case, but when the license check fails the loop
     * condition stops at index FREE_THEME_COUNT. For example, an unlicensed lookup of the label at
     * index 4 ends the loop at i = 3 and returns the style at index 0, as does any name that
     * matches no label.
     */
    public static int getThemeStyle(String name, Context context) {
        loadThemes(context);
        boolean isPro = LicenseChecker.isValid(context);
        for (int i = 0; i < themes.size() && (i < FREE_THEME_COUNT ||
                isPro); i++) {
            ThemeInfo theme = themes.get(i);
            if (name.equalsIgnoreCase(theme.getLabel())) {
                return theme.getStyleRes();
            }
        }
        //Theme not found, return the default theme.
        return themes.get(0).getStyleRes();
    }

    public static LayoutInflater getThemedInflater(
            Context context, int themeId) {
        Context contextThemeWrapper = new ContextThemeWrapper(context,
                themeId);
        return LayoutInflater.from(contextThemeWrapper);
    }

    /**
     * The saved name passes the same license gate as in getThemeStyle, so an unlicensed user whose
     * saved theme is a pro theme gets the default style.
     */
    public static void applyTheme(Context context) {
        loadThemes(context);
        int theme = getThemeStyle(getSavedThemeName(context), context);
        context.setTheme(theme);
    }

    /**
     * apply writes asynchronously: the new value is readable at once through the same preferences,
     * though it may reach disk later.
     */
    public static void saveTheme(Context context, String name) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        name = XorCodec.xorEncode(name, PREF_KEY_THEME);
        pref.edit().putString(PREF_KEY_THEME, name).apply();
    }

    public static boolean isProTheme(int i) {
        return i >= FREE_THEME_COUNT;
    }

    /**
     * Unlike getThemeStyle, this searches every entry without the license gate, so it can return a
     * pro index; it returns 0, the default entry, when nothing matches.
     */
    public static int getSelectedThemeIndex(Context context) {
        loadThemes(context);
        String themeName = getSavedThemeName(context);
        for (int i = 0; i < themes.size(); i++) {
            if (themes.get(i).getLabel().equalsIgnoreCase(themeName)) {
                return i;
            }
        }
        return 0;
    }

    public static ArrayList<ThemeInfo> getThemes(Context context) {
        loadThemes(context);
        return themes;
    }

    /**
     * The theme list is loaded inside getThemeStyle, which runs before the inflater is built.
     */
    public static LayoutInflater getCurrentInflater(Context context) {
        int theme = ThemeHelper.getThemeStyle(ThemeHelper
                .getSavedThemeName(context), context);
        return ThemeHelper.getThemedInflater(context, theme);
    }

    /**
     * Decodes with the same key that saveTheme encoded with; if nothing was saved, the preference
     * default is what gets decoded.
     */
    public static String getSavedThemeName(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String theme = pref.getString(PREF_KEY_THEME, "");
        theme = XorCodec.xorDecode(theme, PREF_KEY_THEME);
        return theme;
    }

    /**
     * Reads the isLightTheme attribute through DpUtils, passing false as the default.
     */
    public static boolean isLightTheme(Context context) {
        return DpUtils.getThemeBoolean(context, R.attr.isLightTheme, false);
    }

    private static int getDefaultThemeResId(Context context) {
        // First entry of the default_theme array, falling back to ThemeShadesOfGrey.
        TypedArray ta = context.getResources()
                .obtainTypedArray(R.array.default_theme);
        int resId = ta.getResourceId(0, R.style.ThemeShadesOfGrey);
        // recycle releases the TypedArray once its value has been read, so it must not be used
        // after this line.
        ta.recycle();
        return resId;
    }

    /**
     * Does nothing once themes is set, so the list reflects the default_theme resource read on the
     * first call. Each ThemeStyle whose style equals that resource is inserted at index 0; the
     * others are appended in iteration order.
     */
    private static void loadThemes(Context context) {
        if (themes != null) {
            return;
        }
        themes = new ArrayList<>();
        boolean hasDefault = false;
        int defResId = getDefaultThemeResId(context);
        for (ThemeInfo content : ThemeStyle.values()) {
            if (content.getStyleRes() == defResId) {
                themes.add(0, content);
                hasDefault = true;
            } else {
                themes.add(content);
            }
        }

        // No built-in style matches the default theme, so add an entry for it first.
        if (!hasDefault) {
            // Read here so the anonymous entry's image file name, the package name plus ".jpg",
            // needs no reference to the Context.
            final String packageName = context.getPackageName();
            themes.add(0, new ThemeInfo() {
                @Override
                public String getLabel() {
                    return "Default";
                }

                @Override
                public int getStyleRes() {
                    return defResId;
                }

                @Override
                public String getImageFile() {
                    return packageName + ".jpg";
                }
            });
        }
    }

    protected LongBuffer createLongBuffer() {
        return null;
    }

    protected LongBuffer createBackupBuffer() {
        return null;
    }

    public IllegalAccessException createAccessError() {
        return null;
    }
}
