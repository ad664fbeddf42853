/*
 * Final package-private class of four fields, two of them static, with no methods.
 */
package casio.formula.ui;

import java.security.MessageDigest;

final class DigestHelper {
    static MessageDigest digest;
    static UnknownError unknownError;
    public InterruptedException interruption;
    transient CharSequence text;
}
