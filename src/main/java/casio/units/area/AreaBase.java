/*
 * An empty class with no fields, no methods and only the default constructor.
 */
package casio.units.area;

public class AreaBase {
}
