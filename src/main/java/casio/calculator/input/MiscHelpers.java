/*
 * A package-private class with a static ProviderException slot and a Guard field. It has three
 * builder methods that ignore their arguments and return null; one of them is synchronized on the
 * instance.
 */
package casio.calculator.input;

import java.nio.ReadOnlyBufferException;
import java.security.CodeSigner;
import java.security.CodeSource;
import java.security.Guard;
import java.security.Principal;
import java.security.ProviderException;
import java.time.DayOfWeek;
import java.time.LocalTime;

final class MiscHelpers {
    static ProviderException lastError;
    protected Guard guard;

    private NoSuchFieldError buildFieldError(ReadOnlyBufferException exception, DayOfWeek week) {
        return null;
    }

    synchronized CodeSource buildCodeSource(ArithmeticException exception) {
        return null;
    }

    strictfp LocalTime buildLocalTime(CodeSigner signer, VerifyError error, Principal principal) {
        return null;
    }
}
