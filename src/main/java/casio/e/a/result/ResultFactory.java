package casio.e.a.result;

/**
 * Builds results from values.
 */
public class ResultFactory {

    private ResultFactory() {
    }

    /**
     * The decimal value of a fraction.
     */
    public static FormatResult fromFraction(org.d.f.a_2 fraction) {
        return new DecimalResult(fraction.doubleValue());
    }
}
