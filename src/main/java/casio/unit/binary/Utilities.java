/*
 * Its two helpers, lastFailure and resolve, each return null whatever arguments they are given.
 */
package casio.unit.binary;

import casio.calculator.dialogs.InputDialog;

import java.security.KeyStore;
import java.security.PrivilegedActionException;

public class Utilities {
    final PrivilegedActionException lastFailure() {return null;}

    private StrictMath resolve(AutoCloseable closeable, KeyStore store, InputDialog dialog, Exception error) {return null;}
}
