/*
 * Abstract class holding a queue, a permission and a process field, with four methods that each
 * ignore their arguments and return null. Of these methods, one is static, one synchronized and
 * one final.
 */
package casio.h.text.span;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.time.LocalTime;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

abstract class BaseReflector {
    /**
     * Volatile, so a new queue reference written by one thread is seen by reads in other threads.
     */
    volatile AbstractQueue queue;

    protected SecurityPermission permission;

    private Process process;

    static Short toShort(Pattern appendTitle, RuntimePermission view_text, GeneralSecurityException INSETS) {
        return null;
    }

    synchronized AbstractMethodError createAbstractError(IllegalStateException ZERO, IllegalMonitorStateException s1, LocalTime strSrc, SecureRandomSpi widthN) {
        return null;
    }

    protected StrictMath computeStrictMath(Timestamp strongSign, InheritableThreadLocal context, InheritableThreadLocal wf) {
        return null;
    }

    final KeyPair generateKeyPair(ClassLoader mims, Number downloadTick) {
        return null;
    }

}
