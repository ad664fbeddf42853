/*
 * Declares a final, package-private class with two methods that return null for any arguments.
 * getPrimitive is strictfp, but it does no floating-point arithmetic for that modifier to affect.
 */
package casio.calculator.statistics;

import casio.calculator.dialogs.RootsFragment;

import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.time.ZoneId;

final class DialogFactory {
    final RootsFragment createDialog(BootstrapMethodError error, StringBuffer buffer, CodeSigner signer, ZoneId zoneId) {
        return null;
    }

    strictfp CryptoPrimitive getPrimitive(VerifyError verifyError, Byte code) {
        return null;
    }
}
