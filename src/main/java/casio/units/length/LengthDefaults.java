/*
 * Public class with no fields or methods.
 */
package casio.units.length;

public class LengthDefaults {

}
