/*
 * A rows-by-cols grid of ExpressionList cells for a matrix expression, held in a two-level array.
 * It can be built from sizes, numeric arrays, an existing cell array, or an ArgMap with row, col
 * and value keys; writeTo emits that same layout, so the two round-trip through JsonTokenReader
 * and JsonTokenWriter. Row and column counts are derived from the array each time, with the width
 * read from row 0, so an empty grid reports 0 by 0. Several methods store caller arrays or cells
 * directly rather than copying them, so edits made through one holder show in the other.
 */
package casio.expr.matrix;

import casio.expr.token.digit.DigitTokens;
import casio.expr.token.digit.NumberToken;
import casio.token.Token;
import casio.expr.io.JsonTokenReader;
import casio.expr.io.JsonTokenWriter;
import casio.expr.io.TokenParseException;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**

 表达式矩阵
 */
public class ArrayExpression implements Serializable,Cloneable
{
    /**
     * Indexed [row][col]; the column count is always taken from the length of row 0.
     */
    private ExpressionList[][] cells;

    /**
     * 创建一个尺寸为 rows * cols 的矩阵，每个格子为空ExpressionList
     *
     * @param rows
     * @param cols
     */
    public ArrayExpression(int rows, int cols)
    {
        // Each cell gets its own empty list, so fillEmpty and fillRandom, which mutate cells in
        // place, change only that cell.
        cells = new ExpressionList[rows][cols];
        for (int x = 0; x < rows; x++)
            for (int y = 0; y < cols; y++)
                cells[x][y] = new ExpressionList();
    }

    public ArrayExpression(ArgMap args)
    {

        JsonTokenReader reader = new JsonTokenReader();
        // Checks all three keys first, so a missing one throws TokenParseException before any cell
        // is parsed.
        args.requireKeys("row","col","value");
        int rows = args.getInteger("row");

        int cols = args.getInteger("col");
        List value = args.getList("value");
        // Filled in a local array and assigned to the field only after every cell has parsed.
        ExpressionList[][] cells=new ExpressionList[rows][cols];
        for (int x = 0; x < rows; x++)
        {
            // Each entry of value must itself be a list, and each of its entries an ArgMap; a list
            // shorter than rows or cols throws IndexOutOfBoundsException from get, and extra
            // entries are ignored.
            if (!(value.get(x) instanceof List))
                throw new TokenParseException(args);
            List list = (List) value.get(x);
            for (int y = 0; y < cols; y++)
            {
                if (!(list.get(y) instanceof ArgMap))
                    throw new TokenParseException(args);
                cells[x][y] = reader.parse((ArgMap) list.get(y));
            }
        }
        this.cells=cells;
    }

    public ArrayExpression(double[][] other)
    {
        // Requires at least one row, since the width is read from other[0]; every row must be at
        // least as long as the first.
        cells = new ExpressionList[other.length][other[0].length];
        for (int i = 0; i < other.length; ++i)
            for (int j = 0; j < other[0].length; ++j)
                cells[i][j] = new ExpressionList(new NumberToken(other[i][j]));
    }

    /**
     * 由整数组成的数组
     *
     * @param other
     */
    public ArrayExpression(int[][] other)
    {
        // An empty input gives a 0 by 0 grid without reading other[0].
        if (other.length == 0)
            cells = new ExpressionList[0][0];
        else
        {
            cells = new ExpressionList[other.length][other[0].length];
            for (int i = 0; i < other.length; ++i)
                for (int j = 0; j < other[0].length; ++j)
                    cells[i][j] = new ExpressionList(new NumberToken(other[i][j]));
        }
    }

    /**
     * 已存在的组，直接使用
     *
     * @param other
     * @param clone
     */
    public ArrayExpression(ExpressionList[][] other, boolean clone)
    {
        // clone() copies only the outer array, so the row arrays and cells stay shared with other:
        // cell edits show in both, while replacing a whole row does not.
        if (clone)
            cells = other.clone();
        else
            cells = other;
    }

    public ExpressionList getCell(int x, int y)
    {
        return cells[x][y];
    }

    public void setCell(int x, int y, ExpressionList newValue)
    {
        // Stores the result of normalized() rather than newValue itself, unlike assignCell.
        cells[x][y] = newValue.normalized();
    }

