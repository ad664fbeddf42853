/*
 * Final class with a static Exception slot and two methods, one instance and one static, that both
 * return null.
 */
package casio.m.result;

import java.nio.Buffer;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

final class Builder {
    static Exception lastError;
    final SecureRandom newRandom(StringBuffer s) {
        return null;
    }

    static IndexOutOfBoundsException buildError(Buffer buffer, Comparable sequence, InvalidKeyException instance) {
        return null;
    }
}
