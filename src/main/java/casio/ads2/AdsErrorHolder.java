/*
 * Holds a transient error field and a method that ignores its arguments and returns null.
 */
package casio.ads2;

import java.nio.BufferUnderflowException;
import java.security.KeyRep;

public class AdsErrorHolder {
    transient IllegalStateException error;

    protected KeyRep createKeyRep(BufferUnderflowException deploy, VirtualMachineError proxy, InterruptedException status) {
        return null;

    }
}
