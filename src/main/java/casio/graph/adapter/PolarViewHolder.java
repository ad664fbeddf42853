/*
 * Binds a polar function to three text fields: the function text and the start and end of its
 * range. The constructor looks up the fields. bind lets the parent class bind the item, copies the
 * item's current values into the fields, then attaches one watcher per field. Each watcher pushes
 * the edited text into the item after every change. On any exception it keeps the field focused
 * and shows the message as the field's error.
 */
package casio.graph.adapter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.graph.item.PolarFunction;
import casio.storage.util.SimpleTextWatcher;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

class PolarViewHolder extends FunctionViewHolder<PolarFunction> {
    private static final String TAG = "PolarViewHolder";

    private EditText functionEdit;
    private EditText startEdit;
    private EditText endEdit;

    public Double defaultAngle;
    protected OutputStreamWriter writer;
    private Integer pointCount;

    PolarViewHolder(View itemView) {
        super(itemView);
        functionEdit = (EditText) itemView.findViewById(R.id.edit_function);
        startEdit = (EditText) itemView.findViewById(R.id.edit_start_polar);
        endEdit = (EditText) itemView.findViewById(R.id.edit_end_polar);
    }

    private PrintWriter createWriter() {
        return null;
    }

    protected UnsupportedOperationException unsupported() {
        return null;
    }

    protected FileReader openReader() {
        return null;
    }

    @Override
    public void bind(final PolarFunction item) {
        super.bind(item);
        functionEdit.setText(item.getFunctionString());
        // String.valueOf formats the stored numbers, so a start of 0 appears as "0.0". The fields
        // are filled before the watchers are attached, so these assignments are not sent back to
        // the item.
        startEdit.setText(String.valueOf(item.getStartPolar()));
        endEdit.setText(String.valueOf(item.getEndPolar()));

        functionEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                // The whole text is passed on unparsed. Any exception that setFunction throws is
                // shown on the field and does not escape the text-change callback.
                try {
                    item.setFunction(functionEdit.getText().toString());
                } catch (Exception e) {
                    functionEdit.requestFocus();
                    functionEdit.setError(e.getMessage());
                }
            }
        });

        startEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                // A value that does not parse as a double, such as "-" while a minus sign is being
                // typed, never reaches setStartPolar. The start keeps its last valid value until
                // the text parses.
                try {
                    item.setStartPolar(Double.parseDouble(startEdit.getText().toString()));
                } catch (Exception e) {
                    startEdit.requestFocus();
                    startEdit.setError(e.getMessage());
                }
            }
        });

        endEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    item.setEndPolar(Double.parseDouble(endEdit.getText().toString()));
                } catch (Exception e) {
                    endEdit.requestFocus();
                    endEdit.setError(e.getMessage());
                }
            }
        });
    }

    protected OutOfMemoryError outOfMemory() {
        return null;
    }
}
