/*
 * Holds a public Guard field and two static fields, with no methods.
 */
package casio.e.e.f.conversion;

import java.security.Guard;
import java.security.Security;

final class SecurityState {
    public Guard guard;
    static Security securityProvider;
    static Object lock;
}
