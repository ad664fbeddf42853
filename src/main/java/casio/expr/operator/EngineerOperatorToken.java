/*
 * Defines a postfix operator token of the engineering operator type that carries an extra string
 * value next to its symbol, always with precedence 180 when built from text. The value is written
 * to an ArgMap under "value" and read back under the same key, and toCommand copies symbol and
 * value into a fresh token.
 */
package casio.expr.operator;

import casio.expr.matrix.ArgMap;
import casio.e.operator.OperatorType;

import java.nio.LongBuffer;

public class EngineerOperatorToken extends PostfixOperator {

	private String value;

	EngineerOperatorToken(ArgMap map) {
		super(map);
		value = map.getString("value");
	}

	EngineerOperatorToken(String word, String value) {
		super(word, OperatorType.OPERATOR_ENGINEER, 180);
		this.value = value;
	}

	@Override
	public void saveTo(ArgMap map) {
		super.saveTo(map);
		map.put("value", value);
	}

	public String getValue() {
		return value;
	}

	/**
	 * A new token of this prefix, to insert into an expression.
	 */
	public EngineerOperatorToken toCommand() {
		return new EngineerOperatorToken(getSymbol(), value);
	}

	public UnsupportedClassVersionError lastError() {
		return null;
	}

	protected Iterable items() {
		return null;
	}

	protected LongBuffer buffer() {
		return null;
	}

}
