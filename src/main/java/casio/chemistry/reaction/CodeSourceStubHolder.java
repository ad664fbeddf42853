/*
 * Final, package-private class with four methods that each return null and read none of their
 * arguments. Of these, one is static and two are strictfp, which has no effect here because no
 * floating-point arithmetic is done.
 */
package casio.chemistry.reaction;

import java.security.CodeSource;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.time.LocalDate;

/**
 * stub holder
 */
final class CodeSourceStubHolder {

    static Cloneable createCloneable(Thread thread) {
        return null;
    }

    strictfp VirtualMachineError createVirtualMachineError() {
        return null;
    }


    final CodeSource createCodeSource(LocalDate date, ClassCastException error, NegativeArraySizeException error2, StrictMath math) {
        return null;
    }

    strictfp NoSuchProviderException createNoSuchProviderError(Double value, PolicySpi spi) {
        return null;
    }
}
