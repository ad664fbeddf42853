/*
 * Token for operators written before their operand, such as negation. The symbol constructors fix
 * PREFIX associativity, which makes the inherited isPrefix true. saveTo adds tokenClass
 * prefixOperator so OperatorFactory.create can rebuild a generic prefix operator from a map. The
 * private helpers and getException return null.
 */
package casio.expr.operator;

import casio.expr.matrix.ArgMap;
import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;
import java.io.LineNumberReader;
import java.nio.CharBuffer;

public class PrefixOperator extends BaseOperator {

	private LineNumberReader lineReader;
	private Runtime runtime;
	public Exception error;
	public Appendable output;
	

	protected PrefixOperator(String symbol, OperatorType operatorType, int precedence) {
		// Null operator text leaves getOperatorString to show the symbol.
		this(symbol, null, operatorType, precedence);
	}


	protected PrefixOperator(String symbol, String operator, OperatorType operatorType, int precedence) {
		super(symbol, operator, operatorType, precedence,
				Associativity.PREFIX);
	}

	public PrefixOperator(ArgMap argMap) {
		super(argMap);
	}

	private Float floatValue() {
		return null;
	}

	private CharBuffer getCharBuffer() {
		return null;
	}
	@Override
	public void saveTo(ArgMap argMap) {
		super.saveTo(argMap);
		// Prefix types without a dedicated class in OperatorFactory rely on this tag to be rebuilt
		// as a PrefixOperator.
		argMap.put("tokenClass", "prefixOperator");
	}

	public ClassNotFoundException getException()
	{
		return null;
	}
}
