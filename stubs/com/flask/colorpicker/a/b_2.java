// Stand-in for the QuadFlask colour picker's ColorPickerDialogBuilder under its obfuscated name: an AlertDialog
// holding a ColorPickerView; its positive button hands the picked colour to the listener.
package com.flask.colorpicker.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

public class b_2 {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int initialColor;
    private int density = 8;
    private int positiveTextId;
    private a_2 positiveListener;

    private b_2(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    /** with */
    public static b_2 a(Context context) {
        return new b_2(context);
    }

    /** setTitle */
    public b_2 a(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    /** initialColor */
    public b_2 b(int color) {
        initialColor = color;
        return this;
    }

    /** wheelType */
    public b_2 a(ColorPickerView.a_2 wheelType) {
        return this;
    }

    /** showAlphaSlider: the swatches are opaque */
    public b_2 a(boolean showAlphaSlider) {
        return this;
    }

    /** density: the number of swatch columns */
    public b_2 c(int density) {
        this.density = density;
        return this;
    }

    /** setPositiveButton */
    public b_2 a(int textId, a_2 listener) {
        positiveTextId = textId;
        positiveListener = listener;
        return this;
    }

    /** setNegativeButton */
    public b_2 a(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    /** build */
    public AlertDialog d() {
        final ColorPickerView view = new ColorPickerView(context, density, initialColor);
        builder.setView(view);
        if (positiveListener != null) {
            builder.setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    int color = view.getSelectedColor();
                    positiveListener.a(dialog, color, new Integer[]{color});
                }
            });
        }
        return builder.create();
    }
}
