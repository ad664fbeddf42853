/*
 * Dialog that lets the user pick matrix dimensions from a grid of cells. onViewCreated reads the
 * rows of the layout into cellRows, hooks every cell and the select button to onClick, and clicks
 * the starting cell. Each cell click highlights the rectangle from the top-left corner to that
 * cell and shows its size. The select button reports that size to the listener and closes the
 * dialog.
 */
package casio.calculator.matrix;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import casio.help.base.BaseDialogFragment;

import com.ralbero.calc.ti36.R;

import java.util.ArrayList;

public class MatrixSizePickerFragment extends BaseDialogFragment implements View.OnClickListener {
    private final ArrayList<ArrayList<View>> cellRows = new ArrayList<>();
    private TextView sizeLabel;
    private OnSizeSelectedListener sizeListener;
    /**
     * Zero-based row and column of the last clicked cell; findCellIndex yields null for a view
     * that is not in the grid.
     */
    private Integer[] selectedCell = null;
    /**
     * One-based rows and columns, as MatrixDisplayFragment passes from getShape.
     */
    private int[] initialSize = null;

    /**
     * The listener and size live in fields; the arguments bundle stays empty.
     */
    public static MatrixSizePickerFragment newInstance(OnSizeSelectedListener listener, int[] initialSize) {
        Bundle args = new Bundle();
        MatrixSizePickerFragment fragment = new MatrixSizePickerFragment();
        fragment.setArguments(args);
        fragment.setOnSizeSelectedListener(listener);
        fragment.setInitialSize(initialSize);
        return fragment;
    }
    private void attachCellListeners() {
        for (ArrayList<View> row : cellRows) {
            for (View cell : row) {
                cell.setOnClickListener(this);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xqafccufgajfputjvdicorozzfqfnhqh_mbdaxqofvpqcxmes_lqb;
    }

    private void confirmSelection() {
        if (sizeListener != null) {
            // Converts to one-based counts: cell {2, 1}, the third row and second column, reports
            // 3 rows and 2 columns, and the label reads 3 × 2.
            sizeListener.onSizeSelected(selectedCell[0] + 1, selectedCell[1] + 1);
        }
        dismiss();
    }

    private void updateSizeLabel() {
        String text = selectedCell[0] + 1 + " \u00d7 " + (selectedCell[1] + 1);
        sizeLabel.setText(text);
    }

    private void buildCellGrid(View view) {
        cellRows.clear();
        LinearLayout tableLayout = view.findViewById(R.id.table_layout);
        for (int i = 0; i < tableLayout.getChildCount(); i++) {
            // Only LinearLayout children become rows, but tags use the child position i, so a tag
            // matches the cellRows index only when no other view precedes the row.
            if (tableLayout.getChildAt(i) instanceof LinearLayout) {
                ArrayList<View> row = new ArrayList<>();
                LinearLayout child = (LinearLayout) tableLayout.getChildAt(i);

                for (int j = 0; j < child.getChildCount(); j++) {
                    View button = child.getChildAt(j);
                    button.setTag((i + 1) + "x" + (j + 1));
                    row.add(button);
                }

                cellRows.add(row);
            }
        }
    }

    private void highlightCells(View cell) {
        final Integer[] index = findCellIndex(cell);

        for (ArrayList<View> row : cellRows) {
            for (View matrixView : row) {
                matrixView.setPressed(false);
            }
        }

        if (index != null) {
            // Presses every cell from the top-left corner to the clicked one, assuming each
            // earlier row holds at least index[1] + 1 cells.
            for (int rowIndex = 0; rowIndex <= index[0]; rowIndex++) {
                for (int colIndex = 0; colIndex <= index[1]; colIndex++) {
                    cellRows.get(rowIndex).get(colIndex).setPressed(true);
                }
            }
        }

        // Presses the clicked cell again 50 ms later, after the current click has been handled.
        cell.postDelayed(new Runnable() {
            @Override
            public void run() {
                cell.setPressed(true);
            }
        }, 50);

        selectedCell = index;
        updateSizeLabel();
    }

    private Integer[] findCellIndex(View view) {
        for (int rowIndex = 0; rowIndex < cellRows.size(); rowIndex++) {
            for (int colIndex = 0; colIndex < cellRows.get(rowIndex).size(); colIndex++) {
                if (view == cellRows.get(rowIndex).get(colIndex)) return new Integer[]{rowIndex, colIndex};
            }
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        sizeLabel = view.findViewById(R.id.txt_size);
        buildCellGrid(view);
        attachCellListeners();
        view.findViewById(R.id.btn_select).setOnClickListener(this);
        final View cell;
        // A 2 × 3 matrix starts on cell {1, 2}; without a size, cell {2, 2} gives 3 × 3. A size
        // beyond the grid makes ArrayList.get throw IndexOutOfBoundsException.
        if (initialSize != null && initialSize.length >= 2) {
            int row = initialSize[0] - 1;
            int col = initialSize[1] - 1;
            cell = cellRows.get(row).get(col);
        } else {
            cell = cellRows.get(2).get(2);
        }
        // Simulated click, so selectedCell and the label are set before the select button can be
        // used.
        onClick(cell);
    }

    public void setOnSizeSelectedListener(OnSizeSelectedListener listener) {
        this.sizeListener = listener;
    }

    public void setInitialSize(int[] initialSize) {
        this.initialSize = initialSize;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWrapLayout();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select:
                confirmSelection();
                break;
            // Any view other than the select button is handled as a grid cell.
            default: {
                highlightCells(v);
            }
        }
    }

    public interface OnSizeSelectedListener {
        void onSizeSelected(int rows, int cols);
    }
}
