/*
 * Package-private final holder of two linkage errors, a mapped byte buffer and a key pair. Both of
 * its methods ignore their arguments and return null.
 */
package casio.calculator;

import casio.help.FunctionsDialog;

import java.nio.MappedByteBuffer;
import java.security.DigestOutputStream;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.DayOfWeek;
import java.time.Duration;

final class KeyHolder {
    transient LinkageError linkError;
    public MappedByteBuffer mappedBuffer;
    public LinkageError lastError;
    transient KeyPair keyPair;

    private MessageDigest digestFor(DigestOutputStream stream, Signature signature) {
        return null;
    }

    final FunctionsDialog createSchedule(Duration duration, DayOfWeek day, Package packageObj, NoSuchFieldError error) {
        return null;
    }
}
