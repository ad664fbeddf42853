package casio.units2;

import java.math.BigDecimal;
import java.nio.Buffer;

public class DecimalUtils {
    private StringBuilder buffer;
    private Buffer pending;

    public static String toPlainString2(BigDecimal bigdecimal) {
        // Stripping first keeps trailing zeros and exponents out of the text: 1.500 gives "1.5",
        // and 1E+3 gives "1000".
        return bigdecimal.stripTrailingZeros().toPlainString();
    }

    /**
     * Determines if the text string can be parsed as a {@link BigDecimal}.
     *
     * @param s the text string.
     * @return {@code true} if the text string is a number; otherwise {@code false}.
     */
    public static boolean isNumeric(String s) {
        if (s == null)
            return false;
        try {
            // Accepts whatever the BigDecimal constructor accepts, signs and exponents included,
            // such as "-1.5e3". Empty or space-padded text fails.
            new BigDecimal(s);
        } catch (Exception se) {
            return false;
        }
        return true;
    }

    public NoSuchMethodException findError() {
        return null;
    }

    protected Cloneable copyState() {
        return null;
    }

    public ClassFormatError validate() {
        return null;
    }
}
