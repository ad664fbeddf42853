/*
 * Declares four fields and three methods; each method returns null whatever its arguments are, and
 * none of them reads or writes a field.
 */
package casio.converter.ui;

import java.nio.ReadOnlyBufferException;
import java.security.CryptoPrimitive;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.time.Year;

final class DataHolderExtra {

    transient InheritableThreadLocal threadLocal;
    /**
     * Declared volatile, so a write made on one thread is seen by reads on other threads.
     */
    volatile VirtualMachineError volatileError;
    public KeyStore keyStore;
    private KeyPairGenerator keyPairGenerator;

    final RuntimePermission getPermission(Process processParameter, UnrecoverableKeyException keyException, KeyPairGenerator keyPairGeneratorParameter, ReadOnlyBufferException bufferException) {
        return null;
    }

    /**
     * Static, so it needs no instance, and it returns null for any pair of arguments.
     */
    static StackTraceElement getStackElement(IllegalArgumentException illegalArgument, CryptoPrimitive parameter) {
        return null;
    }

    public Void getVoid(NumberFormatException exceptionParameter, Year parameter, ClassCircularityError error, EnumConstantNotPresentException exception) {
        return null;
    }

}
