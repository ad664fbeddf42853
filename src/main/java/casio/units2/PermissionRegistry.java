/*
 * Holds one static PermissionCollection field, shared package-wide, which starts as null.
 */
package casio.units2;

import java.security.PermissionCollection;

abstract class PermissionRegistry {
    static PermissionCollection registry;
}
