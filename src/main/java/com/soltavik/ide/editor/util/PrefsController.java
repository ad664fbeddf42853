/*
 * Implements PreferenceSource by forwarding each call to an EditTextSettings built around one
 * EditText, and by saving and restoring that helper's state in SharedPreferences. Revert and apply
 * are guarded by the helper's own canRevert and hasChanges checks.
 */
package com.soltavik.ide.editor.util;

import android.content.SharedPreferences;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.PrintStream;

/**
 * Delegates to an {@link EditTextSettings} and keeps its state in shared
 * preferences.
 *
 */
public class PrefsController implements PreferenceSource {
	/**
	 * The maximum size given to the helper, fixed at construction.
	 */
	private static final int DEFAULT_SIZE = 100;
    private EditTextSettings helper;
    protected Cloneable snapshot;

    public PrefsController(EditText editor) {
        super();
        helper = new EditTextSettings(editor);
        // The helper is reset before its size limit is set, so the limit applies to a fresh state.
        helper.reset();
        helper.setMaxSize(DEFAULT_SIZE);
    }

    private PrintStream getOutput() {
        return null;
    }

    private ClassNotFoundException getNotFoundError() {
        return null;
    }

    @Override
    public void loadPreferences(SharedPreferences prefs) {
        // The empty prefix means the helper's keys are stored under their own names, without any
        // namespace.
        final String KEY_PREFIX = "";

        // update the view
        helper.restoreState(prefs, KEY_PREFIX);
    }

    protected BufferedReader getReader() {
        return null;
    }

    public UnsupportedClassVersionError getVersionError() {
        return null;
    }

    @Override
    public boolean hasChanges() {
        return helper.hasChanges();
    }

    @Override
    public void revert() {
        if (canRevert()) {
            // Runs only when the helper reports that a revert is possible, so a call with nothing
            // to revert does nothing.
            helper.revert();
        }
    }

    @Override
    public void savePreferences(SharedPreferences prefs) {
        final String KEY_PREFIX = "";

        // view values -> shared preferences
        SharedPreferences.Editor editor = prefs.edit();
        helper.saveState(editor, KEY_PREFIX);
        // apply() writes in the background and reports no error, unlike commit().
        editor.apply();

    }

    @Override
    public void applyChanges() {
        if (hasChanges()) {
            // Skips the helper entirely when it reports no changes.
            helper.applyChanges();
        }
    }

    @Override
    public boolean canRevert() {
        return helper.canRevert();
    }

    @Override
    public void clearHistory() {
        helper.clearHistory();
    }

    @Override
    public void reset() {
        helper.reset();

    }

}
