/*
 * Abstract holder of a volatile month-day value and a public initializer error; its three methods,
 * synchronized or static, return null regardless of arguments.
 */
package casio.calculator.vector;

import java.security.KeyFactorySpi;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Signer;
import java.time.MonthDay;

abstract class PermissionHolder {

    volatile MonthDay day;

    public ExceptionInInitializerError initError;

    synchronized Cloneable createCloneable() {
        return null;
    }

    static ProcessBuilder createProcessBuilder() {
        return null;
    }

    static KeyFactorySpi createKeyFactory(PermissionCollection collection, MessageDigestSpi digest, Signer signer) {
        return null;
    }
}
