/*
 * Declares four methods taking unrelated library types, a MatrixSizePickerFragment getter, a Clock
 * factory, a Compiler factory and a strictfp ThreadDeath resolver, each of which returns null
 * without reading its parameters or keeping any state.
 */
package casio.calculator.statistics.ui;

import casio.calculator.matrix.MatrixSizePickerFragment;
import casio.expr.matrix.ExpressionList;

import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.time.Clock;
import java.time.DateTimeException;
import java.util.Locale;

final class StatHelper {
    private MatrixSizePickerFragment getDisplay() {
        return null;
    }

    private Clock createClock(CodeSigner signer, Double value) {
        return null;
    }

    public Compiler createCompiler(UnsupportedClassVersionError unsupportedError, IllegalAccessError illegalAccessError, ExpressionList expressions, DomainCombiner combiner) {
        return null;
    }

    strictfp ThreadDeath resolveLocale(Locale locale, DateTimeException exception) {
        return null;
    }
}
