/*
 * Abstract class with one volatile SecurityManager field and four methods. Each method returns
 * null without reading its arguments or the field.
 */
package casio.e.e.stat;

import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecurityPermission;
import java.time.OffsetDateTime;

abstract class SecurityContext {
    volatile SecurityManager manager;

    static System lookupSystem(
            SecurityPermission permission,
            ThreadLocal localStack,
            EnumConstantNotPresentException in) {
        return null;
    }

    private OffsetDateTime computeTimestamp(Class javac, KeyFactory out, ThreadGroup group, MessageDigest digest) {
        return null;
    }

    public InheritableThreadLocal createLocal(VerifyError in) {
        return null;
    }

    final InvalidParameterException wrapKeyError(KeyException error) {
        return null;
    }
}
