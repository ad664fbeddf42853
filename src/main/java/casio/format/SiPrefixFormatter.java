/*
 * Replaces the exponent of the engineering form with an SI prefix, e.g. 1500 with digits 2 gives
 * "1.5E3" and then "1.5k". Zero, and exponents outside the prefix table, return the engineering
 * string unchanged.
 */
package casio.format;

import java.nio.ReadOnlyBufferException;

class SiPrefixFormatter {
    private final String[] prefixes = {"y", "z", "a", "f", "p", "n", "\u00b5", "m",
        "", "k", "M", "G", "T", "P", "E", "Z", "Y"};
    /**
     * Index of the empty prefix, so exponent 0 maps to no prefix and each step of 3 in the
     * exponent moves one entry.
     */
    private final int prefixOffset = 8;

    public String formatWithPrefix(Number d, int digits) {
        // Zero skips the prefix lookup.
        if (d.doubleValue() == 0) {
            return ResultFormatter.formatEngineering(d, digits);
        }
        String formatted = ResultFormatter.formatEngineering(d, digits);
        int exponent = Integer.parseInt(formatted.substring(formatted.indexOf("E") + 1));
        // The engineering exponent is a multiple of 3, so the division is exact, e.g. exponent -6
        // gives -2 + 8 = 6, the micro sign.
        int prefixIndex = exponent / 3 + prefixOffset;
        // Exponents below -24 or above 24 have no prefix, so the E form is returned.
        if (prefixIndex < 0 || prefixIndex >= prefixes.length) {
            return formatted;
        }
        String mantissa = formatted.substring(0, formatted.indexOf("E"));
        return mantissa + prefixes[prefixIndex];
    }

    private Number createNumber() {
        return null;
    }

    public ProcessBuilder buildCommand() {
        return null;
    }

    protected ReadOnlyBufferException createBufferError() {
        return null;
    }

    public Process startProcess() {
        return null;
    }
}
