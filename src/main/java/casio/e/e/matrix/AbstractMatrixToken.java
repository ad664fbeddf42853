/*
 * Wraps a matrix as a postfix operator token. Every read, size query, text form and comparison
 * goes through the abstract getMatrix, and every write goes through setMatrix, so subclasses only
 * choose where the ArrayExpression lives. Row and column counts are read from the stored matrix on
 * each call rather than cached, so they follow whatever a subclass's setMatrix has copied in.
 * There are two text forms, both written as nested braces: format renders cells with an
 * EvalContext, and toString renders them as plain text.
 */
package casio.e.e.matrix;

import java.io.FileReader;
import java.io.FilterOutputStream;
import casio.symbolic.eval.context.EvalContext;
import casio.expression.util.FormulaParser;
import casio.e.operator.OperatorType;
import casio.token.Token;
import casio.e.e.symbol.SymbolicValue;
import casio.calc.tokens.vector.VectorFactory;
import casio.calc.tokens.vector.VectorToken;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;

/**
 * Base for matrix tokens. Subclasses decide where the matrix is stored by implementing getMatrix
 * and setMatrix.
 */
public abstract class AbstractMatrixToken extends Token implements SymbolicValue {
	private FileReader reader;
	private InterruptedException interruptError;
	protected FilterOutputStream outputStream;
	
	protected AbstractMatrixToken(OperatorType type) {
		this("",type);
	}protected AbstractMatrixToken(String name,OperatorType type) {
		super(name,type);
		// Only this constructor sets precedence to 290; the ArgMap constructor leaves the value
		// that Token's constructor gives.
		precedence=290;
	}public AbstractMatrixToken(ArgMap map) {
		super(map);
	}
	@Override public String getSymbol() {
		// Appends the size to the base symbol; for example, 2 rows and 3 columns add the suffix
		// [2×3].
		return String.format("%s[%d×%d]",super.getSymbol(),rowCount(),columnCount());
	}
	public void setElement(int row,int col) {
		// Passes both arguments to resize on the stored matrix; no cell value is given.
		getMatrix().resize(row,col);
	}
	@Override public boolean isOperator() {
		return true;
	}
	@Override public void saveTo(ArgMap map) {
		super.saveTo(map);
		map.put("tokenClass","matrix");
	}
	@Override public String getRawSymbol() {
		return symbol;
	}
	public ExpressionList[] getRow(int row) {
		// Rejects indices outside 0 to rowCount()-1 before the matrix is reached; with 3 rows, row
		// 3 throws.
		if(row<0||row>=rowCount()) {
			throw new IllegalArgumentException("Not enough rows, max size of row is " + rowCount());
		}return getMatrix().getRow(row);
	}public ExpressionList[] getColumn(int col) {
		// The bound is the width of row 0, so the check relies on every row having that width.
		if(col<0||col>=getMatrix().getRow(0).length) {
			throw new IllegalArgumentException("Not enough columns");
		}ExpressionList[] array=new ExpressionList[getMatrix().rowCount()];
		// Gathers cell col from each row into a fresh array with one entry per row; the entries
		// are the same ExpressionList references the matrix holds.
		for(int i=0;i<getMatrix().rowCount();i++) {
			array[i]=getMatrix().getRow(i)[col];
		}return array;
	}public int columnCount() {
		// With no rows there is no row 0 to measure, so zero is returned.
		if(rowCount()==0) {
			return 0;
		}return getMatrix().getRow(0).length;
	}public String format(EvalContext p1) {
		// An empty matrix prints as {}; otherwise each row prints in its own braces inside outer
		// braces, so a 2×2 matrix gives {{1,2},{3,4}}.
		if(rowCount()==0) {
			return "{}";
		}StringBuilder sb=new StringBuilder();
		sb.append('{');
		for(int i=0;i<getMatrix().rowCount();i++) {
			sb.append('{');
			for(int j=0;j<getMatrix().getRow(i).length;j++) {
				// A comma goes before every cell except the first in its row, and after every row
				// except the last.
				if(j!=0) {
					sb.append(",");
				}sb.append(FormulaParser.format(getMatrix().getRow(i)[j],p1));
			}sb.append("}");
			if(i!=getMatrix().rowCount()-1) {
				sb.append(',');
			}
		}sb.append('}');
		return sb.toString();
	}@Override public boolean isConstant() {
		return false;
	}@Override public int compareToToken(Token other) {
		// The base Token comparison decides first; matrix contents are compared only when it
		// reports equal.
		if(super.compareToToken(other)!=0) {
			return super.compareToToken(other);
		}if(!(other instanceof AbstractMatrixToken)) {
			// Every mismatch below returns -1 and never a positive value, so the result only tells
			// equal from not equal.
			return -1;
		}AbstractMatrixToken mat=(AbstractMatrixToken) other;
		if(rowCount()!=mat.rowCount()||columnCount()!=mat.columnCount()) {
			return -1;
		}for(int i=0;i<rowCount();i++) {
			for(int j=0;j<columnCount();j++) {
				// Cells are compared pairwise at the same row and column, and the first nonzero
				// compareWith ends the loop.
				if(getMatrix().getCell(i,j).compareWith(mat.getMatrix().getCell(i,j))!=0) {
					return -1;
				}
			}
		}return 0;
	}@Override public void setValue(Object value) {
		// The cast throws ClassCastException for any value that is not an ArrayExpression, before
		// setMatrix runs.
		setMatrix((ArrayExpression) value);
	}@Override public Object getValue() {
		return getMatrix();
	}@Override public int compareTo(Object o) {
		return compareToToken((Token) o);
	}public int rowCount() {
		return getMatrix().rowCount();
	}@Override public boolean isPostfix() {
		return true;
	}@Override public String toString() {
		// Uses the same layout as format, but cells go through FormulaParser.toText, so no
		// EvalContext is needed.
		if(rowCount()==0) {
			return "{}";
		}StringBuilder sb=new StringBuilder();
		sb.append('{');
		for(int i=0;i<getMatrix().rowCount();i++) {
			sb.append('{');
			for(int j=0;j<getMatrix().getRow(i).length;j++) {
				if(j!=0) {
					sb.append(",");
				}sb.append(FormulaParser.toText(getMatrix().getRow(i)[j]));
			}sb.append("}");
			if(i!=getMatrix().rowCount()-1) {
				sb.append(',');
			}
		}sb.append('}');
		return sb.toString();
	}public abstract void setMatrix(ArrayExpression p1);
	public abstract ArrayExpression getMatrix();
	/**
	 * The name without the size, such as MatA.
	 */
	public String getName() {
		return getRawSymbol();
	}

