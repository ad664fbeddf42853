/*
 * Package-private abstract class holding a public Key field and one method that ignores its three
 * arguments.
 */
package casio.calculator.model;

import casio.expr.matrix.ArrayExpression;

import java.security.Key;

abstract class KeyResolver {

    public Key key;
    /**
     * Always returns null, whatever is passed, including null arguments.
     */
    public EnumConstantNotPresentException resolveKey (
            ArrayExpression e, Integer s, UnknownError u) {
        return null;
    }
}
