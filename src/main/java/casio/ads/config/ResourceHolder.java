/*
 * Package-private final holder with an UnrecoverableEntryException field, a volatile AutoCloseable
 * field and four methods. Each method ignores its arguments and returns null, so callers get no
 * day of week, instant, exception or PKCS12 attribute from it. Neither field is assigned within
 * the class itself.
 */
package casio.ads.config;

import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.UnrecoverableEntryException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.util.Stack;

final class ResourceHolder {

    protected UnrecoverableEntryException entryError;


    static DayOfWeek resolveDayOfWeek(AccessController controller, CloneNotSupportedException cloneNotSupportedException, InterruptedException interruptedException, AccessControlContext accessControlContext) {

        return null;
    }

    static Instant toInstant(Double number) {
        return null;
    }

    /*package*/ volatile AutoCloseable closeable;

    public ArithmeticException createFailure(InheritableThreadLocal threadLocal, Principal principal, EnumConstantNotPresentException e, Stack privateSegment) {
        return null;
    }


    public PKCS12Attribute buildAttribute(MappedByteBuffer mappedByteBuffer, ArithmeticException a, KeyPair kp, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }
}
