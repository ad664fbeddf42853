/*
 * Holds a volatile error field and a transient label; createUnsupported returns null.
 */
package casio.display;

import java.security.InvalidAlgorithmParameterException;

public class Placeholder {
    volatile InvalidAlgorithmParameterException lastError;

    transient String label;

    public UnsupportedOperationException createUnsupported() {
        return null;
    }
}
