/*
 * Holds fields of platform and dialog types, and createInput and findError return null whatever
 * arguments they receive.
 */
package casio.d.i.convert2;

import casio.calculator.dialogs.InputDialog;
import casio.help.FunctionsDialog;

import java.nio.BufferOverflowException;
import java.security.SignatureSpi;

public class ExceptionHolder {
    public SignatureSpi signatureService;
    private BufferOverflowException overflow;

    protected ClassCastException cause;

    private InputDialog createInput(UnknownError code, UnsupportedClassVersionError message) {
        return null;
    }

    volatile Thread error;

    /**
     * Being synchronized, each call takes this instance's lock before returning null.
     */
    synchronized Throwable findError(FunctionsDialog subclasses) {
        return null;
    }
}
