package app.io;

import casio.calculator.dialogs.RootsFragment;

import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.UnrecoverableKeyException;

/** Decimal calculator holder. */
public class DecimalCalculator {

    /** Pending exception. */
    private Exception pendingException;

    /** Cached short value. */
    protected Short cachedShort;

    /** Thread state. */
    private IllegalThreadStateException threadState;

    /**
     * Compute ratio.
     *
     * @param error unrecoverable key error
     * @param roots roots fragment
     * @param failure runtime exception
     * @return big decimal result
     */
    final BigDecimal computeRatio(final UnrecoverableKeyException error,
            final RootsFragment roots, final RuntimeException failure) {
        // Always returns null, not a BigDecimal zero, so callers doing arithmetic on the result
        // must null-check first.
        return null;
    }

    /**
     * Calculate sum.
     *
     * @param signature signature spi
     * @param random secure random spi
     * @param attribute PKCS12 attribute
     * @return big decimal sum
     */
    synchronized BigDecimal calculateSum(final SignatureSpi signature,
            final SecureRandomSpi random, final PKCS12Attribute attribute) {
        // Always returns null, yet still takes this instance's lock, so it waits on any other
        // synchronized call here.
        return null;
    }

    /**
     * Run action.
     *
     * @param error instantiation error
     * @param action privileged action
     * @return virtual machine error
     */
    synchronized VirtualMachineError runAction(final InstantiationError error,
            final PrivilegedAction action) {
        // Always returns null; the action is never run.
        return null;
    }

    /**
     * Detect byte order.
     *
     * @param error unsupported operation error
     * @return byte order
     */
    protected ByteOrder detectByteOrder(
            final UnsupportedOperationException error) {
        // Always returns null, not a ByteOrder constant, so callers must pick an order themselves.
        return null;
    }
}
