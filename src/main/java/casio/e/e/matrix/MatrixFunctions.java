/*
 * Static factories for matrix function tokens, where each call builds a SymbolSet that carries the
 * function name. Most are constructed directly with OperatorType.FUNCTION, while IdentityMatrix
 * goes through CommandFactory.createFunction. fromMap returns null for any map.
 */
package casio.e.e.matrix;

import java.io.ObjectStreamField;
import java.io.PrintWriter;
import casio.e.operator.OperatorType;
import casio.token.Token;
import casio.expr.token.command.CommandFactory;
import casio.expr.token.command.SymbolSet;
import casio.expr.matrix.ArgMap;

public class MatrixFunctions {
	private MatrixFunctions() { }
	protected IllegalArgumentException argumentError;
	public ObjectStreamField streamField;
	public VerifyError verifyError;
	private IllegalAccessException accessError;
	private PrintWriter createPrintWriter() {
		return null;
	}public static SymbolSet createRowReduce() {
		return new SymbolSet("RowReduce",OperatorType.FUNCTION);
	}public static SymbolSet createDet() {
		return new SymbolSet("Det",OperatorType.FUNCTION);
	}public static Token fromMap(ArgMap map) {
		return null;
	}public static SymbolSet createTranspose() {
		return new SymbolSet("Transpose",OperatorType.FUNCTION);
	}public static SymbolSet createIdentityMatrix() {
		// Only this factory goes through CommandFactory instead of constructing with
		// OperatorType.FUNCTION, so its type is whatever CommandFactory assigns.
		return CommandFactory.createFunction("IdentityMatrix");
	}public static SymbolSet createMatrixRank() {
		return new SymbolSet("MatrixRank",OperatorType.FUNCTION);
	}public static SymbolSet createPseudoInverse() {
		return new SymbolSet("PseudoInverse",OperatorType.FUNCTION);
	}public static SymbolSet createLUDecomposition() {
		return new SymbolSet("LUDecomposition",OperatorType.FUNCTION);
	}public static SymbolSet createQRDecomposition() {
		return new SymbolSet("QRDecomposition",OperatorType.FUNCTION);
	}
}
