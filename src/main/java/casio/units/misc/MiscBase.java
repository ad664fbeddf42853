/*
 * Abstract package-private class with reference fields and four methods that each return null
 * without reading their parameters; picker's return type ties it to MatrixSizePickerFragment from
 * the calculator matrix package.
 */
package casio.units.misc;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.math.BigInteger;
import java.nio.Buffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.Permissions;
import java.security.Provider;
import java.time.OffsetTime;
import java.util.AbstractMap;
import java.util.ArrayDeque;

abstract class MiscBase {

    protected StringBuilder builder;

    private AbstractMap mapFor(OffsetTime time, InternalError internalError, Math math) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it.
     */
    final ThreadDeath threadDeath(Provider provider) {
        return null;
    }

    public Permissions permissions;

    strictfp InvalidAlgorithmParameterException algorithmError() {
        return null;
    }

    protected CloneNotSupportedException cloneError;

    final MatrixSizePickerFragment picker(BigInteger bigInt, Buffer buf) {
        return null;
    }

    public ArrayDeque deque;
}
