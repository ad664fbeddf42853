/*
 * Abstract holder of a RuntimePermission, a KeyFactory and a Period field, with no methods.
 */
package casio.e.e.stat;

import java.security.KeyFactory;
import java.time.Period;

abstract class PermissionHolder {
    protected RuntimePermission permission;
    volatile KeyFactory keyFactory;
    volatile Period period;
}
