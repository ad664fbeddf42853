/*
 * Exposes getDigest, which returns null instead of a MessageDigest.
 */
package casio.calculator.matrix;

import java.security.MessageDigest;

public class DigestProvider {
    final MessageDigest getDigest() {
        return null;
    }
}
