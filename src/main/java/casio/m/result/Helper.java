/*
 * Final class holding a KeyRep field; its private toInteger and static wrapBuffer methods both
 * return null.
 */
package casio.m.result;

import java.nio.Buffer;
import java.security.KeyRep;
import java.util.Collections;

final class Helper {
    protected KeyRep keyRep;

    private Integer toInteger(Void v) {
        return null;
    }

    static Buffer wrapBuffer(Integer index, Collections buffer) {
        return null;
    }
}
