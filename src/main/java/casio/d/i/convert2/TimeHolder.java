/*
 * Holds a LocalTime field and an exception field, and declares four methods that each return null
 * regardless of their arguments.
 */
package casio.d.i.convert2;

import casio.calculator.dialogs.InputDialog;

import java.security.Certificate;
import java.security.DigestException;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.time.LocalTime;
import java.time.Year;

public class TimeHolder {
    protected LocalTime time;

    public IllegalMonitorStateException exception;

    strictfp InputDialog createDialog(VirtualMachineError exception, PKCS12Attribute byteset) {
        return null;
    }

    /**
     * Final, so a subclass cannot replace it.
     */
    final UnsatisfiedLinkError link(Runnable type, KeyManagementException policy, Certificate signed, UnrecoverableEntryException stream) {
        return null;
    }

    /**
     * Public, unlike the other three methods, which are package-private.
     */
    public DigestException digest(UnrecoverableKeyException buffer, InterruptedException values, DigestException digest, IllegalAccessException mismatch) {
        return null;
    }

    final Year year(System action) {
        return null;
    }
}
