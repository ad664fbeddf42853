/*
 * Keeps an EditorView's syntax highlighting in step with its text. The constructor registers this
 * object as the view's text listener. onTextChanged mirrors each edit into the Highlighter,
 * refreshes the line count and restyles the touched lines through SpanApplier. The spanCache,
 * keyed by line index, lets SpanApplier detach the spans it set on a line before it restyles that
 * line. setSource picks a highlight mode from the source and then restyles every line.
 */
package com.soltavik.ide.editor;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.view.EditorView;
import com.jecelyin.editor.v2.highlight.Highlighter;

import java.io.InputStreamReader;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class HighlightWatcher implements TextWatcher {
    private final EditorView editorView;
    private final HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache;
    private final SpanApplier applier;
    private final Highlighter highlighter;

    private final Context context;
    private int lineCount;

    private String source;

    public HighlightWatcher(Context activity, EditorView editorView) {
        this.context = activity;
        this.spanCache = new HashMap<>();
        this.applier = new SpanApplier();
        this.highlighter = new Highlighter();
        this.editorView = editorView;
        this.lineCount = 1;
        this.editorView.addTextChangedListener(this);
        this.editorView.setInitLineNumber(1);
    }

    private void applyHighlight(EditorView editView) {
        EditorTheme editorTheme = editorView.getEditorTheme();
        Editable text = editView.getEditableText();
        try {
            applier.applyStyles(highlighter, editorTheme, spanCache, (Spannable) text, 0, lineCount - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Exception lastError;

    public String getSource() {
        return this.source;
    }

    protected DoubleBuffer buffer;

    public void highlightRange(int startOffset, int endOffset) {
        EditorTheme editorTheme = editorView.getEditorTheme();
        Editable text = editorView.getEditableText();
        try {
            applier.applyStylesQuiet(highlighter, editorTheme, spanCache, (Spannable) text,
                    startOffset, endOffset, false);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSource(String source) {
        this.source = source;

        Highlighter highlighter = this.highlighter;

        Context context = this.context;
        highlighter.setMode(org.c.a.a.b.d_2.a().a(source), context);

        EditorView editorView = this.editorView;
        applyHighlight(editorView);

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            Editable text = editorView.getEditableText();
            Highlighter highlighter = this.highlighter;
            highlighter.setEditable(text);
            Highlighter deleteHighlighter = this.highlighter;
            // A replacement removes before chars at start and then adds count new ones, so delete
            // runs first: typing 3 chars over a 2-char selection at offset 10 calls delete(10, 2),
            // then insert(10, s[10..13)).
            if (before > 0) {
                deleteHighlighter.delete(start, before);
            }
            Highlighter insertHighlighter = this.highlighter;
            if (count > 0) {
                CharSequence subText = s.subSequence(start, start + count);
                insertHighlighter.insert(start, subText);
            }
            // Read after both edits so the count includes lines this change added or removed.
            lineCount = insertHighlighter.getLineManager().a();
            Highlighter lineHighlighter = insertHighlighter;
            org.c.a.a.b_2 lineDocument = lineHighlighter.getLineManager();
            // These line values, for the edit's start and for the end of the inserted text, bound
            // the restyle below; through b and c they also give the offset range whose foreground
            // spans are cleared.
            int startLine = lineDocument.a(start);
            int endLine = lineDocument.a(start + count);
            int startOffset = lineDocument.b(startLine);
            int endOffset = lineDocument.c(endLine);
            // If highlighting is unavailable, the existing spans are left as they are.
            if (!lineHighlighter.canHighlight()) {
                return;
            }
            // Removes every foreground color in the range, even spans not recorded in spanCache;
            // other span types are removed per line through the cache.
            ForegroundColorSpan[] spans = text.getSpans(startOffset, endOffset, ForegroundColorSpan.class);
            for (ForegroundColorSpan span : spans) {
                text.removeSpan(span);
            }

            EditorTheme editorTheme = this.editorView.getEditorTheme();
            applier.applyStyles(lineHighlighter, editorTheme, spanCache, (Spannable) text, startLine, endLine);
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public InputStreamReader getReader() {
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public Highlighter getHighlighter() {
        return highlighter;
    }

    public void highlightLines(int start, int end) {
        EditorTheme editorTheme = editorView.getEditorTheme();
        Editable text = editorView.getEditableText();
        try {
            applier.applyErrors(highlighter, editorTheme, spanCache, text, start - 1, end - 1, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getLineCount() {
        return lineCount;
    }
}
