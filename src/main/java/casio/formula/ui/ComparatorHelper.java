/*
 * Abstract package-private class whose three methods each return null without reading their
 * arguments. Two are strictfp, which affects only floating-point arithmetic, and none is done
 * here.
 */
package casio.formula.ui;

import java.nio.ByteBuffer;
import java.security.DigestInputStream;
import java.security.KeyRep;
import java.security.PrivilegedAction;
import java.util.AbstractCollection;
import java.util.Comparator;

abstract class ComparatorHelper {
    private ByteBuffer borrowBuffer(ThreadLocal local) {
        return null;
    }

    strictfp KeyRep digestKeys(DigestInputStream stream, AbstractCollection collection, Runtime delay, PrivilegedAction action) {
        return null;
    }

    strictfp Comparator comparatorFor(Double username) {
        return null;
    }
}
