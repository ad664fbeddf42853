/*
 * Converts values between units by going through a shared base: multiplyByScale takes a value in
 * this unit to the base, and divideByScale takes a base value to this unit, so
 * VolumeConverter.convert computes to.divideByScale(from.multiplyByScale(v)) unless both arguments
 * are the same instance. Each nested subclass other than Identity scales by one of eight
 * constants, by secondsPerDay, minutesPerDay or hoursPerDay, or by the product of one of each.
 * Divisions always produce exactly 30 decimal places with half-up rounding, so results carry
 * trailing zeros. VolumeConverter replaces a zero result with BigDecimal.ZERO.
 */
package casio.calc.units.flow;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class VolumeUnit extends UnitBase {

	/**
	 * Instance fields, not static, so every VolumeUnit object holds its own copy of these eleven
	 * constants; subclasses read them in their field initialisers.
	 */
	final BigDecimal cubicFoot   = new BigDecimal( "0.028316846592");

	/**
	 * Has scale 6, and products keep those six decimals, so micro times 24 is 0.000024.
	 */
	final BigDecimal micro    = new BigDecimal( "0.000001");

	final BigDecimal minutesPerDay = new BigDecimal( "1440");

	final BigDecimal cubicInch  = new BigDecimal( "0.000016387064");

	/**
	 * Giga-based scales are plain integers, so multiplyByScale with an integer input never adds
	 * decimals.
	 */
	final BigDecimal giga     = new BigDecimal( "1000000000");

	final BigDecimal milli    = new BigDecimal( "0.001");

	/**
	 * Has nine decimal places and is the largest constant here, so ratio-based divisions keep the
	 * fewest significant digits within the 30-place cap.
	 */
	final BigDecimal ratio        = new BigDecimal( "4168181825.440579584");

	/**
	 * Has eight decimal places, so 1000 times this is 4.54609000.
	 */
	final BigDecimal gallonUk    = new BigDecimal( "0.00454609");

	final BigDecimal secondsPerDay = new BigDecimal( "86400");

	final BigDecimal gallonUs    = new BigDecimal( "0.003785411784");

	final BigDecimal hoursPerDay   = new BigDecimal( "24");

	@Override
	public boolean accepts(String input) {
		return DecimalUtils.isNumeric(input);
	}

	/**
	 * The cast throws ClassCastException when the target is a UnitBase outside this hierarchy.
	 */
	@Override
	public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {

		return VolumeConverter.convert(value,
				this,(VolumeUnit) targetUnit);
	}

	/**
	 * Takes a base value to this unit; implementations other than Identity divide at 30 decimal
	 * places with half-up rounding.
	 */
	public abstract BigDecimal divideByScale(BigDecimal scaledValue);

	/**
	 * Takes a value in this unit to the base; implementations only multiply, so this leg never
	 * rounds.
	 */
	public abstract BigDecimal multiplyByScale(BigDecimal value);

	/**
	 * Returns the shared BigDecimal.ZERO constant, which has scale 0.
	 */
	public static BigDecimal zero() {
		return BigDecimal.ZERO;
	}

	/**
	 * The scale is ratio × 86400 = 360130909718066.076057600; dividing 1 by it yields about
	 * 2.78E-15, leaving roughly 16 significant digits within 30 places.
	 */
	public static class RatioSecond extends VolumeUnit {

		/**
		 * Superclass field initialisers run before this one, so ratio and secondsPerDay are
		 * already set when the product is taken.
		 */
		private final BigDecimal scale = ratio.multiply(
				secondsPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * The scale is ratio × 1440 = 6002181828634.434600960, which multiplyByScale(1) returns
	 * exactly.
	 */
	public static class RatioMinute extends VolumeUnit {

		private final BigDecimal scale = ratio.multiply(
				minutesPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * The scale is ratio × 24 = 100036363810.573910016, one sixtieth of RatioMinute's scale.
	 */
	public static class RatioHour extends VolumeUnit {

		private final BigDecimal scale = ratio.multiply(
				hoursPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Uses ratio directly with no stored scale; converting 2 to Identity gives
	 * 8336363650.881159168, unchanged.
	 */
	public static class Ratio extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide( ratio, 30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue.multiply( ratio);
		}
	}

	/**
	 * The scale is secondsPerDay alone; converting 1 from Second to Minute computes 86400 / 1440 =
	 * 60, padded with 30 zero decimals.
	 */
	public static class Second extends VolumeUnit {

		private final BigDecimal scale = secondsPerDay;

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 1440, converting 1 to Hour gives 1440 / 24 = 60, and converting 1 to Second gives
	 * 1440 / 86400, rounded to 0.016666…667.
	 */
	public static class Minute extends VolumeUnit {

		private final BigDecimal scale = minutesPerDay;

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 24, converting 1 to Second is 24 / 86400, rounded half-up to 0.000277…778 at 30
	 * places.
	 */
	public static class Hour extends VolumeUnit {
		private final BigDecimal scale = hoursPerDay;

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Both directions return the argument itself, so no 30-place rescaling happens on either leg.
	 */
	public static class Identity extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue;
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue;
		}
	}

	/**
	 * The scale is 0.001 × 86400 = 86.400, so multiplyByScale(5) returns 432.000.
	 */
	public static class MilliSecond extends VolumeUnit {

		private final BigDecimal scale = milli.multiply(
				secondsPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 1.440, converting 1 to Milli gives 1.440 / 0.001 = 1440.
	 */
	public static class MilliMinute extends VolumeUnit {

		private final BigDecimal scale = milli.multiply(
				minutesPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 0.024, converting 1 to MilliMinute gives 0.024 / 1.440, rounded to 0.016666…667.
	 */
	public static class MilliHour extends VolumeUnit {

		private final BigDecimal scale = milli.multiply(
				hoursPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Uses milli directly, so 1 GallonUs converted here is 0.003785411784 / 0.001 = 3.785411784,
	 * padded to 30 decimals.
	 */
	public static class Milli extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(milli,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue.multiply( milli);
		}
	}

	/**
	 * The scale is the integer 86400000000000; BigDecimal grows digits instead of overflowing, so
	 * large inputs stay exact.
	 */
	public static class GigaSecond extends VolumeUnit {

		private final BigDecimal scale = giga.multiply(
				secondsPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 1440000000000, converting 1 to GigaHour is 1440000000000 / 24000000000 = 60.
	 */
	public static class GigaMinute extends VolumeUnit {

		private final BigDecimal scale = giga.multiply(
				minutesPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 24000000000, dividing a base of 1 gives about 4.17E-11, rounded at the 30th
	 * decimal.
	 */
	public static class GigaHour extends VolumeUnit {

		private final BigDecimal scale = giga.multiply(
				hoursPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Uses giga directly: 3 becomes the base value 3000000000, which Milli turns into
	 * 3000000000000.
	 */
	public static class Giga extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(giga,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue.multiply( giga);
		}
	}

	/**
	 * The scale is 0.000016387064 × 86400 = 1.415842329600, keeping the twelve decimals of
	 * cubicInch.
	 */
	public static class CubicInchSecond extends VolumeUnit {

		private final BigDecimal scale = cubicInch.multiply(
				secondsPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 0.023597372160, 60 of CubicInchSecond becomes 60 × 1.4158423296 / 0.02359737216 =
	 * 3600 here.
	 */
	public static class CubicInchMinute extends VolumeUnit {

		private final BigDecimal scale = cubicInch.multiply(
				minutesPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 0.000393289536, converting 1 to CubicInch gives 0.000393289536 / 0.000016387064 =
	 * 24.
	 */
	public static class CubicInchHour extends VolumeUnit {

		private final BigDecimal scale = cubicInch.multiply(
				hoursPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Uses cubicInch directly, and its twelve decimals carry into every base value: 2 becomes
	 * 0.000032774128.
	 */
	public static class CubicInch extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(cubicInch,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue.multiply( cubicInch);
		}
	}

	/**
	 * The scale is 0.00454609 × 86400 = 392.78217600, so converting 1 to GallonUk gives 86400.
	 */
	public static class GallonUkSecond extends VolumeUnit {

		private final BigDecimal scale = gallonUk.multiply(
				secondsPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 6.54636960, multiplyByScale(10) returns 65.46369600.
	 */
	public static class GallonUkMinute extends VolumeUnit {

		private final BigDecimal scale = gallonUk.multiply(
				minutesPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 0.10910616, converting 1 to GallonUkMinute gives 0.10910616 / 6.5463696, rounded
	 * to 0.016666…667.
	 */
	public static class GallonUkHour extends VolumeUnit {

		private final BigDecimal scale = gallonUk.multiply(
				hoursPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Uses gallonUk directly; converting 1 to GallonUs gives 0.00454609 / 0.003785411784, a
	 * non-terminating quotient that is rounded half-up at the 30th place.
	 */
	public static class GallonUk extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(gallonUk,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue.multiply( gallonUk);
		}
	}

	/**
	 * The scale is 0.003785411784 × 86400 = 327.059578137600.
	 */
	public static class GallonUsSecond extends VolumeUnit {

		private final BigDecimal scale = gallonUs.multiply(
				secondsPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 5.450992968960, 2 of this unit is 10.901985937920 at the base.
	 */
	public static class GallonUsMinute extends VolumeUnit {

		private final BigDecimal scale = gallonUs.multiply(
				minutesPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 0.090849882816, converting 1 to GallonUsSecond gives 0.090849882816 /
	 * 327.0595781376, rounded to 0.000277…778.
	 */
	public static class GallonUsHour extends VolumeUnit {

		private final BigDecimal scale = gallonUs.multiply(
				hoursPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Uses gallonUs directly, so 1 becomes the base value 0.003785411784 exactly, because
	 * multiplication never rounds.
	 */
	public static class GallonUs extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(gallonUs,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue.multiply( gallonUs);
		}
	}

	/**
	 * The scale is 0.028316846592 × 86400 = 2446.575545548800.
	 */
	public static class CubicFootSecond extends VolumeUnit {

		private final BigDecimal scale = cubicFoot.multiply(
				secondsPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 40.776259092480, converting 1 to CubicFootHour gives 40.77625909248 /
	 * 0.679604318208 = 60.
	 */
	public static class CubicFootMinute extends VolumeUnit {

		private final BigDecimal scale = cubicFoot.multiply(
				minutesPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Scale 0.679604318208; a zero input leaves 0E-30 after the division, which VolumeConverter
	 * replaces with plain BigDecimal.ZERO.
	 */
	public static class CubicFootHour extends VolumeUnit {

		private final BigDecimal scale = cubicFoot.multiply(
				hoursPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Uses cubicFoot directly; converting 1 to CubicInch gives 0.028316846592 / 0.000016387064 =
	 * 1728.
	 */
	public static class CubicFoot extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(cubicFoot,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue.multiply( cubicFoot);
		}
	}

	/**
	 * The scale is 0.000001 × 86400 = 0.086400, which keeps six decimals.
	 */
	public static class MicroSecond extends VolumeUnit {

		private final BigDecimal scale = micro.multiply(
				secondsPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 0.001440, converting 1 to MilliMinute gives 0.00144 / 1.44 = 0.001.
	 */
	public static class MicroMinute extends VolumeUnit {

		private final BigDecimal scale = micro.multiply(
				minutesPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * With scale 0.000024, converting 1 to Micro gives 0.000024 / 0.000001 = 24.
	 */
	public static class MicroHour extends VolumeUnit {

		private final BigDecimal scale = micro.multiply(
				hoursPerDay);

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(scale,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal value) {
			return value.multiply( scale);
		}
	}

	/**
	 * Uses micro directly, so 1000 becomes the base value 0.001000, which Milli turns into 1.
	 */
	public static class Micro extends VolumeUnit {

		@Override
		public BigDecimal divideByScale(BigDecimal scaledValue) {
			return scaledValue.divide(micro,
					30, RoundingMode.HALF_UP);
		}

		@Override
		public BigDecimal multiplyByScale(BigDecimal baseValue) {
			return baseValue.multiply( micro);
		}
	}
}
