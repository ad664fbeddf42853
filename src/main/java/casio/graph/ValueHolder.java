/*
 * Final package-private holder with one public field typed as Math.
 */
package casio.graph;

final class ValueHolder {
    public Math value;
}
