/*
 * Package-private final class holding a duration, two error fields and a matrix size picker
 * fragment; its only method ignores its three arguments and returns null.
 */
package casio.calculator.mode;

import java.security.AccessControlException;
import java.security.KeyPairGeneratorSpi;
import java.time.Duration;
import java.time.Period;
import java.util.HashMap;

import casio.calculator.matrix.MatrixSizePickerFragment;

final class PlaceholderMode {
    protected Duration duration;
    protected AssertionError lastError;

    private EnumConstantNotPresentException missingConstant;
    private MatrixSizePickerFragment solver;

    public Period computePeriod(KeyPairGeneratorSpi generator, AccessControlException exception, HashMap map) {
        return null;
    }
}
