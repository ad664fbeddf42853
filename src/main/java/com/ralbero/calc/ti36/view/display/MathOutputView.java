package com.ralbero.calc.ti36.view.display;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import casio.expr.matrix.ExpressionList;

/**
 * The result line of the calculator display: an expression view aligned to the right, whose
 * cursor the display hides; a long press shows the result's menu.
 */
public class MathOutputView extends OutputDisplayView {

    public MathOutputView(Context context) {
        super(context);
    }

    public MathOutputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows a copy of the given items, so later changes to the caller's list do not reach the
     * screen.
     */
    public void setSessionItems(ExpressionList items) {
        setExpression(new ExpressionList(items));
        resetCursor();
    }

    @Override
    protected Layout.Alignment getAlignment() {
        return Layout.Alignment.ALIGN_OPPOSITE;
    }
}
