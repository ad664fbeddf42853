package com.ralbero.calc.ti36.view.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager holding the keyboard's pages, the main keys first.
 */
public class KeyboardPager extends ViewPager {

    public KeyboardPager(Context context) {
        super(context);
    }

    public KeyboardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
