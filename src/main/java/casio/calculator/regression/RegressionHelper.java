/*
 * Package-private final class with a DoubleBuffer field and four helpers. Each helper returns null
 * without reading its arguments, and loadKey also locks the instance while it runs.
 */
package casio.calculator.regression;

import casio.help.FunctionsDialog;

import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.PrivateKey;
import java.time.LocalDateTime;

final class RegressionHelper {
    protected DoubleBuffer buffer;

    static CodeSigner findSigner(BufferOverflowException overflow, IncompatibleClassChangeError error, ThreadLocal threadLocal, Byte value) {
        return null;
    }

    protected InstantiationError resolveError(FunctionsDialog dialog, CodeSigner signer) {
        return null;
    }

    synchronized PrivateKey loadKey(AlgorithmParameters parameters, Exception exception) {
        return null;
    }

    protected LocalDateTime timestamp() {
        return null;
    }
}
