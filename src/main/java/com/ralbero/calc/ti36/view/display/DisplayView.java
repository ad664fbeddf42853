package com.ralbero.calc.ti36.view.display;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import casio.editor.InputDisplayView;

/**
 * A read-only expression in a list row (history, font preview, conversions), in the display's
 * natural layout and the typeface given.
 */
public class DisplayView extends InputDisplayView {

    public DisplayView(Context context) {
        super(context);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        refresh();
    }
}
