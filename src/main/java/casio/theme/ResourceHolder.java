/*
 * The class never assigns its permission, certificate, exception or key fields, and both methods
 * return null whatever their arguments.
 */
package casio.theme;

import java.nio.BufferUnderflowException;
import java.security.AllPermission;
import java.security.Certificate;
import java.security.PublicKey;

public class ResourceHolder {
    volatile AllPermission permission;
    volatile Certificate certificate;
    transient BufferUnderflowException error;
    private PublicKey publicKey;

    static ClassLoader resolveLoader(ClassCastException castError, VirtualMachineError vmError) {
        return null;
    }

    final StrictMath lookupMath(Readable readable, Class clazz) {
        return null;
    }
}
