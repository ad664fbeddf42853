package com.ralbero.calc.ti36.view.dragbutton;

/**
 * Where a DirectionButton was released, seen from where it was pressed: CENTER for a plain tap.
 */
public enum DragDirection {
    CENTER, UP, DOWN, LEFT, RIGHT
}
