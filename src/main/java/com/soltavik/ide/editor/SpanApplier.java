/*
 * Converts a Highlighter's tokens into Android spans, one line at a time. For each requested line,
 * applyStyles tokenizes the line. collectSpans then turns the token chain into HighlightInfo
 * ranges, merging adjacent tokens that share a style. applySpans swaps the line's previously
 * recorded spans for new ones. applyErrors uses the same per-line cache to replace a line's spans
 * with an ErrorSpan, plus a StyleSpan when the theme style has a font style. Because cached spans
 * are detached with removeSpan before being replaced, the cache must hold only spans still
 * attached to the text.
 */
package com.soltavik.ide.editor;

import android.text.Editable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.soltavik.common.logging.Logger;
import com.soltavik.ide.editor.text.style.ErrorSpan;
import com.soltavik.ide.editor.theme.model.EditorStyle;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.jecelyin.editor.v2.highlight.HighlightInfo;
import com.jecelyin.editor.v2.highlight.Highlighter;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.c.a.a.b.i;

public class SpanApplier {
    public StringIndexOutOfBoundsException lastError;
    public ClassLoader loader;

    protected FileInputStream stream;
    protected Cloneable appendable;

    private void applySpans(Spannable editable, int line, ArrayList<HighlightInfo> highlights, HashMap<Integer, ArrayList<? extends CharacterStyle>> appliedSpans) {
        // Taking the line's entry out first and detaching its spans keeps old and new spans of a
        // line from stacking up; a line not seen before has nothing to detach.
        ArrayList<? extends CharacterStyle> oldSpans = appliedSpans.remove(line);
        if (oldSpans != null) {
            for (CharacterStyle attach : oldSpans) {
                editable.removeSpan(attach);
            }
        }
        int length = editable.length();
        ArrayList<CharacterStyle> newSpans = new ArrayList<>(highlights.size());
        for (HighlightInfo info : highlights) {
            // Offsets past the end of the text are clamped with a warning, so setSpan gets a valid
            // range; for example, endOffset 53 on a 50-char text becomes 50.
            if (info.endOffset > length) {
                Logger.warn("assert hi.endOffset %d > maxLength %d", Integer.valueOf(info.endOffset), Integer.valueOf(length));
                info.endOffset = length;
            }

            // Empty or inverted ranges are logged and skipped, and no span is added for them.
            if (info.startOffset >= info.endOffset) {
                Logger.warn("hi.startOffset %d >= hi.endOffset %d", Integer.valueOf(info.startOffset), Integer.valueOf(info.endOffset));
            } else {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(info.style.getColor());
                editable.setSpan(foregroundColorSpan, info.startOffset, info.endOffset, 33);
                newSpans.add(foregroundColorSpan);
                // A StyleSpan is added only when getFontStyle() is non-null and its a() value is
                // nonzero; that value becomes the span's style.
                if (!(info.style.getFontStyle() == null || info.style.getFontStyle().a() == 0)) {
                    StyleSpan styleSpan = new StyleSpan(info.style.getFontStyle().a());
                    editable.setSpan(styleSpan, info.startOffset, info.endOffset, 33);
                    newSpans.add(styleSpan);
                }
                // A zero background color means no BackgroundColorSpan is set.
                if (info.style.getBackgroundColor() != 0) {
                    BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(info.style.getBackgroundColor());
                    editable.setSpan(backgroundColorSpan, info.startOffset, info.endOffset, 33);
                    newSpans.add(backgroundColorSpan);
                }
            }
        }
        appliedSpans.put(line, newSpans);
    }

    private void collectSpans(EditorStyle[] styles, Highlighter highlighter, int line, i token, ArrayList<HighlightInfo> highlights) {
        // Each range starts at token.c plus this line start value and runs for token.d chars,
        // giving offsets in the whole text for setSpan.
        int lineStart = highlighter.getLineManager().b(line);
        // a token id of 127 ends the token list
        while (token.b != 127) {
            int start = token.c + lineStart;
            int end = (token.c + lineStart) + token.d;
            EditorStyle editorStyle = styles[token.b];
            // The chain is advanced before the null-style check, so tokens with no theme style are
            // skipped without ending the loop.
            token = token.f;
            if (editorStyle != null) {
                HighlightInfo hi;
                if (highlights.isEmpty()) {
                    hi = new HighlightInfo(start, end, editorStyle);
                } else {
                    HighlightInfo last = highlights.get(highlights.size() - 1);
                    // Touching ranges of an equal style merge into one, so fewer spans are
                    // created: [0,4) and [4,7) in the same style become [0,7).
                    if (last.style.equals(editorStyle) && last.endOffset == start) {
                        last.endOffset = end;
                        continue;
                    } else {
                        hi = new HighlightInfo(start, end, editorStyle);
                    }
                }
                highlights.add(hi);
            }
        }
    }

