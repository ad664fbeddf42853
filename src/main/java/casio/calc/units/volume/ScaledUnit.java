/*
 * Defines units as linear scales against one shared base quantity: toBase2 multiplies an amount by
 * the unit's factor, fromBase2 divides by it, and convertTo chains the two through
 * Converter.convert with this unit as the source. Each scaled subclass holds one immutable
 * BigDecimal factor saying how many base units one of its units equals, while IdentityUnit is the
 * base itself. Multiplication is exact, but division is rounded HALF_UP to 30 decimal places, so
 * converted values carry scale 30 with trailing zeros and may differ in the last place after a
 * round trip. Because BigDecimal.equals also compares scale, compare results with compareTo.
 * accepts defers to DecimalUtils.isNumeric.
 */
package casio.calc.units.volume;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;
import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ScaledUnit extends UnitBase {

    /**
     * Maps an amount in this unit to the shared base; Converter.convert calls it on the source
     * unit before calling fromBase2 on the target.
     */
    public abstract BigDecimal toBase2(BigDecimal input);

    /**
     * Inverse of toBase2; each implementation picks the scale of its result, which is fixed at 30
     * in the scaled subclasses.
     */
    public abstract BigDecimal fromBase2(BigDecimal input);

    @Override
    public boolean accepts(String query) {
        // The decision rests only on DecimalUtils.isNumeric, so every ScaledUnit accepts exactly
        // the same queries.
        return DecimalUtils.isNumeric(query);
    }

    @Override
    public BigDecimal convertTo(BigDecimal num, UnitBase unit) {
        // The cast comes before any arithmetic, so a target that is not a ScaledUnit throws
        // ClassCastException and a null input throws NullPointerException inside toBase2.
        return Converter.convert(num, this, (ScaledUnit) unit);
    }

    /**
     * Both directions return the same BigDecimal reference with no rounding and no scale change,
     * so converting x from IdentityUnit to IdentityUnit gives back x itself unless x is a zero.
     */
    public static class IdentityUnit extends ScaledUnit {

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input;
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input;
        }
    }

    public static class ScaleGiga1 extends ScaledUnit {

        /**
         * Built from a string, so the factor holds the exact decimal digits written, and each unit
         * object gets its own instance.
         */
        private final BigDecimal factor
                = new BigDecimal("1000000000");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            // One unit is 1000000000 base units, so toBase2(3) is exactly 3000000000.
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            // Dividing by 1000000000 only moves the point nine places, which is exact for inputs
            // with up to 21 decimals; 1E-22 becomes 1E-31, rounds to 0E-30, and Converter then
            // returns BigDecimal.ZERO.
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * toBase2(4) gives 0.000020, keeping scale 6 because multiply adds the operand scales;
     * fromBase2(0.00001) gives 2 at scale 30.
     */
    public static class ScaleMicro5 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.000005");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Its factor has 26 decimal places, so toBase2 of an integer has scale 26: toBase2(2) is
     * 0.00001183877604166666666666.
     */
    public static class ScaleMicro59 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00000591938802083333333333");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    public static class ScaleMicro15 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.000015");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        /**
         * fromBase2(1) is 66666. followed by 29 sixes and a final 7, since the sixes continuing
         * past the 30th decimal make HALF_UP round up.
         */
        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            // The fixed scale keeps divide from throwing ArithmeticException on a non-terminating
            // quotient like this one, which divide without a scale would do.
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Sixty-four of these convert to exactly one ScaleMilli1136, because 64 × 0.0000177581640625 =
     * 0.0011365225; convert returns 64 at scale 30 in the other direction.
     */
    public static class ScaleMicro177 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.0000177581640625");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * convert(4, ScaleMilli1136, ScaleMilli4546) returns 1 at scale 30, because toBase2(4) is
     * 0.0045460900, equal in value to the ScaleMilli4546 factor.
     */
    public static class ScaleMilli1136 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.0011365225");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Two of these equal one ScaleMilli1136: toBase2(2) gives 0.00113652250, the same value as
     * that factor with one extra trailing zero.
     */
    public static class ScaleMicro568 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00056826125");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Its factor is exactly twice ScaleMilli4546's, so converting 1 of these to ScaleMilli4546
     * gives 2 at scale 30.
     */
    public static class ScaleMilli9092 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00909218");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * With a factor this small, fromBase2 quotients get large: fromBase2(1) is over 16 million and
     * still carries 30 rounded decimals.
     */
    public static class ScaleNano59 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00000005919388020833333333");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Shares the factor 0.000001 with ScaleMicroUnit, so converting between the two returns the
     * input's value at scale 30, not the input object.
     */
    public static class ScaleMicro1 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.000001");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Dividing by 0.00001 moves the point five places right, which is exact for any input with at
     * most 35 decimals: fromBase2(0.00003) gives 3 at scale 30.
     */
    public static class ScaleMicro10 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00001");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * toBase2(25) gives 0.0025 with scale 4, and fromBase2 of that returns 25 followed by 30 zero
     * decimals.
     */
    public static class ScaleMicro100 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.0001");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Same factor as ScaleMilliUnit; fromBase2(0.5) gives 500 at scale 30 for either class.
     */
    public static class ScaleMilli extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.001");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converting 2 ScaleDeci to this unit runs 2 × 0.1 = 0.2 into base, then 0.2 / 0.01 = 20 at
     * scale 30.
     */
    public static class ScaleCenti extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.01");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * toBase2 adds one decimal of scale to the input: toBase2(1.5) is 0.15, and toBase2(10) is
     * 1.0.
     */
    public static class ScaleDeci extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.1");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Eight of these equal one ScaleMilli1136 (8 × 0.0001420653125 = 0.0011365225), and five
     * ScaleMicro28 units equal one of these.
     */
    public static class ScaleMicro142 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.0001420653125");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Several other factors are whole multiples of this one (ScaleMilli9092 ×2, ScaleUnit182 ×4,
     * ScaleUnit364 ×8, ImperialBarrel ×36), so those conversions come out as whole numbers at
     * scale 30.
     */
    public static class ScaleMilli4546 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00454609");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Eight UsPint equal one of these (8 × 0.000473176473 = 0.003785411784), and OilBarrel's
     * factor is 42 times this one.
     */
    public static class ScaleMilli3785 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.003785411784");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Sixteen UsFluidOunce convert to exactly 1 of this unit, since 16 × 0.0000295735295625 =
     * 0.000473176473.
     */
    public static class UsPint extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.000473176473");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * toBase2(2) gives 0.00880976754172 exactly; as in every scaled subclass, only fromBase2
     * rounds, at the 30th decimal.
     */
    public static class ScaleMilli4405 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00440488377086");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * fromBase2(0.000473176473) returns 16 at scale 30, the reverse of the UsPint relation.
     */
    public static class UsFluidOunce extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.0000295735295625");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Its factor equals 36 × 0.00454609, so convert(1, ImperialBarrel, ScaleMilli4546) returns 36
     * at scale 30.
     */
    public static class ImperialBarrel extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.16365924");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * The factor has 26 decimals, so toBase2 of a value with scale s has scale s + 26, while
     * fromBase2(1) is above 840000 and rounded at the 30th decimal.
     */
    public static class ScaleMicro1183 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00000118387760416666666666");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Same factor as ScaleMicro1, so both classes give identical numbers in either direction.
     */
    public static class ScaleMicroUnit extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.000001");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Same factor as ScaleMilli; fromBase2(1) gives 1000 at scale 30 for either class.
     */
    public static class ScaleMilliUnit extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.001");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * 1728 of these equal one CubicFoot, since 1728 × 0.000016387064 = 0.028316846592.
     */
    public static class ScaleMicro16387 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.000016387064");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * ScaleFactor764's factor is 27 times this one, so 27 CubicFoot convert to exactly 1 of it.
     */
    public static class CubicFoot extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.028316846592");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Twice ScaleUnit182's factor and eight times ScaleMilli4546's, so conversions to either come
     * out as whole numbers.
     */
    public static class ScaleUnit364 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.03636872");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Its factor is 2 × 0.00909218, so convert(1, ScaleUnit182, ScaleMilli9092) returns 2 at scale
     * 30.
     */
    public static class ScaleUnit182 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.01818436");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * fromBase2(0.000001) gives 20, since 0.000001 / 0.00000005 divides evenly; toBase2 adds 8 to
     * the input's scale.
     */
    public static class ScaleNano50 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00000005");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * A 24-decimal factor: toBase2(10) gives 0.000000986564670138888880 with scale 24.
     */
    public static class ScaleNano98 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.000000098656467013888888");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * fromBase2(0.001) returns 4 at scale 30, as 0.001 / 0.00025 divides evenly.
     */
    public static class ScaleMicro250 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.00025");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Its factor is 42 × 0.003785411784, so convert(1, OilBarrel, ScaleMilli3785) gives 42 at
     * scale 30.
     */
    public static class OilBarrel extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.158987294928");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Eight ScaleMicro3551 units equal one of these, and five of these equal one ScaleMicro142.
     */
    public static class ScaleMicro28 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.0000284130625");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * toBase2(8) gives 0.0000284130625000, equal in value to the ScaleMicro28 factor.
     */
    public static class ScaleMicro3551 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.0000035516328125");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * fromBase2 moves the point nine places right, which is exact for any input with at most 39
     * decimal places.
     */
    public static class ScaleNano1 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.000000001");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * ScaleFactor4168's factor is exactly 5451776000 times this one, so that conversion yields a
     * whole number at scale 30.
     */
    public static class ScaleFactor764 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("0.764554857984");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * fromBase2(1) is about 2.4E-10, so its first significant digit falls at the 10th decimal and
     * only 21 digits survive the 30-place rounding; inputs below about 2E-21 round to zero, which
     * Converter turns into BigDecimal.ZERO.
     */
    public static class ScaleFactor4168 extends ScaledUnit {

        private final BigDecimal factor
                = new BigDecimal("4168181825.440579584");

        @Override
        public BigDecimal toBase2(BigDecimal input) {
            return input.multiply(factor);
        }

        @Override
        public BigDecimal fromBase2(BigDecimal input) {
            return input.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }
}
