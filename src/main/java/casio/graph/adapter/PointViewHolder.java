/*
 * Shows a point's x and y in two text fields and writes edits back to the point. The constructor
 * looks up both fields once. bind first lets the parent class bind the item, then fills the
 * fields, and only then attaches one watcher per field. Each watcher parses the field's text after
 * every change and stores it on the item through setX or setY.
 */
package casio.graph.adapter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.graph.item.PointItem;
import casio.storage.util.SimpleTextWatcher;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.IOException;

class PointViewHolder extends FunctionViewHolder<PointItem> {
    private static final String TAG = "PointViewHolder";
    protected IOException ioError;
    protected CharConversionException charError;

    private EditText xEdit;
    private EditText yEdit;

    PointViewHolder(View itemView) {
        super(itemView);
        xEdit = itemView.findViewById(R.id.edit_x);
        yEdit = itemView.findViewById(R.id.edit_y);
    }

    private FileInputStream openInput() {
        return null;
    }

    private Comparable sortKey() {
        return null;
    }

    @Override
    public void bind(final PointItem item) {
        super.bind(item);

        // A null coordinate is shown as 0.0, so a point with no x displays "0.0" rather than
        // "null". The text is set before the watchers exist, so filling the fields does not write
        // back into the item.
        xEdit.setText(String.valueOf(item.getX() == null ? 0.0 : item.getX().doubleValue()));
        yEdit.setText(String.valueOf(item.getY() != null ? item.getY().doubleValue() : 0.0));

        xEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");

                // If the text does not parse, for example empty text or "1.2.", the item keeps its
                // previous x. The field keeps focus and shows the parser's message as its error.
                try {
                    double x = Double.parseDouble(xEdit.getText().toString());
                    item.setX(x);
                } catch (Exception e) {
                    xEdit.requestFocus();
                    xEdit.setError(e.getMessage());
                }
            }
        });


        yEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    double y = Double.parseDouble(yEdit.getText().toString());
                    item.setY(y);
                } catch (Exception e) {
                    yEdit.requestFocus();
                    yEdit.setError(e.getMessage());
                }
            }
        });
    }

    protected IllegalAccessError accessError() {
        return null;
    }
}
