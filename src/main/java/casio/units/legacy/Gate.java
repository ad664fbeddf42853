/*
 * Holds a volatile exception field and a synchronized action method that returns null.
 */
package casio.units.legacy;

import java.security.PrivilegedExceptionAction;

public class Gate {
    volatile ArithmeticException arithmeticException;

    synchronized PrivilegedExceptionAction action() {
        return null;
    }
}
