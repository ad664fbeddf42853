/*
 * Adapts the matrix display page to vectors: the size picker offers only 1 x 2 and 1 x 3 and
 * writes the chosen column count back into the current matrix. newVectorFragment builds an
 * instance with an empty argument bundle.
 */
package casio.calculator.vector;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import casio.calculator.matrix.MatrixDisplayFragment;

import java.io.RandomAccessFile;
import java.io.StringWriter;

/**
 * Shows a vector and lets the user change its dimension.
 */
public class VectorDisplayFragment extends MatrixDisplayFragment {
    public static final String TAG = "VectorDisplayFragment";

    public ArrayStoreException storeError;

    protected RandomAccessFile randomFile;

    public static VectorDisplayFragment newVectorFragment() {
        Bundle args = new Bundle();
        VectorDisplayFragment fragment = new VectorDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void showSizePicker() {
        // There is nothing to resize without a matrix, and the dialog builder needs a context.
        if (matrix == null || getContext() == null) return;

        final int coValue = matrix.getColumnCount();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(com.ralbero.calc.ti36.R.string.vector_dimension));

        // Preselects the first choice only for exactly 2 columns; any other count, such as 3 or 1,
        // preselects 1 x 3.
        int coId = (coValue != 2) ? 1 : 0;

        builder.setSingleChoiceItems(new String[]{"1 x 2", "1 x 3"}, coId, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int i) {
                // matrix is read again at click time, so a null value at that point is skipped
                // rather than dereferenced.
                if (matrix != null) {
                    // Choice 0 maps to 2 columns and any other choice to 3, matching the
                    // preselection rule above.
                    int CoValue = (i == 0) ? 2 : 3;
                    matrix.setElement(1, CoValue);
                    // Hands the changed matrix back to the page through setMatrix.
                    VectorDisplayFragment.this.setMatrix(matrix);
                }
                dialog.cancel();
            }
        });

        builder.setNegativeButton(com.ralbero.calc.ti36.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }
        );
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new AutoClosableDialogHandler(activity).showDialog(builder);
        } else {
            builder.create().show();
        }

    }

    public Runtime createRuntime() {
        return null;
    }

    public NegativeArraySizeException createNegativeError() {
        return null;
    }

    protected StringWriter createWriter() {
        return null;
    }
}
