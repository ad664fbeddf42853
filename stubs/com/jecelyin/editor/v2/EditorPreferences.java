// Stand-in for the jecelyin editor's EditorPreferences: reads the same settings as EditorSettings (the chosen editor
// theme).
package com.jecelyin.editor.v2;

import android.content.Context;

import com.soltavik.ide.editor.theme.model.EditorTheme;

public class EditorPreferences {
    private final EditorSettings settings;

    private EditorPreferences(EditorSettings settings) {
        this.settings = settings;
    }

    public static EditorPreferences getInstance(Context context) {
        return new EditorPreferences(EditorSettings.getInstance(context));
    }

    public EditorTheme getTheme() {
        return settings.getEditorTheme();
    }
}
