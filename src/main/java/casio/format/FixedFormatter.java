/*
 * Rounds a number to a fixed count of fraction digits using a "###0." pattern followed by that
 * many zeros, with US symbols and no grouping.
 */
package casio.format;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * This process will round the number
 *
 */
class FixedFormatter {
    public String formatFixed(Number d, int digits) {
        StringBuilder builder = new StringBuilder(FormatUtils.getDefaultPattern() + ".");
        // Each zero forces one fraction place, e.g. digits 2 turns 3.14159 into "3.14" and 2 into
        // "2.00"; digits of 0 or less add no zeros, so the value rounds to a whole number.
        for (int i = 0; i < digits; i++) {
            builder.append("0");
        }
        String s = builder.toString();
        DecimalFormatSymbols symbols = FormatUtils.createSymbols();
        return new DecimalFormat(s, symbols).format(d);
    }

    private FileReader reader;

    protected StackTraceElement createFrame() {
        return null;
    }

    public BufferedWriter openWriter() {
        return null;
    }

    private IncompatibleClassChangeError createError() {
        return null;
    }
}
