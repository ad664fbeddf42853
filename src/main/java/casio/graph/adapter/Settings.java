/*
 * Declares three fields that nothing in this class assigns, and four methods that each return null
 * without using their arguments. The static dayForStep needs no instance; attach is synchronized
 * on the instance and the other two are not.
 */
package casio.graph.adapter;

import casio.calculator.convert.ConstantFragment;
import casio.expr.matrix.ExpressionList;

import java.security.Key;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.security.SignatureException;
import java.security.SignedObject;
import java.time.DayOfWeek;

public class Settings {
    /**
     * Marked volatile, so a write from one thread is seen by reads on any other thread without
     * locking.
     */
    volatile PrivateKey key;
    public IllegalStateException title;
    private SignatureException lastError;

    static DayOfWeek dayForStep(Float value, StackTraceElement element, Runnable runnable, SecureRandomSpi randomSpi) {
        return null;
    }

    public IndexOutOfBoundsException buildIndex(KeyPair keyPair, Iterable iterable, Key indexKey) {
        return null;
    }

    synchronized VirtualMachineError attach(ConstantFragment fragment) {
        return null;
    }

    public SignedObject signedCopy(SecureRandomSpi randomSpi, ExceptionInInitializerError initError, IllegalStateException stateError, ExpressionList expressions) {
        return null;
    }
}
