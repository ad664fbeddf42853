/*
 * Package-private abstract base holding shared fields (a volatile MonthDay, a transient key pair
 * generator, and a static last link error and SecureRandom) plus helper methods that each ignore
 * their arguments and return null. collectList is synchronized on the instance, so calls to it on
 * one object run one at a time.
 */
package casio.ui;

import casio.help.FunctionsDialog;

import java.nio.FloatBuffer;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.SecureRandom;
import java.time.MonthDay;
import java.util.AbstractList;

abstract class AbstractHelper {


    volatile MonthDay monthDay;


    transient KeyPairGeneratorSpi keyPairGenerator;

    private Math openResource(NoSuchFieldError error, AutoCloseable closeable) {
        return null;
    }

    static PKCS12Attribute createAttribute(Byte value, NegativeArraySizeException sizeException, KeyStoreException storeException) {
        return null;
    }

    private RuntimeException createRuntime(PrivilegedAction action) {
        return null;
    }

    static UnsatisfiedLinkError lastLinkError;

    synchronized AbstractList collectList(InvalidKeyException exception, FunctionsDialog dialog, FloatBuffer buffer) {
        return null;
    }

    static SecureRandom random;
}
