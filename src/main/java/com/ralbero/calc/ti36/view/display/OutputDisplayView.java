package com.ralbero.calc.ti36.view.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import casio.editor.EditorMenuListener;
import casio.editor.InputDisplayView;
import casio.expr.matrix.ExpressionList;

import com.ralbero.calc.ti36.R;

/**
 * A read-only view of an expression or a result, as lists and dialogs show them. A long press
 * shows its menu (copy, paste, share, the exports, the program editor), which
 * {@link EditorMenuListener} handles.
 */
public class OutputDisplayView extends InputDisplayView {

    public OutputDisplayView(Context context) {
        this(context, null);
    }

    public OutputDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupMenu menu = new PopupMenu(getContext(), OutputDisplayView.this);
                menu.inflate(R.menu.menu_output_display);
                menu.setOnMenuItemClickListener(new EditorMenuListener(OutputDisplayView.this));
                menu.show();
                return true;
            }
        });
    }

    public void setItems(ExpressionList items) {
        setExpression(items == null ? null : new ExpressionList(items));
    }

    public void setResult(ExpressionList result) {
        setItems(result);
    }
}
