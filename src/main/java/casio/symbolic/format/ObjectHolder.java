/*
 * Final package-private class holding a SignedObject and a CryptoPrimitive in private fields that
 * none of its own methods read or write. Each of its four methods ignores its arguments and
 * returns null, and lookupClass is synchronized on the instance.
 */
package casio.symbolic.format;

import java.security.CryptoPrimitive;
import java.security.Provider;
import java.security.SignedObject;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.Comparator;

final class ObjectHolder {
    private SignedObject signedPayload;
    private CryptoPrimitive primitive;

    protected IllegalArgumentException getArgumentError() {
        return null;
    }

    public Readable createReader(SignedObject signedObject, NoSuchMethodException transientError, Comparator comp, IllegalAccessError weakAccessError) {
        return null;
    }

    synchronized Class lookupClass(Exception e, Runtime runtime, CryptoPrimitive cryptoPrimitive, MonthDay base64Padding) {
        return null;
    }

    protected LocalDateTime computeDeadline(Short shortValue, StrictMath classFile, Provider reflectedClassHeader, OffsetDateTime literalConstants) {
        return null;
    }
}
