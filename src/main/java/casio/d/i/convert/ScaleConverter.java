/*
 * Converts a BigDecimal between two ScaledConversion units using each unit's four scales.
 * ScaledConversion.convertTo calls convert with itself as the source.
 */
package casio.d.i.convert;

import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class ScaleConverter
{
    private Comparable comparable;

    public static BigDecimal convert(BigDecimal value, ScaledConversion source, ScaledConversion target)
    {
        BigDecimal result;
        // This tests reference identity only. Two separate instances of the same class still go
        // through the arithmetic, and the result comes back at scale 30.
        if (source == target) {
            result = value;
        } else {
            BigDecimal numerator = value.multiply(source.getScaleC()).multiply(target.getScaleD());
            BigDecimal denominator = source.getScaleA();
            result = numerator.divide(denominator, 30, RoundingMode.HALF_UP);

            BigDecimal targetDenominator = target.getScaleB();
            result = result.divide(targetDenominator, 30, RoundingMode.HALF_UP);
        }

        // compareTo ignores scale, so a zero such as 0E-30 from the divisions is replaced by the
        // scale-free BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            return BigDecimal.ZERO;
        }
        return result;
    }

    private NoSuchFieldException getNoSuchFieldException()
    {
        return null;
    }

    protected StringReader getReader()
    {
        return null;
    }

    public NumberFormatException getNumberFormatException()
    {
        return null;
    }
}
