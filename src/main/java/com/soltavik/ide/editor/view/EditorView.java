package com.soltavik.ide.editor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.soltavik.ide.editor.theme.model.EditorTheme;

/**
 * A plain-text editor for program code: monospaced, unwrapped lines, a gutter on the left with the
 * line numbers (the first line has the number set by setInitLineNumber) and the colours of an
 * editor theme.
 */
public class EditorView extends EditText {
    private Paint lineNumberPaint;
    private final Paint gutterPaint = new Paint();
    private int gutterPadding;
    private int initLineNumber = 1;
    private EditorTheme editorTheme;

    public EditorView(Context context) {
        this(context, null);
    }

    public EditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gutterPadding = (int) (6 * getResources().getDisplayMetrics().density);
        lineNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lineNumberPaint.setTypeface(Typeface.MONOSPACE);
        lineNumberPaint.setTextAlign(Paint.Align.RIGHT);
        lineNumberPaint.setColor(getCurrentHintTextColor());
        setTypeface(Typeface.MONOSPACE);
        setGravity(Gravity.TOP | Gravity.START);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        setHorizontallyScrolling(true);
    }

    public EditorTheme getEditorTheme() {
        return editorTheme;
    }

    /**
     * Takes the theme's background, text and line number colours; the highlighter reads its
     * token styles from getEditorTheme.
     */
    public void setTheme(EditorTheme theme) {
        editorTheme = theme;
        setBackgroundColor(theme.getBackgroundColor());
        setTextColor(theme.getForegroundColor());
        lineNumberPaint.setColor(theme.getLineNumberColor());
        invalidate();
    }

    public void setInitLineNumber(int lineNumber) {
        initLineNumber = lineNumber;
        invalidate();
    }

    /**
     * The gutter is part of the left padding, so the text starts after it. Lines do not wrap, so
     * a wider gutter needs no new layout.
     */
    @Override
    public int getCompoundPaddingLeft() {
        return super.getCompoundPaddingLeft() + getGutterWidth();
    }

    private int getGutterWidth() {
        // TextView's constructor measures before this class has made its paint.
        if (lineNumberPaint == null) {
            return 0;
        }
        lineNumberPaint.setTextSize(getTextSize());
        String widest = String.valueOf(initLineNumber + Math.max(getLineCount(), 1) - 1);
        return (int) lineNumberPaint.measureText(widest) + 2 * gutterPadding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        // The gutter stays in place while the text scrolls sideways beneath it.
        int left = getScrollX();
        int right = left + getCompoundPaddingLeft() - gutterPadding;
        if (editorTheme != null) {
            gutterPaint.setColor(editorTheme.getBackgroundColor());
            canvas.drawRect(left, getScrollY(), right + gutterPadding, getScrollY() + getHeight(), gutterPaint);
        }
        int top = getExtendedPaddingTop();
        int last = layout.getLineForVertical(getScrollY() + getHeight() - top);
        for (int line = layout.getLineForVertical(getScrollY() - top); line <= last; line++) {
            canvas.drawText(String.valueOf(initLineNumber + line), right,
                    top + layout.getLineBaseline(line), lineNumberPaint);
        }
    }
}
