/*
 * Abstract class with a static Void field, which can only hold null, and a protected
 * MatrixSizePickerFragment delegate for subclasses. Its three methods each return null whatever
 * they are passed, so callers must expect null.
 */
package casio.calculator.matrix;

import java.security.DomainCombiner;
import java.security.KeyStoreSpi;
import java.security.SecurityPermission;
import java.time.Period;

import casio.calculator.convert.ConstantFragment;
import casio.calculator.dialogs.RootsFragment;

abstract class BaseSecureHandler {
    static Void emptyResult;
    protected MatrixSizePickerFragment delegate;

    final Appendable createAppendable(DomainCombiner combiner, KeyStoreSpi keyStoreSpi, DomainCombiner otherCombiner) {
        return null;
    }

    public SecurityPermission getPermission(ConstantFragment fragment) {
        return null;
    }

    protected Period computePeriod(
            RootsFragment rootsFragment, Comparable comparable,
            Short value, Void unused) {
        return null;
    }
}
