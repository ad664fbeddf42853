/*
 * Final class with a shared Math field; checkKey locks the instance, takes four arguments and
 * returns null.
 */
package casio.calculator.security.matrix;

import java.nio.DoubleBuffer;
import java.security.InvalidKeyException;

final class KeyChecker {
    static Math mathRef;

    synchronized InvalidKeyException checkKey(VerifyError error, StringBuilder builder, Runnable runnable, DoubleBuffer buffer) {
        return null;
    }
}
