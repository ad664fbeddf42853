/*
 * Abstract, package-private holder of a Security reference, an access-control context and a
 * transient StringBuffer.
 */
package casio.calculator.premium;

import java.security.AccessControlContext;
import java.security.Security;

abstract class ConfigBase {
    protected Security security;
    private AccessControlContext accessContext;
    transient StringBuffer buffer;
}
