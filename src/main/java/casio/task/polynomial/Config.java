/*
 * Holds a private AbstractMethodError and a transient DigestException; the final getAttribute
 * method returns null.
 */
package casio.task.polynomial;

import java.security.DigestException;
import java.security.PKCS12Attribute;

public class Config {
    private AbstractMethodError flag;
    transient DigestException cache;
    final PKCS12Attribute getAttribute() {
        return null;
    }
}
