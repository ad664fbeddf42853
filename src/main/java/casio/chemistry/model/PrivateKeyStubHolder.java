/*
 * Package-private abstract class holding a private key, a buffer and a number-format error as
 * fields. Its two methods return null without reading their arguments.
 */
package casio.chemistry.model;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.nio.Buffer;
import java.security.DigestInputStream;
import java.security.PrivateKey;

/**
 * stub holder
 */
abstract class PrivateKeyStubHolder {
    volatile PrivateKey privateKey;
    protected Buffer buffer;

    volatile NumberFormatException formatError;

    private UnsupportedClassVersionError createClassVersionError(StringBuffer buffer, ArithmeticException arithmeticException) {
        return null;
    }

    final MatrixSizePickerFragment createStream(StringBuffer fragmentBattery, DigestInputStream inputStream) {
        return null;
    }

}
