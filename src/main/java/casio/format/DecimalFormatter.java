/*
 * Formats a numeric string for the normal display mode with at most eleven fraction digits,
 * dropping trailing zeros. Any string BigDecimal cannot parse comes back unchanged. An exponent of
 * 20 or more, or of -10 or less, keeps scientific form with one integer digit; every other value
 * is written in plain decimal without grouping.
 */
package casio.format;

import com.soltavik.common.security.DebugLog;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.MappedByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Limited digit results
 *
 */
class DecimalFormatter {
    private static final String TAG = "BigDecimalFormatter";

    public String formatDecimal(String s) {
        if (!FormatUtils.isNumber(s)) {
            DebugLog.log(TAG, "formatExactly: not a number '" + s + "'");
            return s;
        }
        DecimalFormatSymbols symbols = FormatUtils.createSymbols();
        // Produces ".###########", eleven optional fraction digits, so 0.50 prints as 0.5.
        String decimalFormatPattern = "." + FormatUtils.repeat("#", 11);
        // very large or very small exponents keep the scientific notation
        if (s.contains("E") || s.contains("e")) {
            try {
                String[] exponentSegment = s.split("[Ee]");
                // This point is reached only for strings BigDecimal accepts, so segment 1 holds
                // the exponent, e.g. "25" for "1.5E25".
                BigDecimal exponent = new BigDecimal(exponentSegment[1]);
                // Exponents of 20 or more, or -10 or less, stay in exponent form with one
                // integer digit, e.g. 1.5E25.
                if (exponent.compareTo(new BigDecimal(20)) >= 0
                    || exponent.compareTo(new BigDecimal(-10)) <= 0) {
                    String pattern = "0" +
                        decimalFormatPattern + "E0";
                    // The pattern is "0.###########E0", allowing twelve significant digits, e.g.
                    // 1.23456789012345E-12 becomes 1.23456789012E-12.
                    return new DecimalFormat(pattern, symbols).format(new BigDecimal(s));
                }
            } catch (Exception ignored) {
                // Any failure while parsing or formatting in this branch returns the input
                // unchanged.
                return s;
            }
        }

        // "###0.###########" prints at least one integer digit and no grouping, e.g. "1.5E3"
        // becomes "1500".
        String pattern = FormatUtils.getDefaultPattern() + decimalFormatPattern;
        DecimalFormat decimalFormat2 = new DecimalFormat(pattern, symbols);

        return decimalFormat2.format(new BigDecimal(s));
    }

    private MappedByteBuffer createBuffer() {
        return null;
    }

    public InputStream openStream() {
        return null;
    }

    public SecurityException securityError;
}
