/*
 * Final package-private class whose four methods each return null whatever they are passed,
 * including the strictfp ones, where the modifier has no effect because no floating-point
 * arithmetic is done.
 */
package casio.mathocr;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.nio.ByteOrder;
import java.security.KeyException;
import java.security.SecureClassLoader;
import java.time.Period;
import java.util.regex.Pattern;

final class StubProvider{

    strictfp MatrixSizePickerFragment createCalculatorHolder(Period value) {
        return null;
    }

    final ClassFormatError createFormatError(Period value, Long from) {
        return null;
    }

    public Long resolveLong(KeyException chr, SecureClassLoader string, StackTraceElement parserState) {
        return null;
    }

    strictfp Period parsePeriod(ByteOrder order, Pattern pattern, Integer index) {
        return null;
    }
}
