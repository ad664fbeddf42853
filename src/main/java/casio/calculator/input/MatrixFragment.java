/*
 * Shows a grid of coefficient cells for one solver mode and keeps it in step with two matrices:
 * inputMatrix holds the expressions as typed, and resultMatrix holds their formatted values. The
 * mode comes from the fragment arguments and sets the grid size, the column titles and the names
 * used for storage. onCreate builds both matrices before onViewCreated finds the views. The
 * matrices are then filled from the saved-instance Bundle or, on a fresh start, from the on-disk
 * store; onSaveInstanceState and saveOnPause write them back under the same names. A cell click
 * loads that cell into the input line, and onValueSet writes the edited value back into the
 * selected cell of the grid and of both matrices.
 */
package casio.calculator.input;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.calculator.display.BaseDisplayFragment;
import casio.calculator.display.CalcAction;
import casio.calculator.mode.InequalityMode;
import casio.calculator.mode.PolynomialSolverMode;
import casio.calculator.mode.SolveMode;
import casio.calculator.mode.SystemSolverMode;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.e.a.result.FormatResult;
import casio.storage.JavaSerialDatabase;
import casio.expr.io.BundleSerializer;
import casio.util2.HtmlFormatter;
import casio.ui.DisplayScrollView;
import casio.table.GridPoint;
import casio.editor.InputDisplayView;

import com.ralbero.calc.ti36.R;
import com.ralbero.calc.ti36.view.display.OutputDisplayView;
import com.ralbero.calc.ti36.view.matrix.MatrixDisplayView;

import java.util.ArrayList;
import java.util.Arrays;

