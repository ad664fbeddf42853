/*
 * Abstract, package-private class holding a MessageDigest and two exception fields. Its four
 * methods, two private, one synchronized and one strictfp, each return null without using their
 * arguments.
 */
package casio.calculator.label;

import casio.calculator.dialogs.InputDialog;

import java.nio.Buffer;
import java.security.DomainCombiner;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;

abstract class MarkerBase {
    private MessageDigest digest;
    protected CloneNotSupportedException cloneError;
    /**
     * Transient, so default Java serialization would skip this field.
     */
    transient KeyStoreException keyStoreError;

    private Math buildMath(ArrayList list, InputDialog dialog, Buffer buffer) {
        return null;
    }

    private HashMap buildMap(SecureClassLoader loader, ZonedDateTime time) {
        return null;
    }

    synchronized IllegalAccessException getIllegalAccess(DomainCombiner combiner, Buffer buffer) {
        return null;
    }

    strictfp InstantiationError getInstantiationError(AbstractList list) {
        return null;
    }
}
