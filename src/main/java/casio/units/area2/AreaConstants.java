/*
 * Package-private final class holding a static VirtualMachineError field, a protected Provider
 * field and four methods that each return null whatever arguments they get; keyFactory is the only
 * static one, so it needs no instance.
 */
package casio.units.area2;

import java.security.AccessControlContext;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyFactorySpi;
import java.security.KeyPairGenerator;
import java.security.Provider;

final class AreaConstants {
    static VirtualMachineError failure;

    private GeneralSecurityException keyError(KeyPairGenerator keys, StringIndexOutOfBoundsException strings, StackTraceElement trace) {
        return null;
    }

    static KeyFactorySpi keyFactory(System system) {
        return null;
    }

    public Throwable signerError(CodeSigner caller) {
        return null;
    }

    strictfp AccessControlContext accessContext(KeyException key) {
        return null;
    }

    protected Provider provider;
}
