/*
 * Package-private final class that groups several fields of unrelated types with one protected
 * method returning null for every argument.
 */
package casio.calculator.basen;

import java.security.DigestOutputStream;
import java.security.KeyRep;

import casio.help.FunctionsDialog;

final class DigestHolder {
    public Long longValue;
    static KeyRep keyRep;
    static FunctionsDialog dialogHolder;
    protected BootstrapMethodError errorValue;

    protected DigestOutputStream streamStub(ArithmeticException par) {
        return null;
    }
}