    public void applyErrors(Highlighter hl, EditorTheme theme, HashMap<Integer, ArrayList<? extends CharacterStyle>> appliedSpans, Editable editable, int startLine, int endLine, boolean quiet) {
        org.c.a.a.d_2 tv = new org.c.a.a.d_2();
        for (int i = startLine; i <= endLine; i++) {
            // A line's recorded spans are detached even when no error span is set afterwards, for
            // example on a blank line.
            ArrayList<? extends CharacterStyle> oldSpans = appliedSpans.remove(i);
            if (oldSpans != null) {
                for (CharacterStyle removeSpan : oldSpans) {
                    editable.removeSpan(removeSpan);
                }
            }
            hl.getLineText(i, tv);
            int start = tv.b;
            int end = start + tv.c;
            if (!quiet) {
                // trim leading and trailing whitespace
                while (start < end) {
                    // Strips from the left first, then from the right: for a line "  foo " with
                    // start 0 and end 6, it ends with start 2 and end 5.
                    if (Character.isWhitespace(tv.charAt(start))) {
                        start++;
                    } else if (Character.isWhitespace(tv.charAt(end - 1))) {
                        end--;
                    } else {
                        break;
                    }
                }
            }
            if (start < end) {
                int lineStart = hl.getLineManager().b(i);
                ArrayList errorSpans = new ArrayList(2);
                int spanStart = start + lineStart;
                int spanEnd = lineStart + end;

                // Index 7 of the theme's styles supplies the error color and the optional font
                // style for every marked line.
                EditorStyle style = theme.getStyles()[7];
                org.c.a.a.a.a_2 fontStyle = style.getFontStyle();
                // Unlike applySpans, a non-null font style is enough here; its a() value is not
                // checked for zero.
                if (fontStyle != null) {
                    StyleSpan styleSpan = new StyleSpan(fontStyle.a());
                    errorSpans.add(styleSpan);
                    editable.setSpan(styleSpan, spanStart, spanEnd, 33);
                }

                ErrorSpan errorSpan = new ErrorSpan(style.getColor());
                errorSpans.add(errorSpan);
                editable.setSpan(errorSpan, start + lineStart, lineStart + end, 33);
                // Records both spans under the line, so a later applyStyles or applyErrors on that
                // line detaches them.
                appliedSpans.put(i, errorSpans);
            }
        }
    }

    public void applyStyles(Highlighter hl, EditorTheme theme, HashMap<Integer, ArrayList<? extends CharacterStyle>> appliedSpans, Spannable editable, int startLine, int endLine) {
        // When the Highlighter cannot highlight, neither the text nor the cache is changed.
        if (!hl.canHighlight()) {
            return;
        }
        EditorStyle[] styles = theme.getStyles();
        for (int i = startLine; i <= endLine; i++) {
            // A fresh handler is made for each line; its a() result is passed to collectSpans as
            // the first token of the chain.
            org.c.a.a.b.a_2 tokenHandler = new org.c.a.a.b.a_2();
            hl.tokenizeLine(i, tokenHandler);
            i firstToken = tokenHandler.a();
            ArrayList<HighlightInfo> highlights = new ArrayList<>();
            collectSpans(styles, hl, i, firstToken, highlights);
            applySpans(editable, i, highlights, appliedSpans);
        }
    }

    public void applyStylesQuiet(Highlighter hl, EditorTheme theme, HashMap<Integer, ArrayList<? extends CharacterStyle>> appliedSpans, Spannable editable, int startLine, int endLine, boolean b) {
    }

    private Appendable getAppendable() {
        return null;
    }
}