    public void setCellFromList(int x, int y, List<Token> newValue)
    {
        cells[x][y] = new ExpressionList(newValue);
    }

    /**
     * Builds an array one row longer, shifts the rows around a gap at row, and places there a copy
     * of arr cut to the current width; arr must have at least getCols entries, and extra entries
     * are dropped. On an empty grid, the length of arr sets the width.
     */
    public void insertRow(int row, ExpressionList[] arr)
    {

        ExpressionList[][] temp =
                new ExpressionList[cells.length + 1][cells.length == 0 ? arr.length : getCols()];
        // For a 2 by 3 grid and row 1, temp is 3 by 3: old row 0 stays at 0, old row 1 moves to 2,
        // and arr fills row 1.
        System.arraycopy(cells, 0, temp, 0, row);
        System.arraycopy(cells, row, temp, row + 1, cells.length - row);
        ExpressionList[] col = new ExpressionList[cells.length == 0 ? arr.length : getCols()];
        System.arraycopy(arr, 0, col, 0, col.length);
        temp[row] = col;
        cells = temp;

    }

    /**
     * Shallow copy: clones the outer array, so the row arrays and cells stay shared with other; a
     * null argument leaves this grid unchanged.
     */
    public void copyFrom(ArrayExpression other)
    {
        if (other == null)
            return;

        this.cells = other.cells.clone();
    }

    /**
     * Mutates each empty cell in place, so a cell list shared with another grid changes there too.
     */
    public void fillEmpty(ExpressionList value)
    {
        for (ExpressionList[] list : cells)
            for (ExpressionList expr : list)
            {
                if (expr.isEmpty())
                {
                    expr.replaceWith(value.normalized());
                }
            }
    }

    /**
     * Writes the row and col counts, then value as a list of rows, each a list of per-cell ArgMaps
     * filled by JsonTokenWriter; this is the layout the ArgMap constructor reads back.
     */
    public void writeTo(ArgMap map)
    {
        JsonTokenWriter writer = new JsonTokenWriter();
        map.put("row", getRows());
        map.put("col", getCols());
        ArrayList<ArrayList<ArgMap>> racks = new ArrayList<>();
        for (int rowIdx = 0; rowIdx < getRows(); rowIdx++)
        {
            ArrayList<ArgMap> row = new ArrayList<>();
            for (int colIdx = 0; colIdx < getCols(); colIdx++)
            {
                ArgMap value = new ArgMap();
                writer.write(getCell(rowIdx, colIdx), value);
                row.add(value);
            }
            racks.add(row);
        }
        map.put("value", racks);
    }


    /**
     * Set the cell
     *
     * @param newCellValues
     */
    public void setCells(ExpressionList[][] newCellValues)
    {
        // Copies only the outer array; the rows stay shared with the caller.
        cells = newCellValues.clone();
    }

    public ExpressionList[] getRow(int row)
    {
        return cells[row];
    }

    public ExpressionList[][] getCells()
    {
        return cells;
    }

    public int rowCount()
    {
        return cells.length;
    }

    /**
     * 移除一行
     *
     * @param row
     */
    public void removeRow(int row)
    {
        // Copies the rows before and after row into an array one shorter; with 3 rows and row 1,
        // old rows 0 and 2 remain as rows 0 and 1.
        ExpressionList[][] temp =
                new ExpressionList[cells.length - 1][getCols()];
        System.arraycopy(cells, 0, temp, 0, row);
        System.arraycopy(cells, row + 1, temp, row, cells.length - row - 1);
        cells = temp;
    }

