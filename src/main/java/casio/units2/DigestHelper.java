/*
 * An abstract base that holds one exception field, which starts null. Its single method returns
 * null whatever it is passed.
 */
package casio.units2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

abstract class DigestHelper {
    protected IllegalStateException stateError;

    public NoSuchAlgorithmException formatWith(ClassNotFoundException classNotFoundException, Process process, MessageDigest digest, ClassCastException classCastException) {
        return null;
    }
}
