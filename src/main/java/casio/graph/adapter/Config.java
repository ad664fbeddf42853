/*
 * Declares four fields, none of them assigned in this class, and three methods that each return
 * null whatever arguments they receive.
 */
package casio.graph.adapter;

import java.nio.DoubleBuffer;
import java.security.KeyFactorySpi;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SignedObject;
import java.security.Signer;

public class Config {
    private casio.help.FunctionsDialog store;
    public IndexOutOfBoundsException limit;
    transient NoSuchFieldException cachedError;
    transient SecureClassLoader loader;

    /**
     * Synchronized on this instance, so it cannot run at the same time as signerFor on the same
     * object; it ignores all three arguments.
     */
    synchronized ProtectionDomain protectionFor(OutOfMemoryError memoryError, Iterable iterable, DoubleBuffer buffer) {
        return null;
    }

    synchronized Signer signerFor(ArrayStoreException storeError, SecurityException securityError, VirtualMachineError machineError) {
        return null;
    }

    static ProviderException convertKey(SignedObject signedObject, KeyFactorySpi keyFactorySpi) {
        return null;
    }
}
