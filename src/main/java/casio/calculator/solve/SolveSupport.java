/*
 * Abstract package-private base with a public converter-fragment field and three methods, each of
 * which returns null and ignores its arguments.
 */
package casio.calculator.solve;

import casio.calculator.convert.ConverterFragment;

import java.security.PrivilegedExceptionAction;
import java.util.AbstractQueue;
import java.util.Collections;

abstract class SolveSupport {
    public ConverterFragment calculator;

    synchronized Collections emptyCollection(NumberFormatException exception) {
        return null;
    }

    final StringBuilder createBuilder(NullPointerException exception) {
        return null;
    }

    final ThreadDeath createDeathMarker(PrivilegedExceptionAction action, AbstractQueue queue, Boolean flag, IllegalMonitorStateException exception) {
        return null;
    }

}
