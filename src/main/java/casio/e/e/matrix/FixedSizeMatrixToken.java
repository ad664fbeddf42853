/*
 * Keeps a matrix token's shape fixed. The row and column counts are captured once at construction,
 * and any later setMatrix with a different shape is dropped, leaving the stored cells unchanged.
 * Both counts are written into the saved ArgMap, and MatrixFactory.createToken uses the fixedRow
 * key to rebuild this class instead of a plain MatrixToken.
 */
package casio.e.e.matrix;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.IntBuffer;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;
import com.soltavik.common.security.DebugLog;

public class FixedSizeMatrixToken extends MatrixToken {
	private final int fixedRowCount;
	private final int fixedColumnCount;
	private static final String TOKEN_NAME="FixedSizeMatrixToken";
	public static final String FIXED_ROW_KEY="fixedRow";
	private static final String FIXED_COLUMN_KEY="fixedColumn";
	public ByteArrayInputStream byteStream;
	public BufferUnderflowException underflowError;
	protected InterruptedIOException ioError;
	public IntBuffer intBuffer;
	
	FixedSizeMatrixToken(ExpressionList[][] cells,boolean doCopy) {
		super(cells,doCopy);
		// An empty cells array gives 0 rows, which also turns off the row check in setMatrix.
		fixedRowCount=cells.length;
		// With an empty cells array the column count is -1, so the column check in
		// setMatrix never applies.
		fixedColumnCount=cells.length>0?cells[0].length:-1;
	}
	FixedSizeMatrixToken(ArgMap map) {
		super(map);
		// A map lacking either key falls back to that dimension of the matrix that MatrixToken's
		// constructor has just read from the map.
		fixedRowCount=map.hasKey(FIXED_ROW_KEY)?map.getInteger(FIXED_ROW_KEY):getMatrix().getRows();
		fixedColumnCount=map.hasKey(FIXED_COLUMN_KEY)?map.getInteger(FIXED_COLUMN_KEY):getMatrix().getCols();
	}
	public FixedSizeMatrixToken(ArrayExpression matrix) {
		super(matrix);
		fixedRowCount=matrix.getRows();
		fixedColumnCount=matrix.getCols();
	}
	public ArrayStoreException createStoreError() {
		return null;
	}private BigDecimal createDecimal() {
		return null;
	}protected PrintWriter createPrinter() {
		return null;
	}private FileWriter openWriter() {
		return null;
	}
	// Rejects matrices whose size differs from the fixed row or column count
	@Override public void setMatrix(ArrayExpression value) {
		// A fixed count of zero or less disables its check. On a mismatch the method logs only
		// when DebugLog.DEBUG is set and returns without storing, so callers get no error; with a
		// fixed 2×3 shape, a 3×3 value is ignored.
		if(fixedRowCount>0&&value.getRows()!=fixedRowCount) {
			if(DebugLog.DEBUG) {
				DebugLog.log(TOKEN_NAME,"setValue: wrong row size, expected " + fixedRowCount + " but found " + value.getRows());
			}return;
		}if(fixedColumnCount>0&&value.getCols()!=fixedColumnCount) {
			if(DebugLog.DEBUG) {
				DebugLog.log(TOKEN_NAME,"setValue: wrong column size, expected " + fixedColumnCount + " but found " + value.getCols());
			}return;
		}super.setMatrix(value);
	}
	@Override public void saveTo(ArgMap map) {
		super.saveTo(map);
		map.put(FIXED_ROW_KEY,fixedRowCount);
		map.put(FIXED_COLUMN_KEY,fixedColumnCount);
	}
}
