/*
 * Formats a number in scientific notation with one integer digit and exactly digit fraction
 * digits, using US symbols; digit of zero or less leaves the mantissa with no fraction.
 */
package casio.format;

import java.text.DecimalFormat;

class ScientificFormatter {
    public String formatScientific(Number d, int digit) {
        StringBuilder stringBuilder;
        if (digit <= 0) stringBuilder = new StringBuilder("0"); else {
            stringBuilder = new StringBuilder("0.");
            // For example, digit 3 builds "0.000E0", so 12346 prints as "1.235E4".
            for (int i = 0; i < digit; i++) {
                stringBuilder.append("0");
            }
        }
        stringBuilder.append("E0");
        DecimalFormat decimalFormat = new DecimalFormat(stringBuilder.toString(), FormatUtils.createSymbols());
        return decimalFormat.format(d);
    }
}
