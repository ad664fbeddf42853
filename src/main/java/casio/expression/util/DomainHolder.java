/*
 * Holds a class-wide BigInteger, a public error field and a label, and both of its methods return
 * null as written.
 */
package casio.expression.util;

import casio.calculator.dialogs.DecimalFormatDialog;
import java.math.BigInteger;
import java.security.AccessControlContext;
import java.security.ProtectionDomain;

abstract class DomainHolder {
    /**
     * Static, so one value is shared by every instance and subclass.
     */
    static BigInteger maxValue;
    public ArrayStoreException storeError;
    /**
     * Transient, so Java serialization skips it.
     */
    transient String label;

    synchronized ProtectionDomain getProtectionDomain() {
        return null;
    }

    private ClassLoader resolveLoader(CloneNotSupportedException loadEx, AccessControlContext acc, ClassCastException castEx, DecimalFormatDialog formatDialog) {
        return null;
    }
}
