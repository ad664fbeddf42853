/*
 * Package-private abstract base whose resolveClock ignores all four of its arguments and returns
 * null. Its three private fields are declared but never assigned in this class.
 */
package casio.calculator.ui.fragment;

import java.math.BigInteger;
import java.security.AlgorithmConstraints;
import java.security.PrivilegedExceptionAction;
import java.time.Clock;

abstract class ClockHelperBase {
    private AlgorithmConstraints constraints;
    private PrivilegedExceptionAction action;
    protected Clock resolveClock(RuntimeException runtimeError, StringIndexOutOfBoundsException indexError, Byte value, BigInteger number)
    {
        return null;
    }
    private Enum kind;
}
