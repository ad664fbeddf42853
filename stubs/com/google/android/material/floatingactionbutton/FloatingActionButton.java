// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (material 1.0.0, served only as an
// AAR): an ImageButton with the obfuscated show b() and hide c(), without the real one's animations.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** = show */
    public void b() {
        setVisibility(View.VISIBLE);
    }

    /** = hide */
    public void c() {
        setVisibility(View.GONE);
    }
}
