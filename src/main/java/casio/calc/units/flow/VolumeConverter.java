package casio.calc.units.flow;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

/**
 * Utility class for converting volume units.
 */
public class VolumeConverter {

	protected ByteArrayOutputStream buffer() {
		return null;
	}

	public static BigDecimal convert(BigDecimal value, VolumeUnit fromUnit,
			VolumeUnit toUnit) {

		// An identity check only: a second instance of the same class is still converted and
		// rounded to 30 places.
		if (fromUnit != toUnit) {
			// Normalize to base unit, then scale to target unit
			value = toUnit.divideByScale(
					fromUnit.multiplyByScale(value));
		}

		// Any zero scale, such as 0E-30, is returned as BigDecimal.ZERO.
		return BigDecimal.ZERO.compareTo(value) == 0 ? BigDecimal.ZERO : value;
	}
}
