/*
 * Declares a package-private abstract type with a volatile SecurityException field and a public
 * OffsetDateTime. Its three methods, including the static one that returns a
 * MatrixSizePickerFragment, return null and ignore their arguments.
 */
package casio.calculator.adapter;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.nio.MappedByteBuffer;
import java.security.CodeSigner;
import java.security.Guard;
import java.time.OffsetDateTime;

abstract class AbstractHelper {
    volatile SecurityException securityException;
    public OffsetDateTime dateTime;

    public Guard getGuard() {
        return null;
    }

    static MatrixSizePickerFragment buildConfig(ClassNotFoundException notFound, CodeSigner signer) {
        return null;
    }

    private StringBuffer formatRecord(IllegalStateException stateError, StringBuffer mode, Integer radius, MappedByteBuffer buffer) {
        return null;
    }
}
