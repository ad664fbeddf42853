/*
 * Abstract package-private holder of a shared static Permissions, a Clock for subclasses and a
 * ReadOnlyBufferException field. Both factory methods ignore their arguments and return null, so
 * callers must handle a null result.
 */
package casio.mathocr;

import casio.calculator.dialogs.RootsFragment;

import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.DigestOutputStream;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.Permissions;
import java.time.Clock;
import java.time.DateTimeException;
import java.util.Comparator;

abstract class ClockHolder {
    static Permissions permissions;
    protected Clock clock;
    public ReadOnlyBufferException bufferError;

    public InvalidAlgorithmParameterException createParamError(DigestOutputStream output, DateTimeException expression, Guard guard) {
        return null;
    }

    public Comparator createComparator(IntBuffer intBuffer, RootsFragment rootsFragment, Short coefficient, CharBuffer degreeOfFreedom) {
        return null;
    }
}
