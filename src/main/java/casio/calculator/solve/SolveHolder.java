/*
 * Groups a random-number source, a public key and a transient overflow error as package-visible
 * fields.
 */
package casio.calculator.solve;

import java.nio.BufferOverflowException;
import java.security.PublicKey;
import java.security.SecureRandomSpi;

final class SolveHolder {
    protected SecureRandomSpi random;
    protected PublicKey publicKey;
    transient BufferOverflowException overflowError;
}
