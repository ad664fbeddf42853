/*
 * Converts a value between two UnitScale units by multiplying by the source factor and dividing by
 * the target's; also declares two methods returning null.
 */
package casio.units.legacy;

import java.math.BigDecimal;
import java.nio.IntBuffer;

public class ScaleHelper {
    public StackTraceElement stackTraceElement;
    protected ThreadDeath threadDeath;

    public static BigDecimal convertBetween(
            BigDecimal decimal,
            UnitScale source,
            UnitScale target)
    {
        if (source != target) {
            decimal = target.toBase8(source.fromBase8(decimal));
        }
        // A zero at any scale, such as 0.000, comes back as scale-0 BigDecimal.ZERO.
        return (BigDecimal.ZERO.compareTo(decimal) == 0 ? BigDecimal.ZERO : decimal);
    }

    private IntBuffer intBuffer() {
        return null;
    }

    public Math math() {
        return null;
    }
}
