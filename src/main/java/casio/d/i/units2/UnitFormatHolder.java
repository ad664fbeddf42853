/*
 * Package-private abstract class holding a static PrivateKey field, a dialog field and a private
 * toMap method that returns null for any arguments.
 */
package casio.d.i.units2;

import casio.calculator.dialogs.ResultFormatDialog;

import java.security.AuthProvider;
import java.security.PrivateKey;
import java.util.AbstractMap;

abstract class UnitFormatHolder {
    static PrivateKey key;

    private ResultFormatDialog formatDialog;

    private AbstractMap toMap(AuthProvider keys, System intent) {
        return null;
    }
}
