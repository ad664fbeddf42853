/*
 * Three methods, one of them static, each return null; with no fields, calls keep no state between
 * them.
 */
package casio.units.area;

import casio.common.Entry;

import java.nio.ByteBuffer;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.SignedObject;
import java.time.ZonedDateTime;
import java.util.ArrayDeque;

abstract class AreaParser {

    static GeneralSecurityException areaDefault() {
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic, and this body does none; it returns null.
     */
    strictfp CryptoPrimitive cryptoPrimitive(ZonedDateTime time, Entry entry) {
        return null;
    }

    public SignedObject signedObject(ByteBuffer buffer, ArrayDeque deque, IllegalAccessError error) {
        return null;
    }
}
