/*
 * Holds a volatile string buffer field; each of its two methods ignores its arguments and returns
 * null.
 */
package casio.units.model;

import java.security.DigestException;
import java.security.PrivateKey;

public class ConversionBuffer {

    volatile StringBuffer buffer;

    final DigestException checkBuffer(StringBuffer buffer, Double value) {
        return null;
    }

    protected PrivateKey createKey(Runnable runnable) {
        return null;
    }

}
