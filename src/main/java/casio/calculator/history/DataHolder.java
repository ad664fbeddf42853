/*
 * Final package-private holder of permission, signature and static time fields. Each of its four
 * methods ignores any arguments and returns null.
 */
package casio.calculator.history;

import java.nio.BufferUnderflowException;
import java.nio.FloatBuffer;
import java.security.DigestInputStream;
import java.security.Permissions;
import java.security.SignatureSpi;
import java.time.OffsetDateTime;

final class DataHolder {
    protected Permissions permissions;

    volatile SignatureSpi signature;
    static OffsetDateTime time;

    private Double getDouble() {
        return null;
    }

    synchronized Compiler getCompiler(Math math) {
        return null;
    }

    static AbstractMethodError handleError(FloatBuffer buffer, InternalError error) {
        return null;
    }

    final DigestInputStream handleUnderflow(BufferUnderflowException underflow, UnknownError e) {
        return null;
    }
}
