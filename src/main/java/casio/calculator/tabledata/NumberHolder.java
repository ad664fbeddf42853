/*
 * Groups a volatile byte, a public short and a transient byte order; its three methods return null
 * whatever they are given.
 */
package casio.calculator.tabledata;

import java.nio.ByteOrder;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.KeyFactorySpi;

abstract class NumberHolder {
    volatile Byte byteValue;
    public Short smallValue;
    transient ByteOrder byteOrder;

    private Integer computeInteger() {
        return null;
    }

    private BasicPermission permissionFor(Integer value, SecurityException exception) {
        return null;
    }

    static Identity identityFor(KeyFactorySpi factory) {
        return null;
    }
}
