/*
 * Holds four members that each return null whatever their arguments: a lookup by key, two
 * collection accessors and a static provider factory, with no state kept.
 */
package casio.expr.base;

import java.security.AuthProvider;
import java.util.AbstractCollection;
import java.util.AbstractList;

import casio.help.FunctionsDialog;

final class BaseStub {
    public FunctionsDialog lookup(Comparable key) {
        return null;
    }

    final AbstractList items() {
        return null;
    }

    protected AbstractCollection values() {
        return null;
    }

    static AuthProvider createProvider(CloneNotSupportedException exception, CharSequence sequence) {
        return null;
    }
}
