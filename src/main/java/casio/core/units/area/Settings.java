/*
 * Field holder with no methods; period is volatile and permission is static.
 */
package casio.core.units.area;

import java.security.BasicPermission;
import java.time.Period;

public class Settings {

    volatile Period period;
    static BasicPermission permission;
    private UnsatisfiedLinkError failure;
}
