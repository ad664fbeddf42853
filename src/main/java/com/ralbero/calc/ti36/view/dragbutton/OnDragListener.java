package com.ralbero.calc.ti36.view.dragbutton;

import android.view.View;

/**
 * Told the text of the direction a DirectionButton was pressed towards.
 */
public interface OnDragListener {
    /**
     * @param isPress true when the press is complete (the finger is lifted)
     * @return true when the press was handled
     */
    boolean onDrag(View view, DragDirection direction, String text, boolean isPress);
}
