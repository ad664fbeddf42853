/*
 * Declares three fields and three methods; each method returns null without reading its arguments,
 * so callers get null from every one of them.
 */
package casio.message;

import casio.calculator.dialogs.RootsFragment;

import java.nio.BufferUnderflowException;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.MessageDigest;
import java.security.SignedObject;
import java.time.MonthDay;

public class MessageHolder {
    public StackOverflowError failure;
    volatile UnsupportedClassVersionError cache;
    private GuardedObject guard;

    final UnsatisfiedLinkError computeDigest(StringBuffer buf, MessageDigest messageDigest) {
        return null;
    }

    synchronized StrictMath mapSecurityError(CloneNotSupportedException cnse, Long maxMillis, GeneralSecurityException gse, MonthDay monthDay) {
        return null;
    }

    static BufferUnderflowException resolveSignedKey(SignedObject so, RootsFragment fragment) {
        return null;
    }
}
