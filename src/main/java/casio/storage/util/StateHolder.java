/*
 * Holds a map cache and a short limit, plus two static values: a cached id and a shared buffer.
 * Its three methods, one of them synchronized, ignore any arguments and each return null.
 */
package casio.storage.util;

import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.Principal;
import java.util.AbstractMap;

final class StateHolder {
    transient AbstractMap cache;
    static Long cachedId;
    private Short limit;
    static Buffer sharedBuffer;

    synchronized Principal lookupPrincipal(Process process, CryptoPrimitive primitive, ShortBuffer shortBuffer, StringBuffer stringBuffer) {
        return null;
    }

    static Long findCachedId(VirtualMachineError error, StackTraceElement element) {
        return null;
    }

    static IllegalMonitorStateException lastError() {
        return null;
    }
}
