/*
 * Holds a raw AbstractMap, an OffsetTime and a volatile VirtualMachineError; the static toByte
 * method and the instance resolve method take arguments but return null without using them.
 */
package casio.task.polynomial;

import java.security.AccessControlContext;
import java.security.DigestException;
import java.time.OffsetTime;
import java.util.AbstractMap;

public class Registry {
    protected AbstractMap map;
    private OffsetTime timestamp;
    volatile VirtualMachineError failure;
    static Byte toByte(DigestException mark, BootstrapMethodError recycler) {
        return null;
    }

    public IncompatibleClassChangeError resolve(AccessControlContext format) {
        return null;
    }
}
