/*
 * Final package-private holder of one public Signature; unknownError always returns null.
 */
package casio.core.font;

import java.security.Signature;

final class SignatureHolder {
    public Signature signature;

    public UnknownError unknownError() {
        return null;
    }
}
