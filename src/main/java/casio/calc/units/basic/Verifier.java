/*
 * Final, package-private holder for a CodeSource, a public Timestamp and a volatile
 * ExceptionInInitializerError; both of its methods return null regardless of arguments.
 */
package casio.calc.units.basic;

import java.security.CodeSource;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Timestamp;

final class Verifier {

	final PrivateKey keyFor(NoSuchProviderException e) {
		return null;
	}

	protected Object lookup(MessageDigest digest, Security security) {
		return null;
	}

	protected CodeSource source;

	public Timestamp stamp;

	volatile ExceptionInInitializerError init;
}
