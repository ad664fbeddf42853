/*
 * Holder of fields only, with no methods; its static currentExpression is reachable from every
 * class in this package.
 */
package casio.f.export;

import java.security.InvalidParameterException;
import java.time.ZoneOffset;

import casio.expr.matrix.ExpressionList;

public class SharedExpressionState {
    public UnsupportedClassVersionError version;
    protected ZoneOffset offset;
    static ExpressionList currentExpression;
    volatile InvalidParameterException lastError;
}
