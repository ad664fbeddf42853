package com.ralbero.calc.ti36.view.display;

import android.content.Context;
import android.util.AttributeSet;

import casio.editor.InputDisplayView;
import casio.expr.matrix.ExpressionList;

/**
 * A read-only view of an expression or a result, as lists and dialogs show them.
 */
public class OutputDisplayView extends InputDisplayView {

    public OutputDisplayView(Context context) {
        super(context);
    }

    public OutputDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(ExpressionList items) {
        setExpression(items == null ? null : new ExpressionList(items));
    }

    public void setResult(ExpressionList result) {
        setItems(result);
    }
}
