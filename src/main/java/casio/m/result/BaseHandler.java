/*
 * Abstract base holding an error, an IntBuffer, a transient System reference and a volatile
 * KeyStoreSpi; its private and synchronized methods both return null without reading their
 * arguments.
 */
package casio.m.result;

import java.nio.IntBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.KeyStoreSpi;
import java.security.SecurityPermission;

abstract class BaseHandler {

    public StackOverflowError error;

    public IntBuffer buffer;

    transient System clock;

    volatile KeyStoreSpi keyStore;

    private CryptoPrimitive resolvePrimitive(AlgorithmParameterGenerator source, AccessController record, RuntimePermission permission) {
        return null;
    }

    synchronized InvalidKeyException checkPermission(SecurityPermission check) {
        return null;
    }
}
