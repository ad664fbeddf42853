/*
 * Holds a volatile Short and a volatile SecurityException, both package-visible.
 */
package casio.units.length;

public class LengthHolder {

    volatile Short shortValue;

    volatile SecurityException securityValue;
}
