/*
 * Declares a package-private abstract class with one private InternalError field and four methods
 * that return throwable types. As shown, each method returns null whatever its arguments, and none
 * reads or sets the field, so any caller receives null rather than an error object.
 */
package casio.m.imaging;

import casio.calculator.matrix.MatrixSizePickerFragment;
import casio.expr.matrix.ExpressionList;

import java.security.DigestInputStream;
import java.security.SignatureException;
import java.security.SignedObject;

abstract class BaseTransform {
    private InternalError error;

    static ClassCastException createError(UnsupportedOperationException exception, StringBuilder builder, ThreadLocal threadLocal, DigestInputStream digestInputStream) {
        return null;
    }

    strictfp MatrixSizePickerFragment createPicker(SignedObject signedObject, ArithmeticException e, ExpressionList expressionList) {
        return null;
    }

    final LinkageError createLinkageError(Thread paramThread, StackTraceElement paramStackTraceElement, VirtualMachineError paramVirtualMachineError, OutOfMemoryError paramOutOfMemoryError) {
        return null;
    }

    synchronized SignatureException createSignatureError() {
        return null;
    }
}
