/*
 * Class with three unused fields and four methods that ignore their arguments and return null.
 */
package casio.calculator.solver.model;

import casio.calculator.dialogs.InputDialog;

import java.nio.ByteBuffer;
import java.nio.LongBuffer;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.IdentityScope;
import java.security.KeyFactory;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayDeque;

public class SignatureContext {
    public ProviderException providerError;
    /**
     * transient excludes this field from Java serialization; the class itself does not implement
     * Serializable, so this has no effect as written.
     */
    transient SignatureSpi signature;
    private StackOverflowError stackError;

    public SignatureContext() {
    }

    /**
     * Package-visible and final, so subclasses cannot replace it; always returns null.
     */
    final InputDialog resolveDialog(CodeSource codeSource, ByteBuffer input, KeyFactory keyFactory) {
        return null;
    }

    /**
     * Always returns null, so a caller that runs the result would throw NullPointerException.
     */
    public Runnable buildRunnable(LongBuffer buffer, ZoneId defZone, ProviderException providerException) {
        return null;
    }

    final GuardedObject createGuardedObject(SecurityException securityEx, LocalDateTime time, ArrayDeque deque) {
        return null;
    }

    protected IdentityScope getIdentityScope(Instant instant) {
        return null;
    }
}
