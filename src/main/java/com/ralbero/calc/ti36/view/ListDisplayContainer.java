package com.ralbero.calc.ti36.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import casio.editor.InputDisplayView;

import com.ralbero.calc.ti36.R;

/**
 * A column of calculation rows, each with its input and its result; the newest row is at the
 * bottom.
 */
public class ListDisplayContainer extends LinearLayout {
    private int textSize = 20;

    public ListDisplayContainer(Context context) {
        this(context, null);
    }

    public ListDisplayContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Removes every row.
     */
    public void reset() {
        removeAllViews();
    }

    /**
     * Adds a new, empty row at the bottom and returns it.
     */
    public View createView() {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_display_row, this, false);
        addView(row);
        applyTextSize(row);
        return row;
    }

    public void setTextSize(int size) {
        textSize = size;
        for (int i = 0; i < getChildCount(); i++) {
            applyTextSize(getChildAt(i));
        }
    }

    private void applyTextSize(View row) {
        View input = row.findViewById(R.id.display_input);
        if (input instanceof InputDisplayView) ((InputDisplayView) input).setTextSize(textSize);
        View output = row.findViewById(R.id.display_output);
        if (output instanceof InputDisplayView) ((InputDisplayView) output).setTextSize(textSize);
    }
}
