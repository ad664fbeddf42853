/*
 * Declares a package-private final class with no members.
 */
package casio.converter.units.rate;

final class Constants {
}
