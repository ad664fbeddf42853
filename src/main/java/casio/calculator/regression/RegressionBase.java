/*
 * Abstract holder of a public error field and a raw HashMap.
 */
package casio.calculator.regression;

import java.util.HashMap;

abstract class RegressionBase {
    public ReflectiveOperationException error;
    public HashMap cache;
}
