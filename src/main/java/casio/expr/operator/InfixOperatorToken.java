package casio.expr.operator;

import casio.expr.matrix.ArgMap;
import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;

/**
 * Binary operator token. Every subclass is saved with the tag "infixOperator" as well.
 * OperatorTokens.createOperator tells them apart by type and by the "operatorString" entry.
 */
public class InfixOperatorToken extends BaseOperator implements Cloneable {

	public InfixOperatorToken(ArgMap map) {
		super(map);
	}

	/**
	 * Creates a new {@link InfixOperatorToken} without operator text.
	 *
	 * @param symbol
	 *            the Unicode symbol.
	 * @param type
	 *            the operator type.
	 * @param precedence
	 *            the precedence.
	 * @param associativity
	 *            the associativity.
	 */
	protected InfixOperatorToken(String symbol, OperatorType type, int precedence, Associativity associativity) {
		this(symbol, null, type, precedence, associativity);
	}

	/**
	 * Creates a new {@link InfixOperatorToken}.
	 *
	 * @param symbol
	 *            the Unicode symbol.
	 * @param opText
	 *            the operator text.
	 * @param type
	 *            the operator type.
	 * @param precedence
	 *            the precedence.
	 * @param associativity
	 *            the associativity.
	 */
	public InfixOperatorToken(String symbol, String opText, OperatorType type, int precedence, Associativity associativity) {
		super(symbol, opText, type, precedence, associativity);
	}

	@Override
	public void saveTo(ArgMap map) {
		// The tag is put after the superclass fields, so it overrides any "tokenClass" that the
		// superclass wrote.
		super.saveTo(map);
		map.put("tokenClass", "infixOperator");
	}

}
