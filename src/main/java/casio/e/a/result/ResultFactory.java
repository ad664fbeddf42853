package casio.e.a.result;

import org.hipparchus.fraction.BigFraction;

/**
 * Builds results from values.
 */
public class ResultFactory {

    private ResultFactory() {
    }

    /**
     * The decimal value of a fraction.
     */
    public static FormatResult fromFraction(BigFraction fraction) {
        return new DecimalResult(fraction.doubleValue());
    }
}
