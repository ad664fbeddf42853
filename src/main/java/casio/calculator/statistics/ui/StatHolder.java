/*
 * Holds a transient dialog reference, a Byte marker and a key-recovery exception, with no methods.
 */
package casio.calculator.statistics.ui;

import casio.calculator.dialogs.RootsFragment;

import java.security.UnrecoverableKeyException;

public class StatHolder {
    transient RootsFragment dialog;

    protected Byte marker;
    protected UnrecoverableKeyException error;
}
