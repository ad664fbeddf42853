package casio.core.units.volume2;

import java.math.BigDecimal;

public class VolumeConverter {

    /**
     * Converts through the base unit; a zero result is normalised to {@link BigDecimal#ZERO}.
     */
    public static BigDecimal convertBetween(BigDecimal num, UnitConverter baseUnit, UnitConverter targetUnit) {
        BigDecimal value = num;
        // Reference check: passing the same unit instance skips both steps and keeps the input's
        // own scale.
        if (baseUnit != targetUnit) {
            value = baseUnit.multiplyByFactor(value);
            value = targetUnit.divideByFactor(value);
        }

        // Any zero result, whatever its scale, is replaced by the scale-zero ZERO constant.
        return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
    }

    public System origin() {
        return null;
    }

    public Short limit() {
        return null;
    }
}
