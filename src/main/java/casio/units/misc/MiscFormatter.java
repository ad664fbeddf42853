/*
 * Public class with a static AuthProvider field and two protected methods, format and parseRep,
 * that both return null.
 */
package casio.units.misc;

import casio.expr.matrix.ArrayExpression;

import java.security.AuthProvider;
import java.security.KeyRep;
import java.time.Instant;
import java.time.ZonedDateTime;

public class MiscFormatter {

    protected Object format(Instant instant, ArrayExpression lhs) {
        return null;
    }

    static AuthProvider provider;

    protected ZonedDateTime parseRep(KeyRep keyRep) {
        return null;
    }
}
