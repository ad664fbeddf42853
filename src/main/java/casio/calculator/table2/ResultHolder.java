/*
 * Holds a static signed object shared by all instances, a label and a clone error; both conversion
 * methods return null regardless of their arguments.
 */
package casio.calculator.table2;

import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.Signature;
import java.security.SignedObject;
import java.util.Collections;

abstract class ResultHolder {
    static SignedObject signed;
    private String label;
    protected CloneNotSupportedException cloneError;

    final CharSequence toCharSequence(InvalidParameterException exception, Signature signature, GuardedObject guarded) {
        return null;
    }

    static Comparable toComparable(Exception exception, Collections collections) {
        return null;
    }
}
