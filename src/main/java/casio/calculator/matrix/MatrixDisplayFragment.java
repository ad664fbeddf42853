/*
 * Matrix page display that switches a ViewFlipper between the normal calculator display and a
 * matrix editor made of a cell grid, a name label and an input line. Many calls check
 * isEditorShown and either act on the editor's views or fall back to the base display. The grid's
 * cell clicks copy a cell's content into the input line, and results are written back into the
 * selected cell. saveState writes the editor's state under MatrixBundleKeys, and onViewCreated
 * reads it back, finishing by rebuilding the edited matrix token from its saved JSON.
 */
package casio.calculator.matrix;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import casio.calculator.ui.fragment.ComputeDisplayFragment;
import casio.calculator.display.CalcAction;
import casio.e.a.result.FormatResult;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.expr.io.BundleSerializer;
import casio.editor.InputDisplayView;
import casio.expression.util.FormulaParser;
import casio.table.GridPoint;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.MatrixInputView;
import com.ralbero.calc.ti36.view.matrix.MatrixDisplayView;

public class MatrixDisplayFragment extends ComputeDisplayFragment
        implements MatrixDisplayContract.MatrixDisplayView, MatrixDisplayView.OnCellClickListener {
    public static final String TAG = "MatrixDisplayFragment";

    protected MatrixDisplayView matrixDisplay;
    protected MatrixInputView inputView;
    /**
     * Child 0 is the base display and child 1 the editor; isEditorShown is false until this is
     * bound in onViewCreated.
     */
    protected ViewFlipper flipper;
    protected TextView matrixNameView;
    /**
     * Token being edited; null until setMatrix runs or onViewCreated restores it from the saved
     * token.
     */
    protected AbstractMatrixToken matrix;
    protected TextView changeSizeButton;

    public static MatrixDisplayFragment newMatrixFragment(){
        Bundle args = new Bundle();
        MatrixDisplayFragment mdff = new MatrixDisplayFragment();
        mdff.setArguments(args);
        return mdff;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xzagoxpclmmuqmnwb_crzdohbynlpjzrtzujlugigijcuwkgqpndo, container, false);
    }

    @Override
    public void onStart() {
        // While the editor is the visible child, the base fragment's start handling is skipped.
        if (isEditorShown()) {
            return;
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        flipper = v.findViewById(R.id.view_flipper);
        matrixNameView = flipper.findViewById(R.id.txt_matrix_name);
        inputView = flipper.findViewById(R.id.matrix_display_input);
        inputView.setScrollView(flipper.findViewById(R.id.matrix_display_input_scroll_view));
        matrixDisplay = flipper.findViewById(R.id.matrix_display_view);
        matrixDisplay.setScrollView(flipper.findViewById(R.id.matrix_display_output_scroll_view));
        changeSizeButton = v.findViewById(R.id.btn_change_size);
        changeSizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSizePicker();
            }
        });
        // Restores what saveState wrote, key by key; an exception at any step is printed and
        // leaves the earlier steps in effect.
        if (savedInstanceState != null) {
            try {
                boolean showEditor = savedInstanceState.getBoolean(MatrixBundleKeys.IS_IN_EDITOR);
                setEditorShown(showEditor);
                BundleSerializer serializer = new BundleSerializer(getContext());
                //read matrix data
                ArrayExpression matrixData =
                        serializer.readObject(savedInstanceState, MatrixBundleKeys.MATRIX_DATA, ArrayExpression.class, true);
                // When no matrix data is read, the grid keeps its current contents.
                if (matrixData != null) {
                    matrixDisplay.setMatrix(matrixData);
                }
                GridPoint selectedIndex = serializer.readObject(savedInstanceState, MatrixBundleKeys.SELECTED_INDEX, GridPoint.class, true);
                if (selectedIndex != null) {
                    matrixDisplay.setSelected(selectedIndex.x, selectedIndex.y);
                }
                matrixDisplay.setOnCellClickListener(this);
                //read matrix name
                matrixNameView.setText(savedInstanceState.getString(MatrixBundleKeys.MATRIX_NAME));
                //read matrix editor
                ExpressionList content = serializer.readObject(savedInstanceState, MatrixBundleKeys.MATRIX_INPUT_DATA, ExpressionList.class, true);
                inputView.setExpression(content);
                inputView.setCursorIndex(savedInstanceState.getInt(MatrixBundleKeys.MATRIX_INPUT_CURSOR_POSITION));
                inputView.setCursorEnable(savedInstanceState.getBoolean(MatrixBundleKeys.MATRIX_INPUT_CURSOR_ENABLE));
                //read the matrix being edited: the grid shows and edits its table again, which
                //takes the restored data
                String token = savedInstanceState.getString(MatrixBundleKeys.MATRIX_TOKEN);
                if (token != null) {
                    // saveState stores the token as a one-element list via formatList, so element
                    // 0 of the parsed list is the token; its table is then overwritten with the
                    // restored grid data, so the token carries the saved grid contents rather than
                    // those in its JSON.
                    matrix = (AbstractMatrixToken) FormulaParser.parseJson(token).get(0);
                    matrix.getMatrix().copyFrom(matrixData);
                    matrixDisplay.setMatrix(matrix);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without saved state no matrix is shown until setMatrix is called.
            matrixDisplay.setOnCellClickListener(this);
        }
        // Called here to apply the text size setting to the input, grid and name views as soon as
        // they exist; it also runs the base onPause.
        onPause();
    }

    @Override
    public void setSessionItems(ExpressionList session) {
        // In the editor the session replaces the input line's expression instead of going to the
        // base display.
        if (isEditorShown()) {
            if (inputView != null) {
                inputView.setExpression(session);
            }
        } else {
            super.setSessionItems(session);
        }
    }

    @Override
    public void setMatrix(AbstractMatrixToken matrix) {
        // The token is stored even before the views exist; the name label and grid are updated
        // only once bound, and setSelected(true) gives the grid a selected cell for showResult.
        this.matrix = matrix;
        if (matrixNameView != null) {
            matrixNameView.setVisibility(View.VISIBLE);
            matrixNameView.setText(matrix.getName());
        }
        if (matrixDisplay != null) {
            matrixDisplay.setMatrix(matrix);
            matrixDisplay.setOnCellClickListener(this);
            matrixDisplay.setSelected(true);
        }
    }

    @Override
    public void onCellClick(InputDisplayView m, ExpressionList session, int cursorIndex, int cursorLine, boolean complete) {
        // Mirrors the clicked cell into the input line with the cursor after its last token, then
        // hands the same session to the cursor of the presenter's graph view.
        inputView.setExpression(session);
        inputView.setCursorIndex(session.size());

        presenter.getGraphView().setCursor(session);
        // A complete cell enables the input cursor and input on the graph view's selection;
        // otherwise the cursor is disabled and the selection is given EVAL_RESULT as its
        // evaluator.
        if (complete) {
            inputView.setCursorEnable(true);
            presenter.getGraphView().getSelection().enableInput();
        } else {
            inputView.setCursorEnable(false);
            presenter.getGraphView().getSelection().setEvaluator(CalcAction.EVAL_RESULT);
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        if (isEditorShown()) {
            if (inputView != null)
                inputView.setCursorEnable(enable);
        } else {
            super.setEnabled(enable);
        }
    }

    @Override
    public void moveCursorLeft() {
        // These overrides replace the MatrixDisplayView defaults: in the editor the cursor moves
        // inside the input line, and outside it the base display's version runs.
        if (isEditorShown()) {
            if (inputView != null)
                inputView.moveCursorLeft();
        } else {
            super.moveCursorLeft();
        }
    }

    @Override
    public void moveCursorRight() {
        if (isEditorShown()) {
            if (inputView != null)
                inputView.moveCursorRight();
        } else {
            super.moveCursorRight();
        }
    }

    @Override
    public void moveCursorUp() {
        if (isEditorShown()) {
            if (inputView != null)
                inputView.moveCursorUp();
        } else {
            super.moveCursorUp();
        }
    }

    @Override
    public void moveCursorDown() {
        if (isEditorShown()) {
            if (inputView != null)
                inputView.moveCursorDown();
        } else {
            super.moveCursorDown();
        }
    }

    @Override
    public void scrollResultLeft() {
        // Result scrolling does nothing while the editor is shown.
        if (!isEditorShown()) {
            super.scrollResultLeft();
        }
    }

    @Override
    public void scrollResultRight() {
        if (!isEditorShown()) {
            super.scrollResultRight();
        }
    }

    protected void showSizePicker() {
        // Needs a matrix to resize and a presenter to show the picker; otherwise nothing happens.
        if (matrix == null) return;
        if (presenter == null) return;
        MatrixSizePickerFragment fragment = MatrixSizePickerFragment.newInstance
                (new MatrixSizePickerFragment.OnSizeSelectedListener() {
                     @Override
                     public void onSizeSelected(int rows, int cols) {
                         if (matrix != null) {
                             // rows and cols arrive one-based from the picker and go to
                             // setElement; setMatrix is then called again so the name label and
                             // grid show the token anew, and the picker opens on getShape's size.
                             matrix.setElement(rows, cols);
                             setMatrix(matrix);
                         }
                     }
                 },
                        matrix.getShape());
        presenter.showFragment(fragment);
    }

    @Override
    public int getCount() {
        if (isEditorShown()) {
            // In the editor the count is the input line's cursor index, or 0 if that view is
            // unbound.
            return inputView != null ? inputView.getCursorIndex() : 0;
        }
        return super.getCount();
    }

    @Override
    public void showResult(FormatResult result) {
        if (isEditorShown()) {
            // The result is written into the selected grid cell; with no selection,
            // setSelected(true) is tried once, and if that still yields none, the result is
            // dropped.
            GridPoint index = matrixDisplay.getSelectedIndex();
            if (index == null) {
                matrixDisplay.setSelected(true);
                index = matrixDisplay.getSelectedIndex();
            }
            if (index != null) {
                matrixDisplay.setValueAt(index.x, index.y, result, false);
            }
        } else {
            super.showResult(result);
        }
    }

    @Override
    public void setEditorShown(boolean show) {
        if (show) {
            // Before onViewCreated binds the flipper the request is lost, so the editor state can
            // only come back from the saved bundle.
            if (flipper == null) return;
            flipper.setDisplayedChild(1);
        } else {
            if (flipper == null) return;
            flipper.setDisplayedChild(0);
        }
    }

    @Override
    public void setMode(int mode) {
        if (isEditorShown()) {
            // In the editor the mode value is used as the input line's cursor index, so mode 0
            // puts the cursor at the start.
            if (inputView != null)
                inputView.setCursorIndex(mode);
        } else {
            super.setMode(mode);
        }
    }

    @Override
    public void moveCursorToStart() {
        if (isEditorShown()) {
            if (inputView != null)
                inputView.setCursorIndex(0);
        } else {
            super.moveCursorToStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (inputView != null) {
            // The name label uses three quarters of the setting, in pixels: a text size of 40
            // gives a 30 px name.
            inputView.setTextSize(settings.getTextSize());
        }
        if (matrixDisplay != null) {
            matrixDisplay.applyTextSize(settings.getTextSize());
        }
        if (matrixNameView != null) {
            matrixNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.getTextSize() * 0.75f);
        }
    }

    @Override
    public void onResume() {
        if (isEditorShown()) {
            // Resuming in the editor puts the input cursor after the last token.
            if (inputView != null) inputView.moveCursorToEnd();
        } else {
            super.onResume();
        }
    }

    @Override
    public void saveState(Bundle outState) {
        // Uses matrixDisplay, matrixNameView and inputView without null checks, so it must run
        // after onViewCreated; each key written here has a matching read in onViewCreated.
        super.saveState(outState);
        //save is display input or matrix
        outState.putBoolean(MatrixBundleKeys.IS_IN_EDITOR, isEditorShown());
        BundleSerializer serializer = new BundleSerializer(getContext());
        //save selection
        serializer.writeObject(outState, MatrixBundleKeys.SELECTED_INDEX, matrixDisplay.getSelectedIndex());
        //save matrix value
        serializer.writeObject(outState, MatrixBundleKeys.MATRIX_DATA, matrixDisplay.getMatrixData());
        //save matrix name
        outState.putString(MatrixBundleKeys.MATRIX_NAME, matrixNameView.getText().toString());
        //save matrix editor
        serializer.writeObject(outState, MatrixBundleKeys.MATRIX_INPUT_DATA, inputView.getExpression());
        //save cursor index
        outState.putInt(MatrixBundleKeys.MATRIX_INPUT_CURSOR_POSITION, inputView.getCursorIndex());
        outState.putBoolean(MatrixBundleKeys.MATRIX_INPUT_CURSOR_ENABLE, inputView.isCursorEnabled());
        //save the matrix being edited
        if (matrix != null) outState.putString(MatrixBundleKeys.MATRIX_TOKEN, FormulaParser.formatList(new ExpressionList(matrix)));
    }

    @Override
    public InputDisplayView getInputView() {
        if (isEditorShown()) {
            return inputView;
        }
        return super.getInputView();
    }

    @Override
    public void refreshView() {
        // refreshView, clearView and the four moveX methods act on the grid only in the editor, do
        // nothing otherwise and never call the base.
        if (isEditorShown()) {
            if (matrixDisplay != null) {
                matrixDisplay.refreshView();
            }
        }
    }

    @Override
    public boolean isReady() {
        if (isEditorShown()) {
            // The page reports itself not ready while the editor is shown.
            return false;
        }
        return super.isReady();
    }

    @Override
    public void clearView() {
        if (isEditorShown()) {
            if (matrixDisplay != null) {
                matrixDisplay.clearView();
            }
        }
    }

    @Override
    public void moveLeft() {
        if (isEditorShown()) {
            if (matrixDisplay != null) {
                matrixDisplay.moveLeft();
            }
        }
    }

    @Override
    public void refreshOnResume() {
        refreshView();
    }

    @Override
    public void moveRight() {
        if (isEditorShown()) {
            if (matrixDisplay != null) {
                matrixDisplay.moveRight();
            }
        }
    }

    @Override
    public void moveUp() {
        if (isEditorShown()) {
            if (matrixDisplay != null) {
                matrixDisplay.moveUp();
            }
        }
    }

    @Override
    public boolean isEditorShown() {
        return flipper != null && flipper.getDisplayedChild() == 1;
    }

    @Override
    public void moveDown() {
        if (isEditorShown()) {
            if (matrixDisplay != null) {
                matrixDisplay.moveDown();
            }
        }
    }

    @Override
    public AbstractMatrixToken getMatrix() {
        return matrix;
    }

    /**
     * Bundle keys shared by saveState and onViewCreated; renaming one stops states saved earlier
     * from restoring that value.
     */
    static class MatrixBundleKeys {
        static final String SELECTED_INDEX = "matrix_selected_index";
        static final String MATRIX_DATA = "matrix_data";
        static final String MATRIX_NAME = "matrix_name";
        static final String IS_IN_EDITOR = "is_in_editor";
        static final String MATRIX_INPUT_DATA = "matrix_input_data";
        static final String MATRIX_INPUT_CURSOR_POSITION = "matrix_input_cursor_position";
        static final String MATRIX_INPUT_CURSOR_ENABLE = "matrix_input_cursor_enable";
        static final String MATRIX_TOKEN = "matrix_token";
    }
}
