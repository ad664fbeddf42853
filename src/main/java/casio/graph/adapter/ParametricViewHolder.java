/*
 * Binds a parametric item to its row with four fields: x(t), y(t), and the start and end of t. The
 * base class wires the checkbox and swatch, the fields are filled from the item, and then one
 * watcher per field writes each change back. The two bounds are parsed as doubles and set
 * independently of each other. Any exception focuses the field concerned and shows its message as
 * the error.
 */
package casio.graph.adapter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.graph.item.ParametricFunctionItem;
import casio.storage.util.SimpleTextWatcher;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import java.io.FilterWriter;

/**
 * ViewHolder for Parametric function
 */
class ParametricViewHolder extends FunctionViewHolder<ParametricFunctionItem> {
    private static final String TAG = "PolarViewHolder";
    private EditText functionXEdit;
    private EditText functionYEdit;
    private EditText lowerBoundEdit;
    private EditText upperBoundEdit;

    ParametricViewHolder(View itemView) {
        super(itemView);
        functionXEdit = (EditText) itemView.findViewById(R.id.edit_function_x);
        functionYEdit = (EditText) itemView.findViewById(R.id.edit_function_y);
        lowerBoundEdit = (EditText) itemView.findViewById(R.id.edit_lower_bound);
        upperBoundEdit = (EditText) itemView.findViewById(R.id.edit_upper_bound);
    }

    protected FilterWriter createWriter() {
        return null;
    }

    @Override
    public void bind(final ParametricFunctionItem function) {
        super.bind(function);
        functionXEdit.setText(function.getFunctionX());
        functionYEdit.setText(function.getFunctionY());

        // String.valueOf shows a double in Java's form, so a start of 10 appears as "10.0" and 2.5
        // as "2.5".
        lowerBoundEdit.setText(String.valueOf(function.getStartT()));
        upperBoundEdit.setText(String.valueOf(function.getEndT()));

        // All watchers are added after every setText above, so filling the four fields writes
        // nothing back.
        functionXEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, (Object) ("afterTextChanged() called with: s = [" + s + "]"));
                try {
                    String func = functionXEdit.getText().toString();
                    function.setFunctionX(func);
                } catch (Exception e) {
                    functionXEdit.requestFocus();
                    functionXEdit.setError(e.getMessage());
                }
            }
        });

        functionYEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, (Object) ("afterTextChanged() called with: s = [" + s + "]"));
                try {
                    String func = functionYEdit.getText().toString();
                    function.setFunctionY(func);
                } catch (Exception e) {
                    functionYEdit.requestFocus();
                    functionYEdit.setError(e.getMessage());
                }
            }
        });
        lowerBoundEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, (Object) ("afterTextChanged() called with: s = [" + s + "]"));
                try {
                    // Typing "-3" passes "-" first, which parseDouble rejects, so the error shows
                    // and startT keeps its old value until "-3" sets it to -3.0; an empty field
                    // throws the same way.
                    double lowerBound = Double.parseDouble(lowerBoundEdit.getText().toString());
                    function.setStartT(lowerBound);
                } catch (Exception e) {
                    lowerBoundEdit.requestFocus();
                    lowerBoundEdit.setError(e.getMessage());
                }
            }
        });
        upperBoundEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled)
                    DebugLog.log(TAG, (Object) ("afterTextChanged() called with: s = [" + s + "]"));
                try {
                    // Parsed the same way as the lower bound and set on its own, with no
                    // comparison against the start.
                    double upperBound = Double.parseDouble(upperBoundEdit.getText().toString());
                    function.setEndT(upperBound);
                } catch (Exception e) {
                    upperBoundEdit.requestFocus();
                    upperBoundEdit.setError(e.getMessage());
                }
            }
        });
    }

    public IllegalMonitorStateException createMonitorError() {
        return null;
    }
}
