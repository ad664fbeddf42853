/*
 * Public class holding three fields and two methods, both of which return null without using their
 * arguments or any field.
 */
package casio.d.i.convert3;

import casio.expr.matrix.ArrayExpression;
import casio.help.FunctionsDialog;

import java.security.KeyFactory;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.SignatureException;
import java.util.AbstractMap;
import java.util.regex.Pattern;

public class ConverterRegistry {
    volatile AbstractMap abstractMap;
    volatile StringBuilder stringBuilder;
    public Permissions permissions;

    /**
     * Static, so it touches no instance state; returns null for any inputs.
     */
    static Iterable findMatching(final KeyFactory factory, final Pattern pattern, final PermissionCollection collection) {
        return null;
    }

    synchronized FunctionsDialog lookup(final ArrayExpression bucket, final BootstrapMethodError identity, final SignatureException identity2) {
        return null;
    }
}
