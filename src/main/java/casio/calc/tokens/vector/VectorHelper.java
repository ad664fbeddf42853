/*
 * Declares a helper class whose only member is a package-private static method, lookupPackage.
 */
package casio.calc.tokens.vector;

import java.security.KeyManagementException;

public class VectorHelper {

    static Package lookupPackage(UnsupportedOperationException reflectError,
            StringIndexOutOfBoundsException indexError,
            Integer stringIndex, KeyManagementException keyError) {
        return null;
    }

}
