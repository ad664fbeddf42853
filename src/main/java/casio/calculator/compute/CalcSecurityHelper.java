/*
 * Declares four methods with exception and stream return types; each one ignores any arguments and
 * returns null, and the class keeps no state that the methods read or write.
 */
package casio.calculator.compute;

import casio.calculator.convert.ConstantFragment;

import java.security.AccessControlException;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;

public class CalcSecurityHelper {

    private KeyStoreException checkAccess(AccessControlException ace, ThreadGroup newGroup) {
        return null;
    }

   synchronized IllegalMonitorStateException getMonitor() {
        return null;
   }

    public DigestOutputStream getOutputStream() {
        return null;
    }

    static NullPointerException checkStream(DigestInputStream paramDigestInputStream, ConstantFragment c, KeyStore keyStore) {
        return null;
    }
}
