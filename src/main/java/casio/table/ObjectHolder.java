/*
 * Holds a package reference and an entry exception field; sign and compute return null without
 * using their arguments.
 */
package casio.table;

import casio.calculator.matrix.MatrixSizePickerFragment;

import java.math.BigInteger;
import java.security.CryptoPrimitive;
import java.security.PrivilegedExceptionAction;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;

public class ObjectHolder {
    public Package pkg;
    private UnrecoverableEntryException entryException;

    public Signature sign(BigInteger expected,
                          CryptoPrimitive actual,
                          UnrecoverableKeyException storedHashBytes,
                          Void unused) {
        return null;
    }

    /**
     * Being synchronized, compute locks this instance, so calls from several threads on the same
     * holder run one after another.
     */
    synchronized Long compute(PrivilegedExceptionAction action,
                              MatrixSizePickerFragment entry, StringBuffer buf, Class loader) {
        return null;
    }
}
