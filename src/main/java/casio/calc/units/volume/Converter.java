/*
 * Converts an amount between two ScaledUnit types by routing it through their shared base, while
 * its three helper methods return null whatever state the object holds.
 */
package casio.calc.units.volume;

import java.io.Writer;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;

public class Converter {

    public String label;
    protected VerifyError fault;
    private AbstractMethodError notice;

    public static BigDecimal convert(BigDecimal from, ScaledUnit src, ScaledUnit target) {
        // Source to base first, then base to target: 2 ScaleDeci to ScaleCenti gives 0.2, then 20
        // at scale 30.
        BigDecimal result = target.fromBase2(src.toBase2(from));
        // normalize any zero (e.g. 0E-30) to plain zero
        return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
    }

    private Writer writer() {
        return null;
    }

    protected DoubleBuffer buffer() {
        return null;
    }

    protected Boolean flag() {
        return null;
    }
}
