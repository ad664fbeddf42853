/*
 * Builds the dot-product operator token; create and getBuilder return null.
 */
package casio.expr.operator;

import casio.expr.matrix.ArgMap;
import casio.e.operator.Associativity;
import casio.e.operator.OperatorType;
import casio.token.Token;

public class DotProductFactory {

	protected StringBuilder getBuilder() {
		return null;
	}

	public static Token create(OperatorType operatorType, ArgMap args) {
		return null;
	}

	public static InfixOperatorToken dotProduct() {
		// Shows a middle dot but uses "." as operator text, at precedence 130, just above
		// multiply's 120.
		return new InfixOperatorToken("\u00b7", ".", OperatorType.OPERATOR_DOT_PRODUCT, 130,
				Associativity.NONE);
	}
}
