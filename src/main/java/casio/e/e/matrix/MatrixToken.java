/*
 * A matrix token that holds its own ArrayExpression in a final field. It saves that matrix under
 * the value key of an ArgMap, and the ArgMap constructor reads it back from there.
 */
package casio.e.e.matrix;

import java.io.CharArrayReader;
import java.io.FilterInputStream;
import java.math.BigInteger;
import java.nio.IntBuffer;
import casio.e.operator.OperatorType;
import casio.expr.matrix.ArgMap;
import casio.expr.matrix.ArrayExpression;
import casio.expr.matrix.ExpressionList;

public class MatrixToken extends AbstractMatrixToken {
	private final ArrayExpression matrix;
	protected BigInteger scale;
	public IntBuffer buffer;
	
	MatrixToken(ArgMap in) {
		super(in);
		in.requireKeys(new String[]{"value"});
		matrix=new ArrayExpression(in.getMap("value"));
	}
	MatrixToken(ExpressionList[][] values,boolean doCopy) {
		super(OperatorType.VAR_MATRIX);
		matrix=new ArrayExpression(values,doCopy);
	}
	MatrixToken(ArrayExpression matrix) {
		super(OperatorType.VAR_MATRIX);
		// No copy is made: the caller's ArrayExpression becomes this token's storage.
		this.matrix=matrix;
	}
	private CharArrayReader createReader() {
		return null;
	}protected FilterInputStream openStream() {
		return null;
	}
	@Override public void setMatrix(ArrayExpression value) {
		// Because the field is final, new values are copied into the existing object rather than
		// replacing it.
		matrix.copyFrom(value);
	}
	@Override public void saveTo(ArgMap map) {
		super.saveTo(map);
		ArgMap temp=new ArgMap();
		matrix.writeTo(temp);
		map.put("value",temp);
	}
	@Override public ArrayExpression getMatrix() {
		return matrix;
	}
	@Override public Object getValue() {
		return getMatrix();
	}
}
