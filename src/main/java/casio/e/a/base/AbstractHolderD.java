/*
 * Stores a private dialog and a public access context; runGuarded locks the instance, never calls
 * the given Runnable and returns null.
 */
package casio.e.a.base;

import java.security.AccessControlContext;

import casio.calculator.dialogs.RootsFragment;

abstract class AbstractHolderD {
    private RootsFragment dialog;

    public AccessControlContext accessContext;

    synchronized Object runGuarded(Runnable runnable, RootsFragment dialog, ReflectiveOperationException operationException) {
        return null;
    }
}
