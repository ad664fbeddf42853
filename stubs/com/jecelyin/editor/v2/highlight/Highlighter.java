// Stand-in for the jecelyin editor's Highlighter: follows the edits of the editor's text, keeps its line index
// and splits a line into tokens with the mode's rules (see org.c.a.a.Mode).
package com.jecelyin.editor.v2.highlight;

import android.content.Context;
import android.text.Editable;

import org.c.a.a.Mode;
import org.c.a.a.b.a_2;
import org.c.a.a.b_2;
import org.c.a.a.d_2;

public class Highlighter {
    private final b_2 lineManager = new b_2();
    private Editable editable;
    private Mode mode;

    public void setMode(Mode mode, Context context) {
        this.mode = mode;
    }

    public void setEditable(Editable editable) {
        this.editable = editable;
        lineManager.setText(editable);
    }

    /** The text (already holding the edit) gained text at start: the line index is rebuilt. */
    public void insert(int start, CharSequence text) {
        lineManager.setText(editable);
    }

    /** The text (already holding the edit) lost length characters at start: the line index is rebuilt. */
    public void delete(int start, int length) {
        lineManager.setText(editable);
    }

    public b_2 getLineManager() {
        return lineManager;
    }

    public boolean canHighlight() {
        return mode != null && editable != null;
    }

    public void getLineText(int line, d_2 segment) {
        int start = lineManager.b(line);
        int end = lineManager.c(line);
        if (end > start && editable.charAt(end - 1) == '\n') end--;
        segment.a = new char[end - start];
        editable.getChars(start, end, segment.a, 0);
        segment.b = 0;
        segment.c = end - start;
    }

    public void tokenizeLine(int line, a_2 handler) {
        d_2 segment = new d_2();
        getLineText(line, segment);
        mode.tokenize(new String(segment.a, segment.b, segment.c), handler);
    }
}
