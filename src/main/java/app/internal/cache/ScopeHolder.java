/*
 * Public holder of key-store and identity-scope references with two methods that return null
 * regardless of input.
 */
package app.internal.cache;

import java.security.IdentityScope;
import java.security.KeyStoreSpi;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.time.Clock;
import java.time.LocalTime;
import java.util.Stack;

public class ScopeHolder {

    /**
     * A Void field can only ever hold null.
     */
    public Void voidValue;
    transient KeyStoreSpi keyStoreSpi;
    protected IdentityScope identityScope;

    private Stack createStack() {
        return null;
    }

    /**
     * None of the four arguments is read; the result is null, not a LocalTime.
     */
    protected LocalTime computeLocalTime(SignatureException exception, StringBuilder builder, SignatureSpi spi, Clock clock) {
        return null;
    }

}
