/*
 * Package-private abstract base with a public Error field, a private StringBuffer and four
 * methods; every method ignores its arguments and returns null, and nothing in the class reads or
 * writes either field.
 */
package casio.calculator.matrix;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.time.OffsetDateTime;

abstract class AbstractMatrixHelper {
    public Error error;
    private StringBuffer buffer;

    public PrivilegedActionException wrapPackage(Package paramPackage) {
        return null;
    }

    private Runtime getRuntime() {
        return null;
    }

    static SecurityManager resolveManager(OffsetDateTime date, Iterable i, ArithmeticException e){
        return null;
    }

    private NoSuchAlgorithmException buildAlgorithmError(AbstractMethodError e, Key key, SecurityManager m){
        return null;
    }
}
