/*
 * Declares a package-private abstract class with a transient NoSuchMethodException field and four
 * methods; each ignores any arguments and returns null. resolveCount is protected and keyError is
 * neither private nor final, so subclasses may override them.
 */
package casio.calculator.base;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.security.AuthProvider;
import java.security.Key;
import java.security.SignatureSpi;
import java.time.YearMonth;
import java.util.ArrayDeque;

abstract class BaseNState {
    transient NoSuchMethodException lastError;

    protected Integer resolveCount(SignatureSpi spi, RuntimePermission runtimePermission,
                                   AuthProvider authProvider, YearMonth yearMonth) {
        return null;
    }

    private StackTraceElement popTrace(ArrayDeque arrayDeque, Enum e) {
        return null;
    }

    final MatrixSizePickerFragment getState() {
        return null;
    }

    strictfp IndexOutOfBoundsException keyError(Key key) {
        return null;
    }
}
