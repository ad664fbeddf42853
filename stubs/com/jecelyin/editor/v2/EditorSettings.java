// Stand-in for the jecelyin editor's EditorSettings (the program editor's settings): here only the editor theme, kept by
// its file name in the app's default shared preferences and read back with the app's ThemeLoader.
package com.jecelyin.editor.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.themes.ThemeLoader;

public class EditorSettings {
    private static final String KEY_EDITOR_THEME = "editor_theme";
    /** The theme file shipped in assets/themes/vscode, used until another is chosen. */
    private static final String DEFAULT_THEME = "light.json";
    private static EditorSettings instance;

    private final Context context;
    private final SharedPreferences preferences;

    private EditorSettings(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static EditorSettings getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new EditorSettings(application);
        }
        return instance;
    }

    public EditorTheme getEditorTheme() {
        try {
            return ThemeLoader.loadTheme(context, preferences.getString(KEY_EDITOR_THEME, DEFAULT_THEME));
        } catch (Exception e) {
            throw new IllegalStateException("editor theme not readable", e);
        }
    }

    public void setEditorTheme(EditorTheme theme) {
        preferences.edit().putString(KEY_EDITOR_THEME, theme.getFileName()).apply();
    }
}
