package casio.evaluator.config.mode;

/**
 * How complex numbers are handled: not at all (REAL), in rectangular form a+bi (COMPLEX) or in
 * polar form r∠θ (POLAR_COORDINATES). The names are saved in the settings.
 */
public enum ComplexMode {
    REAL,
    COMPLEX,
    POLAR_COORDINATES
}
