package casio.evaluator.config.output;

/**
 * Word sizes of the base-N mode.
 */
public class BitSettings {

    private BitSettings() {
    }

    /**
     * The number of bits integers are wrapped to. The names are saved in the settings; the text
     * form is the number of bits.
     */
    public enum BitSize {
        BIT_8(8),
        BIT_16(16),
        BIT_32(32),
        BIT_64(64);

        private final int bits;

        BitSize(int bits) {
            this.bits = bits;
        }

        public int getBits() {
            return bits;
        }

        @Override
        public String toString() {
            return String.valueOf(bits);
        }
    }
}
