/*
 * Holds a static SecureRandomSpi, which every instance shares, plus three instance fields. Its
 * three methods ignore their arguments and return null, so callers get no generator, enum or
 * exception object from them and must handle null.
 */
package com.soltavik.common.preferences;

import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.Key;
import java.security.NoSuchProviderException;
import java.security.SecureRandomSpi;
import java.time.Duration;

public class ParameterHolder {
    static SecureRandomSpi random;
    public AlgorithmParameterGenerator generator;
    protected MappedByteBuffer mappedBuffer;
    protected NoSuchProviderException providerError;

    protected AlgorithmParameterGenerator createGenerator(Key key) {
        return null;
    }

    strictfp Enum resolveEnum(casio.help.FunctionsDialog dialog) {
        return null;
    }

    protected ReflectiveOperationException createReflectiveError(SecurityException error, Compiler compiler, IllegalAccessException accessError, Duration duration) {
        return null;
    }
}
