package casio.format;

/**
 * Number formats for decimal results: as computed (NORMAL), a fixed number of decimals (FIXED),
 * scientific (SCI), engineering with powers of ten in steps of three (ENG) and engineering with SI
 * prefixes (ENG_SI). The names are saved in the settings.
 */
public enum DisplayMode {
    NORMAL,
    FIXED,
    SCI,
    ENG,
    ENG_SI;

    /**
     * Every format but NORMAL takes a number of digits.
     */
    public boolean supportsPrecision() {
        return this != NORMAL;
    }
}
