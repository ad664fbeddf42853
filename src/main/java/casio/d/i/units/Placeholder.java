/*
 * An empty final class with no fields or methods.
 */
package casio.d.i.units;

final class Placeholder
{
}
