package com.ralbero.calc.ti36.view.display;

import android.content.Context;
import android.util.AttributeSet;

import casio.editor.InputDisplayView;

/**
 * The cell editor of the matrix display: the expression of the selected cell, with a cursor the
 * arrow keys move.
 */
public class MatrixInputView extends InputDisplayView {

    public MatrixInputView(Context context) {
        super(context);
    }

    public MatrixInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void moveCursorLeft() {
        moveLeft();
    }

    public void moveCursorRight() {
        moveRight();
    }

    public void moveCursorUp() {
        moveUp();
    }

    public void moveCursorDown() {
        moveDown();
    }

    /**
     * Puts the cursor after the last token.
     */
    public void moveCursorToEnd() {
        setCursorIndex(getExpression().size());
    }

    public boolean isCursorEnabled() {
        return isCursorEnable();
    }
}
