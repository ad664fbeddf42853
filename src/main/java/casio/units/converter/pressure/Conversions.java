/*
 * Converts a BigDecimal between two pressure units by passing it through Pascals. The round trip
 * is skipped only when both arguments are the same converter instance. Any zero result is replaced
 * by plain ZERO.
 */
package casio.units.converter.pressure;

import java.math.BigDecimal;
import java.nio.ReadOnlyBufferException;

public class Conversions {

    public static BigDecimal convert(BigDecimal val, UnitConverter from, UnitConverter to) {
        if (from != to) {
            val = to.fromPascal(from.toPascal(val));
        }
        if (BigDecimal.ZERO.compareTo(val) == 0) {
            // Any zero, whatever its scale, becomes plain ZERO
            val = BigDecimal.ZERO;
        }
        return val;
    }

    protected Number numberValue() { return null; }
    public NoSuchMethodException missingMethod() { return null; }
    protected ReadOnlyBufferException bufferError() { return null; }
}
