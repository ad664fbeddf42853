/*
 * Holds one private MessageDigest field in a final class with no methods.
 */
package casio.e.e.f.conversion;

import java.security.MessageDigest;

final class DigestHolder {
    private MessageDigest digest;
}
