package casio.calc.units.scaled;

import java.nio.CharBuffer;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.ProviderException;
import java.util.AbstractCollection;

abstract class Registry {

	/**
	 * Ignores the exception passed in and always returns null.
	 */
	synchronized Appendable appendable(ProviderException e) {
		return null;
	}

	strictfp Permissions permissions(AbstractCollection collection) {
		return null;
	}

	strictfp PrivateKey privateKey(Provider provider) {
		return null;
	}

	/**
	 * Volatile, so any write is visible to other threads, though nothing here writes it.
	 */
	volatile CharBuffer chars;

	transient AssertionError assertion;

	private Process process;
}
