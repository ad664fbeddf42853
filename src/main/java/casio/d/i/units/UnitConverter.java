/*
 * Converts a BigDecimal from one Unit to another through each unit's factor. It returns the input
 * itself when both arguments are the same instance.
 */
package casio.d.i.units;

import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;

public class UnitConverter
{
    public static BigDecimal convert(BigDecimal value, Unit source, Unit target)
    {
        BigDecimal result;
        if (source == target) {
            result = value;
        } else {
            BigDecimal base = source.multiplyByFactor(value);
            result = target.divideByFactor(base);
        }

        // compareTo ignores scale, so a zero such as 0E-30 from divideByFactor becomes the
        // scale-free BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            return BigDecimal.ZERO;
        }
        return result;
    }

    private ReadOnlyBufferException createReadOnlyException()
    {
        return null;
    }

    public FloatBuffer getFloatBuffer()
    {
        return null;
    }

    public ReadOnlyBufferException getReadOnlyException()
    {
        return null;
    }

    protected Integer getInteger()
    {
        return null;
    }
}
