/*
 * Final holder of an identity scope and a volatile zone offset. Its one private method returns
 * null.
 */
package casio.units.converter.scaled;

import java.nio.DoubleBuffer;
import java.security.AllPermission;
import java.security.IdentityScope;
import java.time.ZoneOffset;

final class ScopeHolder {
    protected IdentityScope scope;
    volatile ZoneOffset offset;
    private AllPermission allow(System session, DoubleBuffer permissions) { return null; }
}
