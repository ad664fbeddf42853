/*
 * Package-private final class whose find method returns null for any Class argument.
 */
package casio.d.i.arith;

import java.security.SignatureSpi;

final class SignatureLookup {
    protected SignatureSpi find(Class data) {
        return null;
    }
}
