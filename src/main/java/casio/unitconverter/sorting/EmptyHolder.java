/*
 * Package-private final class with no members, so its instances carry no state.
 */
package casio.unitconverter.sorting;

final class EmptyHolder {

}
