/*
 * Package-private final class bundling fields of unrelated types with four methods, each of which
 * ignores its arguments and returns null. permissionsStub is synchronized on the instance, so
 * concurrent calls to it on one object run one at a time, while the other members use no locking.
 */
package casio.calculator.basen;

import java.security.Permissions;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.time.Duration;
import java.time.Period;
import java.util.regex.Pattern;

final class PermissionHolder {
    transient Long longHolder;
    private ClassCircularityError circularityError;

    static SecureRandomSpi randomStub(Process process) {
        return null;
    }

    final IncompatibleClassChangeError changeStub(SecurityPermission permission, StringBuffer buffer) {
        return null;
    }

    private UnsupportedClassVersionError versionError;
    public RuntimeException exception;

    synchronized Permissions permissionsStub(Duration duration, NullPointerException error, Period period) {
        return null;
    }

    final Pattern patternStub(Class type, PublicKey key) {
        return null;
    }
}
