package casio.engine.core.number;

/**
 * The number base of the base-N mode. The names are saved in the settings.
 */
public enum Radix {
    BINARY(2),
    OCTAL(8),
    DECIMAL(10),
    HEXADECIMAL(16);

    private final int base;

    Radix(int base) {
        this.base = base;
    }

    public int getBase() {
        return base;
    }

    /**
     * True when c is a digit of this base, so 2 is refused in BINARY and A is accepted only in
     * HEXADECIMAL.
     */
    public boolean accepts(char c) {
        return Character.digit(c, base) >= 0;
    }
}
