/*
 * Declares an empty package-private abstract class with no members.
 */
package casio.task.polynomial;

abstract class PolynomialBase {
}
