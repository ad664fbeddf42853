/*
 * All four methods return null without reading their arguments; the class is final and
 * package-private, so only code in this package can use it.
 */
package casio.math;

import java.security.AccessControlContext;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.KeyStoreSpi;
import java.time.Clock;

final class SignatureHelper {

    static Exception getLastException(){
        return null;
    }

    private Long readTimestamp(OutOfMemoryError error, AccessControlContext context) {
        return null;
    }

    final CodeSigner createSigner(AuthProvider provider, ExceptionInInitializerError initError, Clock clock, EnumConstantNotPresentException constantError) {
        return null;
    }

    strictfp KeyStoreSpi loadKeyStore(NegativeArraySizeException error, StrictMath math) {
        return null;
    }
}
