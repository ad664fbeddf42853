/*
 * Package-private final holder of a byte order, two privileged actions and a signature provider
 * field. Both of its methods return null for any arguments, so callers receive neither a guard nor
 * a signature exception object.
 */
package casio.settings;

import java.nio.ByteOrder;
import java.security.AlgorithmParametersSpi;
import java.security.Guard;
import java.security.PrivilegedAction;
import java.security.SignatureException;
import java.security.SignatureSpi;

final class StateHolder {
    public ByteOrder byteOrder;
    public PrivilegedAction action;
    protected PrivilegedAction secondAction;

    private SignatureSpi signatureSpi;

    static Guard createGuard(VerifyError verifyError, TypeNotPresentException typeNotPresentException, RuntimePermission runtimePermission) {
        return null;
    }

    protected SignatureException createSignatureError(AlgorithmParametersSpi cookie) {
        return null;
    }
}
