package com.soltavik.ide.editor.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jecelyin.editor.v2.EditorSettings;
import com.soltavik.ide.editor.HighlightWatcher;

/**
 * The program editor: an EditorView whose text is highlighted as it changes, in the editor theme
 * chosen in the settings until setTheme gives another.
 */
public class CodeEditor extends EditorView {
    private final HighlightWatcher highlightWatcher;
    private final Document document = new Document();

    public CodeEditor(Context context) {
        this(context, null);
    }

    public CodeEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTheme(EditorSettings.getInstance(context).getEditorTheme());
        highlightWatcher = new HighlightWatcher(context, this);
    }

    public Document getDocument() {
        return document;
    }

    /**
     * Puts the text in place of the selection, or at the cursor when nothing is selected.
     */
    public void insert(CharSequence text) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        getEditableText().replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * The editor's text as a source in a language.
     */
    public class Document {

        /**
         * Highlights the text by the rules of that language, now and after every change.
         */
        public void setMode(String mode) {
            highlightWatcher.setSource(mode);
        }
    }
}
