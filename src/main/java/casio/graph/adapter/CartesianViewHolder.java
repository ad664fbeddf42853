/*
 * Binds a Cartesian item to its row: the base class wires the active checkbox and color swatch,
 * then the edit field is filled from the item's expression and every later text change is written
 * back through setExpression. When setExpression throws, the field takes focus and shows the
 * exception message as its error.
 */
package casio.graph.adapter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

import casio.graph.item.CartesianFunction;
import casio.storage.util.SimpleTextWatcher;

import java.math.RoundingMode;
import java.nio.ByteOrder;

/**
 * View Holder for Cartesian Function
 */
@SuppressWarnings("ConstantConditions")
class CartesianViewHolder extends FunctionViewHolder<CartesianFunction> {
    private static final String TAG = "CartesianViewHolder";
    private EditText functionEdit;
    public Runnable pendingUpdate;
    protected RoundingMode roundingMode;
    protected ByteOrder byteOrder;

    CartesianViewHolder(View itemView) {
        super(itemView);
        functionEdit = (EditText) itemView.findViewById(R.id.edit_function);
    }

    @Override
    public void bind(final CartesianFunction function) {
        super.bind(function);
        // The text is set before the watcher is added, so filling the field does not write the
        // expression back to the item.
        functionEdit.setText(function.getExpression());
        functionEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, (Object) ("afterTextChanged() called with: s = [" + s + "]"));
                try {
                    function.setExpression(functionEdit.getText().toString());
                } catch (Exception e) {
                    functionEdit.requestFocus();
                    functionEdit.setError(e.getMessage());
                }
            }
        });
    }
}
