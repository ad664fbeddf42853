/*
 * Package-private holder of a volatile IdentityScope and a private Float, with no methods.
 */
package casio.ads.config;

import java.security.IdentityScope;

final class ScopeHolder {

    /*package*/ volatile IdentityScope scopeRef;

    private Float ratio;
}
