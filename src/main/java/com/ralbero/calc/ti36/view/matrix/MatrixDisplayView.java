package com.ralbero.calc.ti36.view.matrix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import casio.e.a.result.FormatResult;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.editor.InputDisplayView;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.table.GridPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of cells showing a matrix, one formula view per cell, under a row of column titles.
 * One cell is selected; a tap on a cell selects it and tells the listener.
 */
public class MatrixDisplayView extends TableLayout implements casio.table.TableListener {
    private static final int SELECTED_COLOR = 0x3F808080;

    /**
     * Hears of a tap on a cell: the cell's view, its value, its row and column, and whether it was
     * selected already.
     */
    public interface OnCellClickListener {
        void onCellClick(InputDisplayView view, ExpressionList value, int row, int column, boolean isSelected);
    }

    private ArrayExpression matrix = new ArrayExpression(0, 0);
    private final List<CharSequence> columnTitles = new ArrayList<>();
    private InputDisplayView[][] cells = new InputDisplayView[0][0];
    private final GridPoint selected = new GridPoint(0, 0);
    private OnCellClickListener cellClickListener;
    private int textSize = 0;
    private View scrollView;

    public MatrixDisplayView(Context context) {
        super(context);
    }

    public MatrixDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.cellClickListener = listener;
    }

    /**
     * The scroll view the grid lies in; it is scrolled to keep the selected cell in view.
     */
    public void setScrollView(View scrollView) {
        this.scrollView = scrollView;
    }

    public void setColumnTitles(List<CharSequence> titles) {
        columnTitles.clear();
        columnTitles.addAll(titles);
        refreshView();
    }

    @Override
    public void setMatrix(AbstractMatrixToken matrixToken) {
        setMatrix(matrixToken.getMatrix());
    }

    @Override
    public void setMatrix(ArrayExpression matrixExpr) {
        this.matrix = matrixExpr;
        if (selected.x >= matrix.getRows() || selected.y >= matrix.getCols()) selected.setLocation(0, 0);
        refreshView();
    }

    public ArrayExpression getMatrixData() {
        return matrix;
    }

    public void applyTextSize(int size) {
        this.textSize = size;
        for (InputDisplayView[] row : cells) {
            for (InputDisplayView cell : row) cell.setTextSize(size);
        }
    }

    /**
     * Builds the grid again from the matrix: the titles, then a row of cells per matrix row.
     */
    public void refreshView() {
        removeAllViews();
        int rows = matrix.getRows();
        int cols = matrix.getCols();
        if (!columnTitles.isEmpty()) {
            TableRow titleRow = new TableRow(getContext());
            for (CharSequence title : columnTitles) {
                TextView view = new TextView(getContext());
                view.setText(title);
                view.setGravity(Gravity.CENTER);
                view.setPadding(8, 4, 8, 4);
                titleRow.addView(view);
            }
            addView(titleRow);
        }
        cells = new InputDisplayView[rows][cols];
        for (int r = 0; r < rows; r++) {
            TableRow tableRow = new TableRow(getContext());
            for (int c = 0; c < cols; c++) {
                InputDisplayView cell = new InputDisplayView(getContext());
                cell.setCursorEnable(false);
                if (textSize > 0) cell.setTextSize(textSize);
                cell.setPadding(8, 4, 8, 4);
                ExpressionList value = matrix.getCell(r, c);
                cell.setExpression(value == null ? new ExpressionList() : value);
                final int row = r;
                final int col = c;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean wasSelected = selected.x == row && selected.y == col;
                        setSelected(row, col);
                        if (cellClickListener != null) {
                            cellClickListener.onCellClick(cells[row][col], matrix.getCell(row, col), row, col, wasSelected);
                        }
                    }
                });
                cells[r][c] = cell;
                tableRow.addView(cell);
            }
            addView(tableRow);
        }
        showSelection();
    }

    public void clearView() {
        setMatrix(new ArrayExpression(0, 0));
    }

    private void showSelection() {
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                cells[r][c].setBackgroundColor(r == selected.x && c == selected.y ? SELECTED_COLOR : Color.TRANSPARENT);
            }
        }
        if (scrollView != null && selected.x < cells.length && selected.y < cells[selected.x].length) {
            final View cell = cells[selected.x][selected.y];
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    cell.requestRectangleOnScreen(new Rect(0, 0, cell.getWidth(), cell.getHeight()), true);
                }
            });
        }
    }

    @Override
    public InputDisplayView getCell(int row, int col) {
        return cells[row][col];
    }

    @Override
    public void setValueAt(int row, int col, FormatResult mathExpression, boolean addHistory) {
        ExpressionList value = new ExpressionList(mathExpression.getDefault());
        matrix.setCell(row, col, value);
        cells[row][col].setExpression(value);
    }

    @Override
    public void setRow(int row, ExpressionList[] exprList) {
        for (int c = 0; c < exprList.length && c < matrix.getCols(); c++) {
            matrix.setCell(row, c, exprList[c]);
            cells[row][c].setExpression(exprList[c]);
        }
    }

    @Override
    public void clearRow(int row) {
        ExpressionList[] empty = new ExpressionList[matrix.getCols()];
        for (int c = 0; c < empty.length; c++) empty[c] = new ExpressionList();
        setRow(row, empty);
    }

    /**
     * Moves the selection by the given number of cells, row by row, wrapping at the ends.
     */
    @Override
    public void select(int direction) {
        int count = matrix.getRows() * matrix.getCols();
        if (count == 0) return;
        int index = ((selected.x * matrix.getCols() + selected.y + direction) % count + count) % count;
        setSelected(index / matrix.getCols(), index % matrix.getCols());
    }

    @Override
    public void setSelected(int row, int col) {
        selected.setLocation(row, col);
        showSelection();
    }

    /**
     * setSelected(true) selects the default cell, the first one.
     */
    @Override
    public void setSelected(boolean select) {
        super.setSelected(select);
        if (select) setSelected(0, 0);
    }

    public GridPoint getSelectedIndex() {
        return new GridPoint(selected.x, selected.y);
    }

    public void moveLeft() {
        select(-1);
    }

    public void moveRight() {
        select(1);
    }

    public void moveUp() {
        select(-matrix.getCols());
    }

    public void moveDown() {
        select(matrix.getCols());
    }
}
