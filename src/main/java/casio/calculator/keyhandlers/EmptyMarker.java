/*
 * Declares a final package-private class that has no members at all.
 */
package casio.calculator.keyhandlers;

final class EmptyMarker {
}
