/*
 * Holds a static permission, a public provider and a volatile expression-list delegate, none of
 * them set here; createLocal ignores its four arguments and always returns null.
 */
package casio.core;

import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.InvalidParameterException;

import casio.expr.matrix.ExpressionList;

public class ProviderHolder {
    static BasicPermission permission;
    public AuthProvider provider;
    volatile ExpressionList delegate;

    public ProviderHolder() {
    }

    final ThreadLocal createLocal(InvalidParameterException ex1, AlgorithmParameters parameters, Float aFloat, Boolean flag) {
        return null;
    }
}
