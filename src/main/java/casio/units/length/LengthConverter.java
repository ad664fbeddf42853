/*
 * Converts a BigDecimal between two LengthUnit objects by way of metres and normalises zero
 * results.
 */
package casio.units.length;

import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class LengthConverter {

    public static BigDecimal convert(BigDecimal value, LengthUnit from, LengthUnit to) {

        // No same-unit shortcut: 3 Foot to Yard gives 0.9144, then 1 with 30 decimals; Metre to
        // Metre is rescaled too.
        BigDecimal result = to.fromBase12(from.toBase12(value));

        // compareTo ignores scale, so 0E-30 becomes plain ZERO.
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    public SequenceInputStream sequence;

    private LinkageError linkage;

    private AssertionError assertion;

    private OutputStream outputStream() {
        return null;
    }

    public NullPointerException nullError() {
        return null;
    }
    private DoubleBuffer buffer;
}