public class MatrixFragment extends BaseDisplayFragment implements
        MatrixContract.View2, MatrixDisplayView.OnCellClickListener {

    /**
     * Argument key under which newInstance stores the SolveMode and getMode reads it back.
     */
    protected static final String modeKey = "mode";

    /**
     * Bundle key for the selected cell's GridPoint, written by onSaveInstanceState and read by
     * restoreState.
     */
    private static final String focusIndexKey = "focusIndex";
    private MatrixDisplayView matrixView;
    private OutputDisplayView displayView;
    private TextView titleView;
    /**
     * Both matrices have the mode's row and column counts. A stored matrix is copied in only when
     * its dimension matches, so data saved under a different size is ignored rather than loaded.
     */
    private ArrayExpression inputMatrix, resultMatrix;

    /**
     * The mode goes in through putSerializable. A fragment created without these arguments has no
     * mode for getMode, and every size and name lookup depends on that mode.
     */
    public static MatrixFragment newInstance(SolveMode mode) {
        Bundle args = new Bundle();
        args.putSerializable(modeKey, mode);
        MatrixFragment fragment = new MatrixFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads back what onSaveInstanceState wrote, using the same keys. Any exception is printed and
     * ends the remaining steps, so a failure on the input matrix also skips the result matrix and
     * the selection.
     */
    private void restoreState(Bundle state) {
        try {
            BundleSerializer bundleSerializer = new BundleSerializer(getHostContext());

            ArrayExpression matrix = bundleSerializer.readObject(state, inputFileName(), ArrayExpression.class, true);
            // A saved matrix whose dimension differs, such as 1x3 when the mode now needs 1x4, is
            // skipped, and the matrix built by initMatrices stays.
            if (matrix.dimension().equals(inputMatrix.dimension()))
                inputMatrix.assignFrom(matrix);

            matrix = bundleSerializer.readObject(state, resultFileName(), ArrayExpression.class, true);
            if (matrix.dimension().equals(resultMatrix.dimension()))
                resultMatrix.assignFrom(matrix);

            if (matrixView != null)
                matrixView.setMatrix(inputMatrix);
            // The saved cell is read after the grid has been given its matrix. A null GridPoint
            // leaves the selection as setMatrix left it.
            GridPoint savedIndex = bundleSerializer.readObject(state, focusIndexKey, GridPoint.class, true);
            if (savedIndex != null)
                matrixView.setSelected(savedIndex.x, savedIndex.y);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes come from getRowCount and getColumnCount, which read the mode, so the arguments must
     * already be set. onCreate calls this before any view exists, so restore and load always have
     * target matrices.
     */
    private void initMatrices() {
        inputMatrix = new ArrayExpression(getRowCount(), getColumnCount());
        inputMatrix.fillRandom();
        resultMatrix = new ArrayExpression(getRowCount(), getColumnCount());
        resultMatrix.fillRandom();
    }

    /**
     * Runs only with a host context. Each matrix loads in its own try block, so a failed input
     * load still lets the result matrix load.
     */
    private void loadSavedMatrices() {
        if (getHostContext() != null) {

            JavaSerialDatabase db = new JavaSerialDatabase(getHostContext());
            ArrayExpression matrix;
            try {
                matrix = db.loadArray(inputFileName());
                if (matrix.dimension().equals(inputMatrix.dimension()))
                    inputMatrix.assignFrom(matrix);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                matrix = db.loadArray(resultFileName());
                if (matrix.dimension().equals(resultMatrix.dimension()))
                    resultMatrix.assignFrom(matrix);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (matrixView != null) {
                matrixView.setMatrix(inputMatrix);
                matrixView.setSelected(true);
            }

        }
    }

    /**
     * The name is used both as the disk file name and as a Bundle key. Example: an InequalityMode
     * of degree 2 gives "SolveInequalityMode2-input.json"; other modes use getKey() followed by
     * "-input.json".
     */
    private String inputFileName() {
        SolveMode mode = getMode();
        if (mode instanceof InequalityMode) {
            int degree = mode.getDegree();
            return ("SolveInequalityMode" + degree) + "-input.json";
        } else
            return mode.getKey() + "-input.json";
    }

    /**
     * For inequality modes the prefix is the mode's simple class name plus the degree, followed by
     * "-result.json". Other modes use getKey(), as in inputFileName.
     */
    private String resultFileName() {
        SolveMode mode = getMode();
        if (mode instanceof InequalityMode) {
            int degree = mode.getDegree();
            return (mode.getClass().getSimpleName() + degree) + "-result.json";
        } else
            return getMode().getKey() + "-result.json";
    }


    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_matrix, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        displayView = (OutputDisplayView) view
                .findViewById(R.id.display_output);
        // The output line starts hidden and without a cursor; setMatrixVisible(false) is what
        // shows it in place of the grid.
        displayView.setVisibility(OutputDisplayView.GONE);
        displayView.setCursorEnable(false);
        displayView.setOnClickListener(clickAction);

        matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_display_view);
        matrixView.setVisibility(MatrixDisplayView.VISIBLE);
        matrixView.setColumnTitles(getColumnTitles());
        matrixView.setOnCellClickListener(this);

        DisplayScrollView scrollView = (DisplayScrollView)
                view.findViewById(R.id.matrix_horizontal_scroll_view);
        matrixView.setScrollView(scrollView);

        titleView = (TextView) view
                .findViewById(R.id.display_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getMode().getTitle(getHostContext()));

        // Font sizes are applied before any data is loaded. A Bundle from onSaveInstanceState,
        // when present, is used instead of the on-disk copy.
        updateFontSize();
        if (savedInstanceState != null)
            restoreState(savedInstanceState);
        else
            loadSavedMatrices();
    }


    /**
     * Does nothing when there is no grid or no selected cell. The GridPoint's x is the row and y
     * is the column. inputMatrix keeps the raw items, while resultMatrix and the grid get the
     * result converted through formatVisitor.
     */
    @Override
    public void onValueSet(ExpressionList items, FormatResult result) {
        GridPoint selected = null;
        if (matrixView != null)
            selected = matrixView.getSelectedIndex();
        if (selected != null) {
            int r = selected.x;
            int c = selected.y;
            matrixView.setValueAt(r, c, result, false);

            inputMatrix.setCell(r, c, items);
            resultMatrix.setCell(r, c, result.toItems(formatVisitor));

        }
    }

    /**
     * The stored input of the clicked cell (row, col) goes into the input line with the cursor at
     * its end, index equal to its size, and is also shown in the selection display. Editable cells
     * turn input on; other cells switch the evaluator to EVAL_RESULT. The displayView parameter
     * hides the field of the same name.
     */
    @Override
    public void onCellClick(InputDisplayView displayView, ExpressionList items, int row, int col, boolean editable) {

        ExpressionList oldValue = inputMatrix.getCell(row, col);
        getInputView().setExpression(oldValue);
        getInputView().setCursorIndex(oldValue.size());
        presenter.getGraphView().getSelection().setDisplay(oldValue);

        if (editable) {
            getInputView().setCursorEnable(true);
            presenter.getGraphView().getSelection().enableInput();
        } else {
            getInputView().setCursorEnable(false);
            presenter.getGraphView().getSelection().setEvaluator(CalcAction.EVAL_RESULT);
        }


    }


    @Override
    public ArrayExpression getInputMatrix() {
        return inputMatrix;
    }


    /**
     * After refilling both matrices, the grid is redrawn and the selection returns to the top-left
     * cell.
     */
    @Override
    public void resetMatrices() {
        inputMatrix.fillRandom();
        resultMatrix.fillRandom();
        if (matrixView != null) {
            matrixView.setMatrix(inputMatrix);
            //reset index
            matrixView.setSelected(0, 0);
        }
    }


    @Override
    public boolean isMatrixShown() {
        return matrixView != null && matrixView.getVisibility() == MatrixDisplayView.VISIBLE;
    }


    /**
     * True only for the bottom-right cell. Example: a system of 2 equations has 2 rows and 3
     * columns, so only (1, 2) counts.
     */
    @Override
    public boolean isLastCellSelected() {
        GridPoint selected = null;
        if (matrixView != null)
            selected = matrixView.getSelectedIndex();
        if (selected == null)
            return false;
        return selected.x == getRowCount() - 1 &&
                selected.y == getColumnCount() - 1;
    }

    /**
     * System modes get the first N letters, so 3 columns gives a, b, c. Other modes label
     * descending powers: 3 columns gives a with x and superscript 2, then bx, then c. The symbol
     * array limits this to at most eight columns.
     */
    protected ArrayList<CharSequence> getColumnTitles() {
        SolveMode mode = getMode();
        String[] symbols = {"a", "b", "c", "d", "e", "f", "g", "h"};
        if (mode instanceof SystemSolverMode)
            return new ArrayList<>(Arrays.asList(symbols)
                    .subList(0, getColumnCount()));
        else {
            ArrayList<CharSequence> titles = new ArrayList<>();
            int order = getColumnCount() - 1;

            // i walks the letters forward while order counts the power down to 0; order 1 adds
            // only "x", and order 2 or more adds a superscript.
            for (int i = 0; order >= 0; i++,
                    order--) {
                StringBuilder title = new StringBuilder();

                title.append(symbols[i]);
                if (order >= 1)
                    title.append("x");
                if (order >= 2) {
                    String exp = String.format("<sup><small>%s</small></sup>", "" + order);
                    title.append(exp);
                }
                titles.add(HtmlFormatter.fromHtml(title.toString()));

            }
            return titles;
        }
    }


    /**
     * Only system modes have more than one row, one per equation. Polynomial, inequality and all
     * other modes get a single row.
     */
    protected int getRowCount() {
        SolveMode mode = getMode();

        if (mode instanceof PolynomialSolverMode)
            return 1;
        if (mode instanceof InequalityMode)
            return 1;
        if (mode instanceof SystemSolverMode)
            return ((SystemSolverMode) mode).getEquationCount();
        else
            return 1;
    }


    /**
     * Polynomial and inequality modes get degree + 1 columns, so degree 3 gives 4. System modes
     * get one more than the equation count, so 2 equations give 3. Any other mode gets 1.
     */
    protected int getColumnCount() {
        SolveMode mode = getMode();

        if (mode instanceof PolynomialSolverMode ||
                mode instanceof InequalityMode)
            return mode.getDegree() + 1;
        if (mode instanceof SystemSolverMode)
            return ((SystemSolverMode) mode).getEquationCount() + 1;
        else
            return 1;
    }


    /**
     * Reads the mode from the arguments on every call, so it always reflects what newInstance
     * stored.
     */
    protected final SolveMode getMode() {
        return (SolveMode) getArguments().getSerializable(modeKey);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMatrices();

    }

    @Override
    public void applyDisplay(ExpressionList items) {
        if (displayView != null) {
            displayView.setExpression(items);

        }
    }

    /**
     * The grid and the result line are switched in opposite directions, so when both views exist
     * exactly one of them is visible.
     */
    @Override
    public void setMatrixVisible(boolean visible) {
        if (matrixView != null)
            matrixView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (displayView != null)
            displayView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }


    /**
     * The title is set in pixels at three quarters of the text size; for example, 40 gives 30.
     */
    @Override
    public void updateFontSize() {
        super.updateFontSize();
        if (displayView != null)
            displayView.setTextSize(settings.getTextSize());
        if (matrixView != null)
            matrixView.applyTextSize(settings.getTextSize());
        if (titleView != null)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.getTextSize() * 0.75f);
    }

    /**
     * Keys match restoreState: focusIndexKey for the selection and the file names for the two
     * matrices.
     */
    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        BundleSerializer bundleSerializer = new BundleSerializer(getHostContext());
        bundleSerializer.writeObject(state, focusIndexKey, matrixView.getSelectedIndex());
        bundleSerializer.writeObject(state, inputFileName(), inputMatrix);
        bundleSerializer.writeObject(state, resultFileName(), resultMatrix);
    }


    /**
     * Each move is applied only while the grid is visible.
     */
    @Override
    public void moveUp() {
        if (isMatrixShown() && matrixView != null)
            matrixView.moveUp();
    }


    @Override
    public void moveDown() {
        if (isMatrixShown() && matrixView != null)
            matrixView.moveDown();
    }


    @Override
    public void moveLeft() {
        if (isMatrixShown() && matrixView != null)
            matrixView.moveLeft();
    }


    /**
     * Going back moves the selection up one row.
     */
    public void moveBack() {
        moveUp();
    }


    @Override
    public void moveRight() {
        if (isMatrixShown() && matrixView != null)
            matrixView.moveRight();
    }


    /**
     * Steps the selection back by one cell through select(-1).
     */
    public void movePrevious() {
        if (isMatrixShown() && matrixView != null)
            matrixView.select(-1);
    }


    /**
     * Writes both matrices under the names loadSavedMatrices reads, before the base class saves.
     */
    @Override
    public void saveOnPause() {
        JavaSerialDatabase db = new JavaSerialDatabase(getHostContext());
        db.saveObject(inputFileName(), inputMatrix);
        db.saveObject(resultFileName(), resultMatrix);
        super.saveOnPause();
    }


    /**
     * Clears only the displayed cell; inputMatrix and resultMatrix keep their values until
     * onValueSet writes the cell again.
     */
    public void clearCell() {
        if (isMatrixShown() && matrixView != null)
            matrixView.getCell(matrixView.getSelectedIndex().x, matrixView.getSelectedIndex().y).setExpression(new ExpressionList());
    }

    @Override
    public void refreshView() {
        if (matrixView != null)
            matrixView.refreshView();
    }

    @Override
    public void clearView() {
        if (matrixView != null)
            matrixView.clearView();
    }

    @Override
    public void refreshOnResume() {
        refreshView();
    }

    /**
     * The result line is the output view shown in place of the grid; its label goes on the input
     * line.
     */
    @Override
    public void clearDisplay() {
        // reset() is inherited. The cursor step is skipped when there is no input view.
        reset();
        if (getInputView() != null)
            getInputView().setCursorIndex(0);
    }

    @Override
    public void setExpressions(ExpressionList label) {
        if (getInputView() != null)
            getInputView().setExpression(label);
    }

    /**
     * Converts the result through formatVisitor and shows it on the result line by the same path
     * that setMessage uses.
     */
    @Override
    public void setResult(FormatResult result) {
        applyDisplay(result.toItems(formatVisitor));
    }

    @Override
    public void setMessage(ExpressionList message) {
        applyDisplay(message);
    }

    @Override
    public void refreshLayout() {
        if (displayView != null)
            displayView.requestLayout();
    }
}
