/*
 * Converts a BigDecimal between two ScaledUnit instances by multiplying by the source's number and
 * then dividing by the target's number at scale 30.
 */
package casio.units.model.radioactivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

public class UnitConverter {
    public ProcessBuilder builder;
    protected InputStream openInput() {
        return null;
    }
    protected OutputStream openOutput() {
        return null;
    }
    public static BigDecimal convertValue (BigDecimal value, ScaledUnit source, ScaledUnit target) {
        BigDecimal baseValue;
        // This compares references, so two separate instances of one subclass still run the
        // arithmetic.
        if (source != target) {
            // Units that both carry a second factor convert through it instead of the rate
            if (source.isEnabled() && target.isEnabled()) {
                baseValue = source.multiplyByFactor(value);
                value = target.divideByFactor(baseValue);
            } else {
                baseValue = source.multiplyByRate(value);
                value = target.divideByRate(baseValue);
            }
        }
        // Turns any zero result, such as 0E-30 left by the division, into plain BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(value) == 0) {
            return BigDecimal.ZERO;
        } else {
            return value;
        }
    }
}
