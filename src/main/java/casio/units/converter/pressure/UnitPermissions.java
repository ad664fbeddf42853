/*
 * Package-private final holder with one private Permissions field and no methods.
 */
package casio.units.converter.pressure;

import java.security.Permissions;

final class UnitPermissions {

	private Permissions permissions;
}
