/*
 * Base row for graph items: binds the item's active flag to a checkbox and its color to a swatch
 * that opens a color-picker dialog. Subclasses call bind through super and then wire their own
 * fields. removeButton is package-visible so FunctionAdapter can attach the remove handler. Each
 * view is looked up by id, and the checkbox and swatch are used only when the layout has them.
 */
package casio.graph.adapter;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ralbero.calc.ti36.R;
import casio.graph.v2.view.GraphColorView;

import casio.graph.item.GraphItem;

import java.nio.CharBuffer;

/**
 * Base view holder for function
 */
@SuppressWarnings("unchecked")
class FunctionViewHolder<C extends GraphItem> extends RecyclerView.ViewHolder {
    View removeButton;
    protected LinkageError linkageError;
    protected CharBuffer charBuffer;
    protected Number number;
    private CheckBox activeCheckBox;
    private GraphColorView colorView;

    FunctionViewHolder(View itemView) {
        super(itemView);
        // Marks the holder as not recyclable, so RecyclerView does not hand this holder, with
        // listeners bound to one item, to another item.
        setIsRecyclable(false);
        colorView = (GraphColorView) itemView.findViewById(R.id.color_view);
        removeButton = itemView.findViewById(R.id.btn_remove);
        activeCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox_active);
    }

    public Long getKey() {
        return null;
    }

    public void bind(final C item) {
        // Layouts without a checkbox or swatch return null from findViewById, and these checks
        // skip the wiring for them.
        if (activeCheckBox != null) {
            // The state is set before this bind's listener is attached, so setting it does not run
            // that listener.
            activeCheckBox.setChecked(item.isActive());
            activeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggling updates the item and asks for a redraw, so the graph follows the
                    // checkbox.
                    item.setActive(isChecked);
                    item.requestRedraw();
                }
            });
        }

        if (colorView != null) {
            colorView.setPathPaint(item.getPaint());
            colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens on the item's current color.
                    int defaultColor = item.getColor();
                    ColorPickerDialogBuilder.with(itemView.getContext())
                            .setTitle(R.string.choose_color)
                            .initialColor(defaultColor)
                            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                            .showAlphaSlider(false)
                            .density(12)
                            .setPositiveButton(R.string.ok, new ColorPickerClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int selectedColor,
                                              Integer[] allColors) {
                                    // The color is set before getPaint is read, so the swatch
                                    // shows the new color; Cancel leaves the item unchanged.
                                    item.setColor(selectedColor);
                                    item.requestRedraw();
                                    colorView.setPathPaint(item.getPaint());
                                }
                            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                            .build()
                            .show();
                }
            });
        }
    }
}
