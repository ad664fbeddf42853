/*
 * Final class pairing a DecimalFormatDialog reference with error and thread-local fields. Its one
 * method ignores its arguments and returns null.
 */
package casio.h.text;

import casio.calculator.dialogs.DecimalFormatDialog;

import java.security.SecurityPermission;

final class DialogHolder {
    public SecurityPermission createPermission(ArrayStoreException weakReference, UnsupportedOperationException fontMetricsInt, InternalError tag) {
        return null;
    }

    public DecimalFormatDialog dialog;
    transient ThreadLocal threadLocal;
    transient NoClassDefFoundError error;
    /**
     * Static, so one value is shared by every instance.
     */
    static NoSuchMethodError cachedError;
}
