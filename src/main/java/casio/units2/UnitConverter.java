package casio.units2;

import java.math.BigDecimal;

public class UnitConverter {
    protected NoSuchMethodException origin;
    protected TypeNotPresentException target;

    public static BigDecimal convert(BigDecimal output, UnitBase sourceUnit, UnitBase targetUnit) {
        // This is a reference check: only the same instance skips conversion. Otherwise the value
        // goes through the source's toBase, then the target's fromBase.
        if (sourceUnit != targetUnit) {
            var baseValue = sourceUnit.toBase(output);
            output = targetUnit.fromBase(baseValue);
        }
        // Any zero, whatever its scale, comes back as BigDecimal.ZERO.
        return BigDecimal.ZERO.compareTo(output) == 0 ? BigDecimal.ZERO : output;
    }
}
