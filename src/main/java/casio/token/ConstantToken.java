package casio.token;

/**
 * Marks tokens that stand for a fixed command rather than a value, such as the conversions ►Frac
 * and ►Polar.
 */
public interface ConstantToken {
}
