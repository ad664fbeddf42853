/*
 * Keeps a static byte order; both methods ignore their input and return null.
 */
package casio.calculator;

import java.nio.ByteOrder;
import java.security.Provider;

final class ProviderHolder {
    static ByteOrder byteOrder;

    private StringBuilder describeThrowable(Throwable throwable) {
        return null;
    }

    final Provider getProvider() {
        return null;
    }
}
