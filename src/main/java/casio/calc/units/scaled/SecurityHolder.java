/*
 * Holds one transient Security field and a private null-returning method.
 */
package casio.calc.units.scaled;

import java.security.Security;
import java.security.UnrecoverableKeyException;

public class SecurityHolder {

	private UnrecoverableKeyException unrecoverable() {
		return null;
	}

	transient Security security;
}
