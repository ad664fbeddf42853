package com.soltavik.ide.editor.util;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * The edit history of an EditText: every edit typed into it is recorded, revert takes the last one
 * back and applyChanges makes the last reverted one again. A new edit drops the reverted ones. The
 * history keeps at most maxSize edits (no limit when negative) and can be saved in shared
 * preferences together with a hash of the text, so it is restored only onto the same text.
 */
public class EditTextSettings {
    private final EditText editText;
    private final ArrayList<Edit> history = new ArrayList<>();
    /** The edits before this index are made; the ones from it on were reverted. */
    private int position;
    private int maxSize = -1;
    /** Set while the history itself changes the text, so that change is not recorded. */
    private boolean replaying;

    public EditTextSettings(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            private String removed;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!replaying) {
                    removed = s.subSequence(start, start + count).toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!replaying) {
                    record(new Edit(start, removed, s.subSequence(start, start + count).toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void record(Edit edit) {
        while (history.size() > position) {
            history.remove(history.size() - 1);
        }
        history.add(edit);
        position++;
        trim();
    }

    private void trim() {
        while (maxSize >= 0 && history.size() > maxSize) {
            history.remove(0);
            position--;
        }
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        trim();
    }

    /**
     * Drops the history and lifts the size limit.
     */
    public void reset() {
        clearHistory();
        maxSize = -1;
    }

    public void clearHistory() {
        history.clear();
        position = 0;
    }

    public boolean canRevert() {
        return position > 0;
    }

    public boolean hasChanges() {
        return position < history.size();
    }

    public void revert() {
        Edit edit = history.get(--position);
        replace(edit.start, edit.inserted, edit.removed);
    }

    public void applyChanges() {
        Edit edit = history.get(position++);
        replace(edit.start, edit.removed, edit.inserted);
    }

    private void replace(int start, CharSequence from, CharSequence to) {
        Editable text = editText.getEditableText();
        replaying = true;
        text.replace(start, start + from.length(), to);
        replaying = false;
        Selection.setSelection(text, start + to.length());
    }

    public void saveState(SharedPreferences.Editor editor, String prefix) {
        editor.putInt(prefix + "hash", editText.getText().toString().hashCode());
        editor.putInt(prefix + "maxSize", maxSize);
        editor.putInt(prefix + "position", position);
        editor.putInt(prefix + "size", history.size());
        for (int i = 0; i < history.size(); i++) {
            Edit edit = history.get(i);
            editor.putInt(prefix + i + ".start", edit.start);
            editor.putString(prefix + i + ".removed", edit.removed);
            editor.putString(prefix + i + ".inserted", edit.inserted);
        }
    }

    /**
     * Restores a saved history when it was saved with the text the EditText now holds; returns
     * whether it did.
     */
    public boolean restoreState(SharedPreferences prefs, String prefix) {
        if (!prefs.contains(prefix + "hash")
                || prefs.getInt(prefix + "hash", 0) != editText.getText().toString().hashCode()) {
            return false;
        }
        clearHistory();
        maxSize = prefs.getInt(prefix + "maxSize", -1);
        int size = prefs.getInt(prefix + "size", 0);
        for (int i = 0; i < size; i++) {
            history.add(new Edit(prefs.getInt(prefix + i + ".start", 0),
                    prefs.getString(prefix + i + ".removed", ""),
                    prefs.getString(prefix + i + ".inserted", "")));
        }
        position = prefs.getInt(prefix + "position", size);
        return true;
    }

    private static class Edit {
        final int start;
        final String removed;
        final String inserted;

        Edit(int start, String removed, String inserted) {
            this.start = start;
            this.removed = removed;
            this.inserted = inserted;
        }
    }
}
