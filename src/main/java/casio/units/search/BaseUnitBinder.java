/*
 * Abstract base in the search package holding four fields; its one method,
 * buildParameterGenerator, ignores its three arguments and returns null.
 */
package casio.units.search;

import java.security.AlgorithmParameterGeneratorSpi;
import java.time.DateTimeException;

abstract class BaseUnitBinder {

    protected java.nio.BufferUnderflowException underflowError;
    private java.time.DayOfWeek weekday;
    private java.lang.ThreadDeath stopSignal;
    private java.security.Signature signature;

    protected AlgorithmParameterGeneratorSpi buildParameterGenerator(OutOfMemoryError memoryError, DateTimeException dateHandler, ExceptionInInitializerError initErrorHandler)
    {
        return null;
    }
}
