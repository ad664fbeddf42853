package casio.common.util.base;

/**
 * Turns one value into another.
 */
public interface Mapper<A, B> {
    B map(A input);
}
