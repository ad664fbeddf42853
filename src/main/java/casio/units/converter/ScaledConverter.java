package casio.units.converter;

import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.ByteOrder;

public class ScaledConverter {
    public ArithmeticException checkError;

    protected StackTraceElement trace;

    /**
     * Converts a value from the source unit to the target unit.
     *
     * @param value  the value in the source unit.
     * @param source the source unit.
     * @param target the target unit.
     * @return the value in the target unit.
     */
    public static BigDecimal convert(BigDecimal value, ScaledUnit source, ScaledUnit target) {
        // This is a reference check: the same instance skips both steps, so no rounding is
        // applied.
        if (source != target) {
            // Goes through the base unit. For example, 1 mile to kilometers is 1 × 1609.344, then
            // / 1000 = 1.609344 at scale 30.
            var baseValue = source.toFactor(value);
            value = target.fromFactor(baseValue);
        }
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    protected SequenceInputStream sequenceSource;

    private ByteOrder byteOrder;
}
