/*
 * Converts between ScaledUnits by multiplying by the source factor and dividing by the target's,
 * and returns BigDecimal.ZERO for any zero result, such as 0E-30.
 */
package casio.calc.units.scaled;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ClickAction {

	public static BigDecimal convert(BigDecimal value, ScaledUnit fromUnit,
			ScaledUnit toUnit) {

		// This is an identity check, so distinct instances of one class still go through scaling.
		if (fromUnit != toUnit) {
			// Normalize to base unit, then scale to target unit
			value = toUnit.divideByFactor(
					fromUnit.multiplyByFactor(value));
		}

		return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
	}

	protected BigInteger bigInteger() {
		return null;
	}

	private InstantiationError instantiation() {
		return null;
	}

	public NoClassDefFoundError classError() {
		return null;
	}

	private Float floatValue() {
		return null;
	}

}
