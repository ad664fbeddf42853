package com.soltavik.ide.editor.util;

import android.content.SharedPreferences;

/**
 * An edit history that can be stepped back (revert) and forward again (applyChanges), and kept in
 * shared preferences.
 */
public interface PreferenceSource {

    void loadPreferences(SharedPreferences prefs);

    void savePreferences(SharedPreferences prefs);

    boolean hasChanges();

    void revert();

    void applyChanges();

    boolean canRevert();

    void clearHistory();

    void reset();
}
