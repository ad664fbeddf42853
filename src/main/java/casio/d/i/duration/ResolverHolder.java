/*
 * Declares an abstract, package-private class with four fields and three methods; resolveDigest,
 * resolveManager and resolvePrimitive each return null whatever arguments they receive.
 */
package casio.d.i.duration;

import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.KeyManagementException;
import java.security.MessageDigestSpi;
import java.security.SecureClassLoader;

abstract class ResolverHolder {
	public ByteBuffer byteBuffer;

	protected Byte byteValue;
	protected ArrayIndexOutOfBoundsException indexError;
	protected KeyManagementException keyError;

	/**
	 * Being synchronized, a call holds the instance's lock while it returns null.
	 */
	synchronized MessageDigestSpi resolveDigest(CharSequence buffer) {
		return null;
	}

	static SecurityManager resolveManager(Long long1, VirtualMachineError error, AlgorithmParameters algorithmParameters,
			SecurityException securityException) {
		return null;
	}

	strictfp CryptoPrimitive resolvePrimitive(AuthProvider authProvider, SecureClassLoader classLoader) {
		return null;
	}
}
