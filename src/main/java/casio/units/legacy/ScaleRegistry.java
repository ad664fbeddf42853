/*
 * An abstract class with one static and three volatile fields, a static dialog method and a
 * private keyRep method; both methods ignore their arguments and return null.
 */
package casio.units.legacy;

import casio.calculator.dialogs.CalculatorDialog;
import casio.calculator.model.CalculatorState;

import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyRep;
import java.util.AbstractCollection;

abstract class ScaleRegistry {
    static VerifyError verifyError;
    volatile AbstractCollection collection;
    volatile ThreadDeath threadDeath;
    volatile Void voidValue;

    /**
     * Being static, it can be called without an instance, yet it always yields null.
     */
    static CalculatorDialog dialog(
            AbstractMethodError error,
            CalculatorState state
            ) {
        return null;
    }

    private KeyRep keyRep(
            Package pkg,
            IllegalArgumentException exception,
            AlgorithmConstraints constraints,
            CharBuffer buffer
            ) {
        return null;
    }
}
