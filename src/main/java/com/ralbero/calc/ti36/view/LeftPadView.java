package com.ralbero.calc.ti36.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The first page of the keyboard: the calculator's main keys.
 */
public class LeftPadView extends LinearLayout {

    public LeftPadView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public LeftPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
