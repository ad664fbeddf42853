/*
 * Holds a static raw deque, a flags byte and an accessor that always returns null.
 */
package casio.math;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;

abstract class HistoryBase {

    protected NoSuchAlgorithmException getAlgorithmError() {
        return null;
    }

    static ArrayDeque history;

    protected Byte flags;
}
