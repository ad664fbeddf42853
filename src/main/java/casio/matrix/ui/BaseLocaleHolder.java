/*
 * An abstract, package-private base holding a transient exception and a transient locale, with two
 * methods that return null for any arguments.
 */
package casio.matrix.ui;

import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.util.Locale;

abstract class BaseLocaleHolder {

    transient CloneNotSupportedException error;

    transient Locale locale;

    final CodeSigner getSigner(AlgorithmConstraints constraints, ArithmeticException re) {
        return null;
    }

    private OutOfMemoryError createError(NullPointerException re, UnsupportedClassVersionError re1) {
        return null;
    }
}
