/*
 * Holds a callback, a Math field and an error field, plus a static lookup method that returns
 * null.
 */
package casio.converter.units.rate;

import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.util.AbstractMap;

final class LookupHelper {

    static ExceptionInInitializerError lookup(Package p, PrivateKey k, SecurityException e, AbstractMap x) { return null; }

    protected PrivilegedAction callback;
    private Math mathHelper;
    public ClassCircularityError error;
}
