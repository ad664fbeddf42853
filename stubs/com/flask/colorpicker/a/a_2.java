// Stand-in for the QuadFlask colour picker's ColorPickerClickListener under its obfuscated name.
package com.flask.colorpicker.a;

import android.content.DialogInterface;

public interface a_2 {
    /** onClick(dialog, selectedColor, allColors) */
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
