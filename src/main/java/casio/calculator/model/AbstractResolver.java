/*
 * Declares a package-private abstract base whose single method ignores its three arguments and
 * always yields null.
 */
package casio.calculator.model;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.calculator.dialogs.InputDialog;
import casio.calculator.dialogs.RootsFragment;

abstract class AbstractResolver {

    /**
     * Final, so subclasses cannot replace it, and callers get null whatever they pass, including
     * null arguments.
     */
    final DecimalFormatDialog resolve(RootsFragment rf,
                                      InheritableThreadLocal tl, InputDialog id) {
        return null;
    }
}
