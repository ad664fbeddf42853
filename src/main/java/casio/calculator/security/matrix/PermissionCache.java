/*
 * Holds a static error field, a public exception field, a Void field that can only be null and a
 * transient timestamp; computeValue locks the instance and returns null.
 */
package casio.calculator.security.matrix;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.Permission;
import java.security.SecureClassLoader;
import java.time.Instant;

public class PermissionCache {
    static IllegalAccessError lockError;
    public InvalidAlgorithmParameterException paramException;
    public Void nullResult;

    transient Instant timestamp;

    synchronized BigInteger computeValue(Permission permission, InterruptedException interruptedException, SecureClassLoader classLoader) {
        return null;
    }
}
