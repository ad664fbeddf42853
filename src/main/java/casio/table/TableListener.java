/*
 * Defines callbacks a table implements for its cells: getting the input view at a row and column,
 * setting a cell value or a whole row, clearing rows, loading a matrix from two forms, and
 * changing the selection.
 */
package casio.table;

import casio.e.a.result.FormatResult;
import casio.e.e.matrix.AbstractMatrixToken;
import casio.editor.InputDisplayView;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import casio.ui.Flag;

/**
 * Callbacks for reading and editing the cells of a table.
 */
public interface TableListener {
    InputDisplayView getCell(int row, int col);

    @Flag
    void setValueAt(int row, int col, FormatResult mathExpression, boolean addHistory);

    @Flag
    void setRow(int row, ExpressionList[] exprList);

    @Flag
    void clearRow(int row);

    void setMatrix(AbstractMatrixToken abstractMatrixToken);

    void setMatrix(ArrayExpression matrixExpr);

    void select(int direction);

    void setSelected(int row, int col);
}
