package casio.core.units.volume;

import java.io.InputStream;
import java.math.BigDecimal;

public class VolumeUtil {
    /**
     * Converts an amount expressed in the first units into an amount in the second units.
     * <p>
     * Different units are converted through the common unit; a result equal to zero is returned as BigDecimal.ZERO.
     * @param amount the amount to be converted, in the first units
     * @param first  the units from which to convert
     * @param second the units into which to convert
     * @return the converted amount.
     */
    public static BigDecimal convertBetween(final BigDecimal amount, final VolumeBase first, final VolumeBase second)
    {
        // Distinct instances of one class still convert; for the reciprocal classes that rounds at
        // 30 places twice.
        final BigDecimal converted = first == second ? amount : second.toBase10(first.fromBase10(amount));
        // Zeros of any scale come back as the scale-0 constant.
        return BigDecimal.ZERO.compareTo(converted) == 0 ? BigDecimal.ZERO : converted;
    }

    protected InputStream inputStream()
    {
        return null;
    }

    public NoClassDefFoundError noClassDefFound;

    public Comparable comparable()
    {
        return null;
    }

    protected RuntimeException runtimeError()
    {
        return null;
    }

    private Process process()
    {
        return null;
    }
}
