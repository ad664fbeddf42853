/*
 * Static helpers for the unit converter's Android settings and messages: each getter and setter
 * goes straight to the default SharedPreferences of the given context, writers commit with
 * apply(), and getters fall back to a default when the key is absent. decorate builds a bracketed
 * suffix from a category's parens, and the toast helpers show long messages. No state is kept
 * between calls, and the static methods read no instance field.
 */
package casio.unitconverter.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import casio.units.model.UnitCategory;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.StreamTokenizer;

public final class PreferenceUtils {
    public ByteArrayInputStream stream;
    protected Class type;

    /**
     * Gives a space then the name wrapped in the category's opening and closing parens, or an
     * empty string when the name is null, blank or "?"; name "m" with parens "(" and ")" gives "
     * (m)".
     */
    public static String decorate(UnitCategory category, String itemName) {
        return !StringUtils.isBlank(itemName) && !"?".equals(itemName) ?
                " " + category.getOpeningParen() + itemName + category.getClosingParen() :
                "";
    }

    /**
     * Does nothing when the context is null; text is a string resource id resolved before the
     * toast is made.
     */
    public static void showToast(Context context, int text) {
        if (context != null) {
            Toast toast = Toast.makeText(context, context.getResources().getString(text), Toast.LENGTH_LONG);
                toast.show();
            }
        }

    /**
     * Shows the text as given, with no resource lookup.
     */
    public static void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toast.show();
        }

    public static void putString(Context context, String key, String unit) {
        // apply() updates the in-memory preferences at once and writes to storage in the
        // background, so a getString right after sees the new value.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString(key, unit);
            editor.apply();
        }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putBoolean(key, value);
            editor.apply();
        }

    public static String getString(Context context, String key) {
        // Returns null when the key has never been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static long getLong(Context context, String key) {
        // Returns 0 when the key is absent, so a stored 0 and a missing key read the same.
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0L);
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private BufferedWriter unusedWriter() {
        return null;
    }

    /**
     * Same effect as putString: both write a string under the key with apply().
     */
    public static void storeString(Context context, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static boolean getFlag(Context context, String key) {
        // A missing key reads as false.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void removePreference(Context context, String key) {
        // After removal the getters return their defaults again.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }

    protected StreamTokenizer tokenizer() {
        return null;
    }

    protected ClassNotFoundException lastClassError() {
        return null;
    }
}
