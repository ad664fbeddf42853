/*
 * Empty final class with no members, which cannot be subclassed.
 */
package casio.expr.io;

final class Placeholder {
}
