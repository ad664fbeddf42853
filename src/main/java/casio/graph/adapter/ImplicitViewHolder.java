/*
 * Binds an implicit f(x,y) item to its row: the base class wires the checkbox and swatch, then the
 * edit field is filled from getFunction and every text change is passed to setFunction. A thrown
 * exception focuses the field and shows its message as the error.
 */
package casio.graph.adapter;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import casio.graph.item.ImplicitFunctionItem;
import casio.storage.util.SimpleTextWatcher;

import com.soltavik.common.security.DebugLog;
import com.ralbero.calc.ti36.R;

/**
 * View Holder for Implicit Function
 */
class ImplicitViewHolder extends FunctionViewHolder<ImplicitFunctionItem> {
    private static final String TAG = "CartesianViewHolder";
    private EditText functionEdit;

    ImplicitViewHolder(View itemView) {
        super(itemView);
        functionEdit = (EditText) itemView.findViewById(R.id.edit_function);
    }

    @Override
    public void bind(final ImplicitFunctionItem function) {
        super.bind(function);
        // Filled before the watcher is added, so loading the text does not write back to the item.
        functionEdit.setText(function.getFunction());
        functionEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, (Object) ("afterTextChanged() called with: s = [" + s + "]"));
                try {
                    function.setFunction(functionEdit.getText().toString());
                } catch (Exception e) {
                    // The message of whatever setFunction threw becomes the field's error.
                    functionEdit.requestFocus();
                    functionEdit.setError(e.getMessage());
                }
            }
        });
    }
}
