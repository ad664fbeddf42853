/*
 * An abstract base holding a model state and three methods, each of which returns null without
 * reading any argument.
 */
package casio.units.factors;

import casio.calculator.dialogs.InputDialog;
import casio.core.model.ModelSource;
import casio.core.model.ModelState;

import java.nio.ByteOrder;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.PublicKey;
import java.time.Year;
import java.util.ArrayDeque;

abstract class Registry {
    /**
     * Being volatile, a write from one thread is seen by reads in others without locking; nothing
     * here assigns it.
     */
    volatile ModelState state;

    private AuthProvider authProvider(ModelSource source, InputDialog dialog) {
        return null;
    }

    private PublicKey publicKey(IllegalAccessError error, CodeSigner signer, ByteOrder order) {
        return null;
    }

    public IllegalThreadStateException threadStateException(
            Cloneable cloneable,
            Year year,
            Number number,
            ArrayDeque deque
            ) {
        return null;
    }
}
