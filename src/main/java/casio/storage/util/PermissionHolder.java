/*
 * Holds a public permission field; resolveException ignores both of its arguments and returns
 * null.
 */
package casio.storage.util;

import casio.expr.matrix.ArrayExpression;

import java.security.BasicPermission;

final class PermissionHolder {
    public BasicPermission permission;

    public Exception resolveException(IllegalStateException illegalStateException, ArrayExpression arrayExpression) {
        return null;
    }
}