    /**
     * Adjusts the width of every existing row first, padding with new empty lists or cutting, then
     * adds or drops rows at the end. From 2 by 2 to 3 by 3: both rows widen to 3 with one new
     * empty cell each, then one row of three empty lists is appended through insertRow.
     */
    public void resize(int rows, int cols)
    {
        int oldRows = getRows(), oldCols = getCols();
        if (oldCols != cols)
        {
            for (int i = 0; i < oldRows; i++)
            {
                ExpressionList[] oldCells = cells[i];
                cells[i] = new ExpressionList[cols];
                for (int j = 0; j < cols; j++)
                {
                    if (j >= oldCells.length)
                        cells[i][j] = new ExpressionList();
                    else
                        cells[i][j] = oldCells[j];
                }

            }
        }

        // The column pass leaves the row count unchanged. On an empty grid that pass does nothing,
        // and insertRow takes the width from list, so the new rows get cols columns.
        if (rows > getRows())
        {
            for (int i = 1; i <= rows - oldRows; i++)//计算差
            {
                ExpressionList[] list = new ExpressionList[cols];
                for (int j = 0; j < list.length; j++)
                    list[j] = ExpressionList.empty();
                insertRow(getRows(), list);
            }
        }
        else if (rows < oldRows)
        {
            // Drops rows from the end one at a time until the count matches.
            while (getRows() > rows)
                removeRow(getRows() - 1);
        }
    }

    /**
     * 保存该单元，而不是复制它
     *
     * @param row
     * @param col
     * @param value
     */
    public void assignCell(int row, int col, ExpressionList value)
    {
        // Unlike setCell, stores value itself, so later edits to value show in this cell.
        cells[row][col] = value;
    }

    /**
     * Share the cell array of other with this expression.
     *
     * @param other Other array expression
     */
    public void assignFrom(ArrayExpression other)
    {
        if (other == null)
            return;
        // Shares the outer array itself, so even whole-row replacements show in both grids.
        this.cells = other.cells;
    }

    /**
     * 以value 覆盖这个ArrayExpression中的所有值
     *
     * @param value
     */
    public void fillAll(ExpressionList value)
    {
        for (int i = 0; i < getRows(); ++i)
            for (int j = 0; j < getCols(); ++j)
                cells[i][j] = value.normalized();
    }

    /**
     * 覆盖cells数组，不用检查尺寸
     * @param otherArray
     */
    public void replaceCells(ExpressionList[][] otherArray)
    {
        cells = otherArray;
    }

    /**
     * Sets every cell in place to the single token returned by DigitTokens.zero().
     */
    public void fillRandom()
    {
        for (ExpressionList[] row : cells)
            for (ExpressionList expr : row)
            {
                expr.setOnly(DigitTokens.zero());
            }
    }

    @Override
    public Object clone()
    {
        // Delegates to copy, whose new instance shares this grid's cells array.
        return copy();
    }

    public ExpressionList[][] getCellTable()
    {
        return cells;
    }

    /**
     * An empty grid returns 0 by 0 without indexing row 0.
     */
    public int[] getDimensions()
    {
        int rowCount = rowCount();
        if (rowCount > 0)
            return new int[]{rowCount, getRow(0).length};
        return new int[]{0, 0};
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof ArrayExpression))
            return false;
        ArrayExpression that = (ArrayExpression) o;
        // deepEquals compares the cells with list equality, which checks each pair of tokens in
        // order.
        return Arrays.deepEquals(getCells(), that.getCells());
    }

    public int getRows()
    {
        return getDimensions()[0];
    }

    public int getCols()
    {
        return getDimensions()[1];
    }

    public Dimension dimension()
    {
        return new Dimension(getRows(), getCols());
    }

    @Override
    public int hashCode()
    {
        return Arrays.deepHashCode(getCells());
    }


    public ArrayExpression copy()
    {
        try
        {
            // Object.clone copies the cells reference, not the array, so the copy and this object
            // share one grid.
            return (ArrayExpression) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Value pair of a row count and a column count; equality requires both counts to match.
     */
    public static class Dimension
    {
        private final int cols, rows;

        public Dimension(int rows, int cols)
        {
            this.rows = rows;
            this.cols = cols;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o) return true;
            if (!(o instanceof Dimension))
                return false;
            Dimension dimension = (Dimension) o;
            if (rows != dimension.rows)
                return false;
            return (cols == dimension.cols);
        }

        @Override
        public int hashCode()
        {
            // For 2 rows and 3 cols the hash is 2*31+3 = 65.
            return rows * 31 + cols;
        }
    }

    @Override
    public String toString()
    {
        return "ArrayExpression{" +
                "array=" + Arrays.deepToString(cells) +
                '}';
    }
}
