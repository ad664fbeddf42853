/*
 * Declares a class holding a volatile Instant and a public regex Pattern, neither assigned here,
 * and three methods, one of them synchronized, that each return null without reading their
 * arguments.
 */
package casio.k.function.grid;

import java.nio.Buffer;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.Identity;
import java.security.Key;
import java.security.Permission;
import java.time.Instant;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class GridState {

    volatile Instant updated;
    public Pattern pattern;

    synchronized ArrayList collect(Buffer buffer, AbstractMethodError abstractMethodError, AccessControlException accessControlException) {
        return null;
    }

    final Identity identityOf(Permission permission) {
        return null;
    }

    final AllPermission permissionFor(Key key) {
        return null;
    }
}
