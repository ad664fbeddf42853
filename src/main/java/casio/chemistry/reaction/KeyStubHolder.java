/*
 * Package-private abstract class holding key-related fields, including one static class loader
 * shared by every instance. Its four methods return null without reading their arguments.
 */
package casio.chemistry.reaction;

import casio.expr.matrix.ExpressionList;

import java.nio.ReadOnlyBufferException;
import java.security.Key;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.SecureClassLoader;
import java.time.Clock;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.regex.Pattern;

/**
 * stub holder
 */
abstract class KeyStubHolder {
    transient PKCS12Attribute attribute;
    public KeyPairGeneratorSpi keyGenerator;

    protected Comparator createComparator() {
        return null;
    }

    protected ArrayIndexOutOfBoundsException createIndexError(ReadOnlyBufferException bufferException, Integer value, Clock clock,
                                                              ExpressionList startDecimal) {
        return null;
    }

    /**
     * Static, so a single value is shared across all subclasses and instances.
     */
    static SecureClassLoader classLoader;

    transient EnumConstantNotPresentException constantError;

    strictfp NoSuchFieldException createFieldError() {
        return null;
    }

    /**
     * Declared strictfp, which has no effect here because no floating-point arithmetic is done.
     */
    strictfp Key createKey(IllegalStateException stateException, ZoneOffset zoneOffset, Pattern pattern) {
        return null;
    }

}
