/*
 * Creates matrix tokens and blank matrices. The four lettered matrices and the answer matrix are
 * nested token classes whose storage is a static ArrayExpression from SymbolTable, so all
 * instances of one class read and write the same cells. Their setMatrix copies into that shared
 * object instead of replacing it. Plain and fixed-size tokens, by contrast, hold their own matrix
 * field. createToken rebuilds a token from a saved ArgMap according to its OperatorType.
 */
package casio.e.e.matrix;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import casio.symbolic.symbols.SymbolTable;
import casio.e.operator.OperatorType;
import casio.token.Token;
import casio.expr.token.digit.DigitTokens;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;

public class MatrixFactory {
	private CharArrayWriter writer;
	private static final String MAT_A_NAME="MatA";
	private static final String MAT_B_NAME="MatB";
	private static final String MAT_C_NAME="MatC";
	private static final String MAT_D_NAME="MatD";
	private static final String MAT_ANS_NAME="MatAns";
	private MatrixFactory() { }public Number getNumber() {
		return null;
	}private CharSequence sequence;
	public static Token createToken(OperatorType type,ArgMap map) {
		// Only the five matrix variable types and VAR_MATRIX are handled; any other type yields
		// null.
		switch(type) {
			case VAR_MAT_A:
				return new MatrixAToken(map);
			case VAR_MAT_B:
				return new MatrixBToken(map);
			case VAR_MAT_C:
				return new MatrixCToken(map);
			case VAR_MAT_D:
				return new MatrixDToken(map);
			case VAR_MAT_ANS:
				return new AnsMatrixToken(map);
			case VAR_MATRIX:
				// The fixedRow key, written by FixedSizeMatrixToken.saveTo, is what tells a saved
				// fixed-size matrix apart from a plain one.
				return map.hasKey(FixedSizeMatrixToken.FIXED_ROW_KEY)?new FixedSizeMatrixToken(map):new MatrixToken(map);
			default:
				return null;
		}}public static AbstractMatrixToken fromCells(ExpressionList[][] cells,boolean doCopy) {
		// Passes doCopy straight to MatrixToken; the one-argument overload below passes true.
		return new MatrixToken(cells,doCopy);
	}public static void storeAnswer(AbstractMatrixToken value) {
		// The fresh answer token still writes into the shared answer matrix, so the copied cells
		// stay visible to every later answer token.
		createAnswer().setMatrix(value.getMatrix());
	}public static ArrayExpression createEmptyMatrix(int row,int column) {
		// Each cell gets its own ExpressionList holding a zero token, so 2×2 gives four separate
		// zero cells; a zero row or column count leaves nothing to fill.
		ArrayExpression matrix=new ArrayExpression(row,column);
		for(int i=0;i<row;i++) {
			for(int j=0;j<column;j++) {
				matrix.setCell(i,j,new ExpressionList(new Token[]{DigitTokens.zero()}));
			}
		}return matrix;
	}public static AbstractMatrixToken fromCells(ExpressionList[][] cells) {
		return fromCells(cells,true);
	}public static AbstractMatrixToken wrap(ArrayExpression matrix) {
		// Unlike fromCells, the given matrix object itself becomes the token's storage, so later
		// changes to it show through the token.
		return new MatrixToken(matrix);
	}public static AbstractMatrixToken createMatrixB() {
		return new MatrixBToken();
	}public static AbstractMatrixToken createAnswer() {
		return new AnsMatrixToken();
	}public static ArrayExpression createDefaultMatrix() {
		// Gives the same result as createEmptyMatrix(3,3): a 3×3 matrix with a zero in every cell.
		ArrayExpression matrix=new ArrayExpression(3,3);
		for(int row=0;row<3;row++) {
			for(int column=0;column<3;column++) {
				matrix.setCell(row,column,new ExpressionList(new Token[]{DigitTokens.zero()}));
			}
		}return matrix;
	}public ProcessBuilder createProcessBuilder() {
		return null;
	}public static AbstractMatrixToken createMatrixC() {
		return new MatrixCToken();
	}public static AbstractMatrixToken createMatrixD() {
		return new MatrixDToken();
	}public static AbstractMatrixToken createMatrixA() {
		return new MatrixAToken();
	}
	static class MatrixBToken extends AbstractMatrixToken {
		private ArrayStoreException storeError;
		protected ThreadLocal local;
		/**
		 * Every MatrixBToken refers to this one static matrix, so any two instances agree on their
		 * cells.
		 */
		private final ArrayExpression matrix=SymbolTable.MATRIX_B;
		public IntBuffer createBuffer() {
			return null;
		}protected BigInteger createBigInteger() {
			return null;
		}MatrixBToken(ArgMap map) {
			super(map);
		}MatrixBToken() {
			super(MAT_B_NAME,OperatorType.VAR_MAT_B);
		}
		@Override public void setMatrix(ArrayExpression value) {
			// copyFrom keeps the shared object and overwrites its contents, which is how a stored
			// value reaches every other MatrixBToken.
			matrix.copyFrom(value);
		}
		@Override public ArrayExpression getMatrix() {
			return matrix;
		}
		@Override public Object getValue() {
			return getMatrix();
		}
	}
	static class MatrixCToken extends AbstractMatrixToken {
		private final ArrayExpression matrix=SymbolTable.MATRIX_C;
		private StringWriter createWriter() {
			return null;
		}MatrixCToken() {
			super(MAT_C_NAME,OperatorType.VAR_MAT_C);
		}MatrixCToken(ArgMap map) {
			super(map);
		}
		@Override public void setMatrix(ArrayExpression value) {
			matrix.copyFrom(value);
		}
		@Override public ArrayExpression getMatrix() {
			return matrix;
		}
		@Override public Object getValue() {
			return getMatrix();
		}
	}
	static class AnsMatrixToken extends AbstractMatrixToken {
		protected FileOutputStream stream;
		private InstantiationError instantiationError;
		/**
		 * The answer matrix is SymbolTable.MATRIX_E.
		 */
		private final ArrayExpression matrix=SymbolTable.MATRIX_E;
		private Class type2;
		AnsMatrixToken() {
			super(MAT_ANS_NAME,OperatorType.VAR_MAT_ANS);
		}AnsMatrixToken(ArgMap map) {
			super(map);
		}
		@Override public void setMatrix(ArrayExpression value) {
			matrix.copyFrom(value);
		}
		@Override public ArrayExpression getMatrix() {
			return matrix;
		}
		@Override public Object getValue() {
			return getMatrix();
		}
	}
	static class MatrixDToken extends AbstractMatrixToken {
		private final ArrayExpression matrix=SymbolTable.MATRIX_D;
		MatrixDToken(ArgMap map) {
			super(map);
		}MatrixDToken() {
			super(MAT_D_NAME,OperatorType.VAR_MAT_D);
		}private ThreadDeath createDeath() {
			return null;
		}public NegativeArraySizeException createSizeError() {
			return null;
		}private ObjectOutputStream createOutputStream() {
			return null;
		}
		@Override public void setMatrix(ArrayExpression value) {
			matrix.copyFrom(value);
		}
		@Override public ArrayExpression getMatrix() {
			return matrix;
		}
		public BigDecimal toDecimal() {
			return null;
		}@Override public Object getValue() {
			return getMatrix();
		}
	}
	static class MatrixAToken extends AbstractMatrixToken {
		private final ArrayExpression matrix=SymbolTable.MATRIX_A;
		public InstantiationException instantiationError;
		public StringBuffer createStringBuffer() {
			return null;
		}MatrixAToken(ArgMap map) {
			super(map);
		}MatrixAToken() {
			super(MAT_A_NAME,OperatorType.VAR_MAT_A);
		}
		@Override public void setMatrix(ArrayExpression value) {
			matrix.copyFrom(value);
		}
		@Override public ArrayExpression getMatrix() {
			return matrix;
		}
		protected ShortBuffer createShortBuffer() {
			return null;
		}@Override public Object getValue() {
			return getMatrix();
		}
	}
}
