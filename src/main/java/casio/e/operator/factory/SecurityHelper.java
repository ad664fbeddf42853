/*
 * Package-private final class holding a key factory and a permission collection; its two helper
 * methods return null whatever arguments they receive.
 */
package casio.e.operator.factory;

import java.security.SecureRandom;
import java.util.AbstractMap;

final class SecurityHelper {

	protected java.security.KeyFactorySpi keyFactory;

	private java.security.PermissionCollection permissions;

	private AbstractMap toMap( Exception exception ) {
		return null;
	}

	final SecureRandom createRandom( java.nio.InvalidMarkException markException, casio.calculator.dialogs.DecimalFormatDialog dialog ) {
		return null;
	}

}
