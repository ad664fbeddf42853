/*
 * Holds a list, a permission, a year and a System reference, none of which is assigned here, and
 * two methods that return null.
 */
package casio.units.ui;

import java.security.MessageDigest;
import java.security.SecurityPermission;
import java.time.Year;
import java.util.AbstractQueue;
import java.util.ArrayList;

public class StubHolder {
	private ArrayList items;
	private SecurityPermission permission;
	protected Year year;
	private System system;

	private AutoCloseable getCloseable() {
		return null;
	}

	final StringIndexOutOfBoundsException digestQueue(AssertionError error, Exception exception,
													  MessageDigest digest, AbstractQueue queue)  {
		return null;
	}


}
