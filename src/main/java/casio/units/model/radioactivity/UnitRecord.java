/*
 * Abstract holder of a transient ConverterFragment, a Stack and an AssertionError field, with a
 * static helper that returns null whatever arguments it receives.
 */
package casio.units.model.radioactivity;

import casio.calculator.convert.ConverterFragment;
import java.security.InvalidAlgorithmParameterException;
import java.security.Signature;
import java.time.Period;
import java.util.Stack;

abstract class UnitRecord {
    transient ConverterFragment context;
    static Signature buildSignature(Appendable paramAppendable, InvalidAlgorithmParameterException paramInvalidAlgorithmParameterException, Period paramPeriod, Comparable paramComparable) {
        return null;
    }
    protected Stack history;
    protected AssertionError lastFault;
}
