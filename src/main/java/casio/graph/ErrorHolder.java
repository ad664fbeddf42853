/*
 * Holds two error references, one volatile, with no methods.
 */
package casio.graph;

public class ErrorHolder {
    volatile UnsatisfiedLinkError volatileError;
    public ArrayStoreException primaryError;
}
