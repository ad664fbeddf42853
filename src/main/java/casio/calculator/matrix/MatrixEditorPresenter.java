/*
 * Presenter for the matrix editor page. It treats its state view as the matrix display, and when
 * an error arrives while the matrix editor is showing, it pops up a long toast before the normal
 * calculator error handling.
 */
package casio.calculator.matrix;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.d_2;

import casio.calculator.CalculatorContract;
import casio.calculator.CalculatorPresenter;
import com.soltavik.common.security.DpUtils;

import java.io.DataInputStream;
import java.io.FilterReader;

/**
 * Presents a matrix editor.
 */

public class MatrixEditorPresenter extends CalculatorPresenter implements MatrixDisplayContract.MatrixDisplayHost {
    protected FilterReader reader;
    private Exception lastError;
    private Number value;

    public MatrixEditorPresenter(d_2 context, MatrixDisplayContract.MatrixDisplayView infoGroup, CalculatorContract.EditorView evelator) {
        super((AppCompatActivity) context, infoGroup, evelator);
    }

    @Override
    public CalculatorContract.ListView getState() {
        // Delegates to getMatrixView, which reads super.getState; calling getState there instead
        // would recurse.
        return getMatrixView();
    }


    @Override
    public void handleException(Exception e) {
        if (getMatrixView().isEditorShown()) {
            String errorMessage = getErrorMessage(e);
            DpUtils.showToast(getHostActivity(), errorMessage, Toast.LENGTH_LONG);
        }
        // Runs in both cases, so in the editor the base handler still runs after the toast.
        super.handleException(e);
    }

    @Override
    public MatrixDisplayContract.MatrixDisplayView getMatrixView() {
        return (MatrixDisplayContract.MatrixDisplayView) super.getState();
    }

    protected DataInputStream createInputStream() {
        return null;
    }
}
