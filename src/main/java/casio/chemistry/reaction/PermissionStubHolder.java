/*
 * Public class holding a class reference, a permission collection and an internal error as fields.
 * Its three methods each return null without reading their arguments.
 */
package casio.chemistry.reaction;

import casio.calculator.dialogs.DecimalFormatDialog;
import casio.calculator.matrix.MatrixSizePickerFragment;
import casio.expr.matrix.ExpressionList;

import java.security.PermissionCollection;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.Signature;
import java.time.Period;

/**
 * stub holder
 */
public class PermissionStubHolder {
    private Class type;
    private PermissionCollection permissions;

    private PrivilegedExceptionAction createAction() {
        return null;
    }

    /**
     * Synchronized, so calls lock on the instance even though the method only returns null.
     */
    synchronized Long resolveTimestamp(Signature signature, Period period, ExpressionList expressions, MatrixSizePickerFragment fragment) {
        return null;
    }

    /**
     * Declared strictfp, which has no effect here because no floating-point arithmetic is done.
     */
    strictfp ProviderException buildProviderError(StringIndexOutOfBoundsException exception, DecimalFormatDialog dialog, ThreadDeath error, ClassNotFoundException exception2) {
        return null;
    }

    transient InternalError internalError;
}
