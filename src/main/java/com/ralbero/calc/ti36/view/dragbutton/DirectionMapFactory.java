package com.ralbero.calc.ti36.view.dragbutton;

import java.util.HashMap;

/**
 * The texts of a DirectionButton by direction.
 */
public class DirectionMapFactory {

    /**
     * The texts in the order center (a tap), up, down, left, right.
     */
    public static HashMap<DragDirection, String> create(String center, String up, String down,
                                                        String left, String right) {
        HashMap<DragDirection, String> map = new HashMap<>();
        map.put(DragDirection.CENTER, center);
        map.put(DragDirection.UP, up);
        map.put(DragDirection.DOWN, down);
        map.put(DragDirection.LEFT, left);
        map.put(DragDirection.RIGHT, right);
        return map;
    }
}
