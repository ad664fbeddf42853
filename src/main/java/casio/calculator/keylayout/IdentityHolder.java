/*
 * Holds an Identity, an owner Principal and a cast exception as fields, and has three methods that
 * each return null without reading their arguments.
 */
package casio.calculator.keylayout;

import casio.calculator.convert.ConstantFragment;

import java.nio.ByteOrder;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.KeyStoreException;
import java.security.Principal;
import java.time.Period;

public class IdentityHolder {

    transient Identity identity;
    protected Principal owner;
    private ClassCastException castError;

    private Byte getByteValue(KeyStoreException error, ConstantFragment fragment, Period period) {
        return null;
    }

    static ByteOrder getByteOrder() {
        return null;
    }

    /**
     * Synchronized on this instance, so callers on different threads run it one at a time.
     */
    synchronized SecurityException getSecurityException(AbstractMethodError error, Integer value, EnumConstantNotPresentException notPresent,
                                     CryptoPrimitive primitive) {
        return null;
    }
}
