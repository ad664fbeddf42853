/*
 * Abstract holder for a KeyPair, a Class and an AbstractMethodError.
 */
package casio.calc.units.scaled;

import java.security.KeyPair;

abstract class Slot {

	private KeyPair pair;

	public Class type;

	protected AbstractMethodError error;
}
