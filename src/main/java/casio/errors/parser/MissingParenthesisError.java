/*
 * Parse error for a missing opening parenthesis. It is built without tokens, so nothing is
 * flagged.
 */
package casio.errors.parser;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public class MissingParenthesisError extends TokenParseError {
	public MissingParenthesisError() {
		// This resolves to TokenParseError(String), not to the varargs form, so tokens stay null
		// and getMessage ends with "Tokens=[]".
		super("Missing open parenthesis '('");
	}

	protected BigDecimal buildException() {
		return null;
	}

	protected InstantiationError createInstantiationError() {return null;}

	protected RuntimeException runtime;

	private ObjectStreamException streamError;

	private IllegalAccessException accessError;

	private ProcessBuilder builder;
}
