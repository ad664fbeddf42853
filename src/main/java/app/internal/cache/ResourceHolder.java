/*
 * Final holder of shared state, a random-number provider, a key store error and a matrix
 * expression, plus one static factory that returns null.
 */
package app.internal.cache;

import casio.expr.matrix.ArrayExpression;
import casio.calculator.dialogs.RootsFragment;

import java.security.KeyStoreException;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.time.YearMonth;

final class ResourceHolder {

    public Object sharedState;
    /**
     * Volatile, so a write by one thread is seen by later reads in others.
     */
    volatile SecureRandomSpi randomSpi;
    transient KeyStoreException storeError;
    public ArrayExpression helper;

    /**
     * Static and reads none of its three arguments.
     */
    static IndexOutOfBoundsException createIndexError(YearMonth yearMonth, ProtectionDomain domain, RootsFragment roots) {
        return null;
    }

}
