/*
 * Package-private abstract base offering an overridable render hook over a StringBuilder.
 */
package casio.expr.token.digit;

abstract class TokenBase {

	protected StringBuffer render(StringBuilder builder) {
		return null;
	}

}
