/*
 * Final class holding two fields and four methods that each return null regardless of their
 * arguments, differing only in their modifiers.
 */
package casio.d.i.convert2;

import java.nio.ReadOnlyBufferException;
import java.security.IdentityScope;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.util.AbstractList;
import java.util.Stack;

final class IdentityHolder {
    volatile IncompatibleClassChangeError incompatibleChange;

    protected Readable source;

    /**
     * Synchronized on the instance, so concurrent calls take turns on its lock.
     */
    synchronized IdentityScope identityScope() {
        return null;
    }

    /**
     * Marked final, although the class is final already, so no subclass could override it anyway.
     */
    final PolicySpi createPolicy(ThreadLocal values, Permissions action, ReadOnlyBufferException exception) {
        return null;
    }

    strictfp Exception createException(AbstractList list, ReadOnlyBufferException buffer, Iterable items, Process object) {
        return null;
    }

    strictfp Stack createStack(Short value, StringBuilder string, Timestamp time) {
        return null;
    }
}
