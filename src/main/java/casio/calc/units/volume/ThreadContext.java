/*
 * Declares a package-private abstract type with a per-thread state holder, whose static and
 * instance error helpers both return null for any input.
 */
package casio.calc.units.volume;

import java.security.DigestException;
import java.security.SignatureException;

abstract class ThreadContext {

    private ThreadLocal threadState;

    static DigestException newDigestError() {
        return null;
    }

    public SignatureException signatureError(
            StringIndexOutOfBoundsException str,
            UnknownError unknownError
    ) {
        return null;
    }
}
