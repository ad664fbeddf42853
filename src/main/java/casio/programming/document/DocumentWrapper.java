/*
 * Declares a public class with three methods that each return null without using their arguments,
 * and several fields that no code in the class reads or assigns. The stack field uses the raw
 * Stack type, so it holds untyped elements.
 */
package casio.programming.document;

import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.UnrecoverableEntryException;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.util.Stack;

public class DocumentWrapper {

    /**
     * volatile makes a write to this field from one thread visible to reads from any other.
     */
    volatile UnrecoverableEntryException error;

    private KeyStore createKeyStore() {
        return null;
    }

    final BigInteger computeValue(ThreadLocal local, OffsetDateTime dateTime, KeyRep rep,
                                   ProcessBuilder builder) {
        return null;
    }

    strictfp MonthDay createMonth(KeyFactorySpi spi, InvalidAlgorithmParameterException exception,
                                  BufferOverflowException exception1) {
        return null;
    }

    private ByteBuffer buffer;
    protected InvalidMarkException mark;
    protected Stack stack;
}
