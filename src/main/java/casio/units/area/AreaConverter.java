package casio.units.area;

import casio.units2.DecimalUtils;
import casio.units2.UnitBase;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Converts between area units. All units are linked through square meter as the base unit.
 */
public abstract class AreaConverter extends UnitBase {

    /**
     * Converter for square meter units.
     */
    public static class SquareMeter extends AreaConverter {
        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            // Square meter is the base unit, so both directions return the same object with its
            // scale untouched.
            return b1;
        }
        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1;
        }
    }

    /**
     * Converter for are units (100 square meters).
     */
    public static class Are extends AreaConverter {
        private final int exponent = 2;

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            // The product is exact, for example 3 a × 100 = 300 m².
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.multiply(factor);
        }
        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            // Rounds HALF_UP to 30 places, so 150 m² comes back as 1.5 are at scale 30.
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for rood units.
     */
    public static class Rood extends AreaConverter {
        /**
         * This is a quarter of the acre factor: 4046.8564224 / 4 = 1011.7141056 m².
         */
        private final BigDecimal factor = new BigDecimal("1011.7141056");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for hectare units (10^4 square meters).
     */
    public static class Hectare extends AreaConverter {
        private final int exponent = 4;

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            // 2.5 ha × 10^4 = 25000.0 m², with no rounding.
            return b1.multiply(factor);
        }
        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square kilometer units (10^6 square meters).
     */
    public static class SquareKilometer extends AreaConverter {
        private final int exponent = 6;

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.multiply(factor);
        }
        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            // Tiny inputs can round to zero at scale 30. For example, 10^-25 m² / 10^6 = 10^-31
            // becomes 0, and AreaMath then returns plain ZERO.
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square foot units.
     */
    public static class SquareFoot extends AreaConverter {
        /**
         * This is 0.3048² m². HundredSquareFeet uses 100 times this value.
         */
        private final BigDecimal factor = new BigDecimal("0.09290304");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square centimeter units (10^4 per square meter).
     */
    public static class SquareCentimeter extends AreaConverter {
        /**
         * This unit is smaller than the base unit, so the directions swap: fromBase4 multiplies
         * exactly and toBase4 divides to 30 places. Example: 5 cm² is 0.0005 m², returned at scale
         * 30.
         */
        private final int exponent = 4;

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square millimeter units (10^6 per square meter).
     */
    public static class SquareMillimeter extends AreaConverter {
        /**
         * As with square centimeter, toBase4 divides and fromBase4 multiplies, because 1 mm² is
         * 10^-6 m².
         */
        private final int exponent = 6;
        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.multiply(factor);
        }
    }

    /**
     * Converter for acre units.
     */
    public static class Acre extends AreaConverter {
        /**
         * SquareChain uses a tenth of this value and Rood a quarter.
         */
        private final BigDecimal factor = new BigDecimal("4046.8564224");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for units of 100 square feet.
     */
    public static class HundredSquareFeet extends AreaConverter {
        private final BigDecimal factor = new BigDecimal("9.290304");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square yard units.
     */
    public static class SquareYard extends AreaConverter {
        /**
         * 0.9144² = 0.83612736.
         */
        private final BigDecimal factor = new BigDecimal("0.83612736");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square mile units.
     */
    public static class SquareMile extends AreaConverter {
        /**
         * 1609.344² = 2589988.110336.
         */
        private final BigDecimal factor = new BigDecimal("2589988.110336");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square mil units.
     */
    public static class SquareMil extends AreaConverter {
        /**
         * 0.0000254² = 6.4516E-10. fromBase4 divides by this value, so 1 m² becomes about 1.55 ×
         * 10^9 square mils.
         */
        private final BigDecimal factor = new BigDecimal("0.00000000064516");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square chain units.
     */
    public static class SquareChain extends AreaConverter {
        private final BigDecimal factor = new BigDecimal("404.68564224");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square rod units.
     */
    public static class SquareRod extends AreaConverter {
        /**
         * 5.0292² = 25.29285264.
         */
        private final BigDecimal factor = new BigDecimal("25.29285264");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for circular inch units (area of a circle one inch across).
     */
    public static class CircularInch extends AreaConverter {
        /**
         * divide(BigDecimal) without a MathContext is exact and throws ArithmeticException if the
         * quotient does not terminate. Here 0.00064516 / 4 = 0.00016129 terminates. Multiplying by
         * the double Math.PI then gives about 5.0671E-4 m² with a long scale.
         */
        private final BigDecimal factor = new BigDecimal("0.00064516").divide(new BigDecimal(4)).multiply(new BigDecimal(Math.PI));
        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }
        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            // The long scale of the factor does not affect the result, which stays at scale 30.
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square inch units.
     */
    public static class SquareInch extends AreaConverter {
        private final BigDecimal factor = new BigDecimal("0.00064516");

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            return b1.multiply(factor);
        }

        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for decare units (1000 square meters).
     */
    public static class Decare extends AreaConverter {
        private final int exponent = 3;

        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.multiply(factor);
        }
        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converter for square decimeter units (100 per square meter).
     */
    public static class SquareDecimeter extends AreaConverter {
        /**
         * The directions swap here as well, because 1 dm² is 10^-2 m².
         */
        private final int exponent = 2;
        @Override
        public BigDecimal fromBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.multiply(factor);
        }
        @Override
        public BigDecimal toBase4(BigDecimal b1) {
            BigDecimal factor = BigDecimal.TEN.pow(exponent);
            return b1.divide(factor, 30, RoundingMode.HALF_UP);
        }
    }

    /**
     * Converts a value from the base unit (square meter) to this unit.
     *
     * @param value The value in square meters.
     * @return The value in this unit.
     */
    public abstract BigDecimal fromBase4(BigDecimal value);

    /**
     * Converts a value from this unit to the base unit (square meter).
     *
     * @param value The value in this unit.
     * @return The value in square meters.
     */
    public abstract BigDecimal toBase4(BigDecimal value);

    /**
     * Converts this value to another unit.
     *
     * @param value      The value in this unit.
     * @param targetUnit The target unit.
     * @return The value in the target unit.
     */
    @Override
    public BigDecimal convertTo(BigDecimal value, UnitBase targetUnit) {
        // The cast throws ClassCastException when targetUnit is not an area unit.
        return AreaMath.convertArea(value, this, (AreaConverter) targetUnit);
    }

    /**
     * Checks if a string represents a valid numeric area value.
     *
     * @param input The input string.
     * @return True if the string is a valid number, false otherwise.
     */
    @Override
    public boolean accepts(String input) {
        // Acceptance depends only on DecimalUtils.isNumeric. The unit adds no range check of its
        // own.
        return DecimalUtils.isNumeric(input);
    }

}
