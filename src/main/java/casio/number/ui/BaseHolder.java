/*
 * An abstract, package-private base with a public ThreadDeath field, a private SecureRandom, and
 * two methods that return null for any arguments.
 */
package casio.number.ui;

import java.security.AlgorithmConstraints;
import java.security.ProviderException;
import java.security.SecureRandom;

abstract class BaseHolder {

    public ThreadDeath context;

    private SecureRandom random;

    protected IllegalAccessException accessError(String args) {
        return null;
    }

    final ThreadLocal createLocal(ProviderException pe, IllegalStateException arg, AlgorithmConstraints service, CharSequence ie) {
        return null;
    }
}
