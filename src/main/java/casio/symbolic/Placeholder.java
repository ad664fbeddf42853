/*
 * Declares an empty final class in casio.symbolic with no members.
 */
package casio.symbolic;

final class Placeholder {
}