	public String getDisplayName() {
		return getRawSymbol();
	}

	@Override public String getKey() {
		// The name, the display name and the key all come from the raw symbol, which lacks the
		// size suffix that getSymbol adds.
		return getRawSymbol();
	}

	public int getColumnCount() {
		return columnCount();
	}

	/**
	 * The data the statistics read; for a plain matrix, the matrix itself.
	 */
	public Object getStatData() {
		return getMatrix();
	}

	/**
	 * A copy of the cells, as saved to a file; copyFrom reads it back.
	 */
	public ArrayExpression copy() {
		return getMatrix().copy();
	}

	/**
	 * Goes through setMatrix, so a subclass's size rules or shared storage also apply to restored
	 * values.
	 */
	public void copyFrom(ArrayExpression value) {
		setMatrix(value);
	}

	public int[] getShape() {
		return getMatrix().getDimensions();
	}// Flattens the matrix row by row into a single-row vector
	public VectorToken toVector() {
		// The flat array holds rows*columns slots, and each row is copied to offset i*cols; in a
		// 2×3 matrix, row 1 fills slots 3 to 5.
		ExpressionList[] temp=new ExpressionList[rowCount()*columnCount()];
		ArrayExpression matrix=getMatrix();
		for(int i=0;i<matrix.getRows();i++) {
			ExpressionList[] sub=matrix.getRow(i);
			System.arraycopy(sub,0,temp,i*matrix.getCols(),sub.length);
		}return VectorFactory.createVector(new ExpressionList[][]{temp});
	}
}
