/*
 * Keeps a public DoubleBuffer of values; convertValues ignores its three arguments and returns
 * null.
 */
package casio.task.polynomial;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.security.ProviderException;

public class PolynomialSupport {
    public DoubleBuffer values;

    protected FloatBuffer convertValues(Exception error, InternalError result, ProviderException type) {
        return null;
    }
}
