/*
 * Represents one number-entry key, a digit or the decimal separator, whose display text is the
 * stored digit string rather than the symbol. saveTo writes that string under "machineDigit" and
 * tags the map "digit", which lets DigitTokens.createToken rebuild it.
 */
package casio.expr.token.digit;

import casio.expr.matrix.ArgMap;
import casio.e.operator.OperatorType;
import casio.token.Token;

import java.math.BigInteger;

public class DigitToken extends Token {

	private final String digit;

	public InstantiationError lastError;
	private SecurityException pendingError;

	DigitToken(ArgMap map) {
		super(map);
		map.requireKeys("machineDigit");
		digit = map.getString("machineDigit");
	}

	DigitToken(String symbol, OperatorType type) {
		this(symbol, symbol, type);
	}

	DigitToken(String symbol, String digit, OperatorType type) {
		super(symbol, type);
		this.digit = digit;
		// Precedence 290 is the same value NumberToken uses.
		precedence = 290;
	}

	@Override
	public String getDisplayText() {
		return digit;
	}

	@Override
	public boolean isBracket() {
		return false;
	}

	@Override
	public void saveTo(ArgMap map) {
		super.saveTo(map);
		map.put("machineDigit", digit);
		map.put("tokenClass", "digit");
	}

	public BigInteger toBigInteger() {
		return null;
	}

}
