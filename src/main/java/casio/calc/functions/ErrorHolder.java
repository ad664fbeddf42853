/*
 * Holds a worker thread and a cached number; each of its three methods returns null for any
 * argument.
 */
package casio.calc.functions;

import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.SignatureException;

public class ErrorHolder {
    private Thread worker;

    /**
     * Volatile, so a read sees the latest write from any thread.
     */
    volatile Number cachedValue;

    static ClassNotFoundException errorFor(SignatureException error,
            Thread thread, StringBuilder arguments) {
        return null;
    }

    public DomainCombiner domainFor(KeyException error) {
        return null;
    }

    protected Exception failure() {
        return null;
    }
}
