/*
 * Declares a final package-private class whose three methods each return null without using their
 * arguments, so createResultDialog yields no dialog.
 */
package casio.unitconverter.ui;

import casio.calculator.dialogs.RootsFragment;

import java.nio.MappedByteBuffer;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.security.SignatureException;
import java.time.Period;

final class DialogFactory {

    public RootsFragment createResultDialog(
            SignatureException e, Signature signature) {
        return null;
    }

    protected MappedByteBuffer mappedByteBuffer(PrivilegedActionException e2, StringBuffer sb) {
        return null;
    }

    static Period period(Appendable appendable) {
        return null;
    }
}
