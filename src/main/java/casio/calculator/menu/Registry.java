/*
 * Package-private final class grouping a static DigestInputStream, an AuthProvider and an
 * error-typed field with three methods that return null for any input. Two of those methods are
 * strictfp, which has no bearing because they compute nothing.
 */
package casio.calculator.menu;

import java.security.AuthProvider;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.Permission;
import java.util.AbstractMap;
import java.util.regex.Pattern;

final class Registry {
    static DigestInputStream digestStream;
    protected AuthProvider provider;

    private ClassLoader loaderStub(Package pkg, Math m) {
        return null;
    }

    private UnsupportedClassVersionError versionError;

    strictfp Permission permissionStub(DomainLoadStoreParameter parameter, StringBuffer buffer, Pattern pattern, Void v) {
        return null;
    }

    strictfp AbstractMap mapStub(Appendable appendable) {
        return null;
    }
}
