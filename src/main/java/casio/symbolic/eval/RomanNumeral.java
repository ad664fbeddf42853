/*
 * Converts an integer from 1 to 3999 to Roman numerals by greedy subtraction over two parallel
 * tables of values and symbols.
 */
package casio.symbolic.eval;

/**
 * A number from 1 to 3999 written in Roman numerals, such as 1994 as MCMXCIV.
 */
public class RomanNumeral {

    /**
     * Largest first and including the subtractive pairs, so each value takes as many copies of its
     * symbol as fit.
     */
    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] SYMBOLS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    private final int value;

    public RomanNumeral(int value) {
        if (value < 1 || value > 3999) {
            throw new NumberFormatException("Roman numerals cover 1 to 3999, not " + value);
        }
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int rest = value;
        for (int i = 0; i < VALUES.length; i++) {
            // For 49: XL leaves 9, IX leaves 0, giving XLIX.
            while (rest >= VALUES[i]) {
                builder.append(SYMBOLS[i]);
                rest -= VALUES[i];
            }
        }
        return builder.toString();
    }
}
