/*
 * Declares an empty final class with no fields or methods.
 */
package casio.symbolic.display.layout.nodes;

final class Placeholder {
}
