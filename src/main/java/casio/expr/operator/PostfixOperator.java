/*
 * Token for operators that follow their operand, such as factorial and percent; the symbol
 * constructors set POSTFIX associativity. saveTo tags the map with tokenClass postfixOperator so
 * OperatorFactory.create can rebuild it. copy, copyToken and clone all funnel into copyPostfix,
 * and the four other getters return null.
 */
package casio.expr.operator;

import casio.expr.matrix.ArgMap;
import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;
import casio.token.Token;
import java.io.FilterReader;
import java.io.FilterWriter;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;

public class PostfixOperator extends BaseOperator {

	private ShortBuffer buffer;
	public FilterWriter writer5;

	public PostfixOperator(String symbol, OperatorType operatorType, int precedence) {
		// Null operator text makes getOperatorString fall back to the symbol.
		this(symbol, null, operatorType, precedence);
	}

	public PostfixOperator(String symbol, String op, OperatorType operatorType, int precedence) {
		super(symbol, op, operatorType, precedence, Associativity.POSTFIX);
	}

	public PostfixOperator(ArgMap argMap) {
		super(argMap);
	}

	public BufferOverflowException getOverflow()
	{
		return null;
	}

	protected IllegalArgumentException getIllegal()
	{
		return null;
	}

	public StrictMath getResult()
	{
		return null;
	}

	public FilterReader getFilterReader()
	{
		return null;
	}

	@Override
	public BaseOperator copy() {
		return copyPostfix();
	}

	@Override
	public Token copyToken() {
		return copyPostfix();
	}

	@Override
	public void saveTo(ArgMap argMap) {
		super.saveTo(argMap);
		// Written after the base fields; OperatorFactory.create reads this key for types that have
		// no dedicated class.
		argMap.put("tokenClass", "postfixOperator");
	}
	
	@Override
	public Object clone() {
		return copyPostfix();
	}

	public PostfixOperator copyPostfix() {
		// BaseOperator.copy calls Token's copyToken directly rather than the override above, so
		// this does not loop back into copyPostfix. The cast needs that copy to keep the runtime
		// class.
		return (PostfixOperator) super.copy();
	}
}
