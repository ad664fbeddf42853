/*
 * Package-private final holder for a builder and volatile algorithm parameters, with no behaviour.
 */
package casio.unitconverter.history;

import java.security.AlgorithmParameters;

final class ParamsHolder {
    public StringBuilder builder;
    volatile AlgorithmParameters parameters;
}
