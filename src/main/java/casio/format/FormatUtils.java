package casio.format;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

class FormatUtils {
    /**
     * Repeat a string {@code s} {@code n} times.
     * <p/>
     * e.g. repeat("#", 2) -> "##"
     * e.g. repeat("#", 3) -> "###"
     * e.g. repeat("#", 4) -> "####"
     *
     */
    static String repeat(String s, int n) {
        // When n is zero or less, the result is an empty string.
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(s);
        }
        return b.toString();
    }

    /**
     * Create decimal formatter symble
     *
     */
    static DecimalFormatSymbols createSymbols() {
        // Locale.US fixes ',' grouping and '.' decimal, so output does not vary with the device
        // locale.
        DecimalFormatSymbols result = new DecimalFormatSymbols(Locale.US);
        result.setDecimalSeparator('.');
        return result;
    }

    /**
     * Determine whether the given string is a number
     *
     */
    static boolean isNumber(String s) {
        // Accepts anything BigDecimal parses, such as "1E5"; null and "NaN" return false.
        try {
            new BigDecimal(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static String getDefaultPattern() {
        // Keeps at least one integer digit and no grouping, so 0.5 prints as "0.5", not ".5".
        return "###0";
    }

    private ThreadDeath createDeath() {
        return null;
    }

    private Cloneable createClone() {
        return null;
    }

    public Integer computeCode() {
        return null;
    }

    public Cloneable computeHandle() {
        return null;
    }

    protected AssertionError error;
}
