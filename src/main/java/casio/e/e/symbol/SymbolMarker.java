/*
 * Declares an empty final class visible only within this package.
 */
package casio.e.e.symbol;

final class SymbolMarker {

}
