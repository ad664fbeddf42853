package casio.settings;

import casio.calculator.convert.ConstantFragment;

import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.Timestamp;

/**
 * Package-private final holder of a timestamp, a class loader, a converter and a parameter
 * generator field. Each of its four methods returns null whatever argument it gets, so callers
 * receive no exception, buffer error, key or private key object from it and must cope with null.
 */
final class ConfigHolder {
    public Timestamp timestamp;
    protected SecureClassLoader loader;

    public ConstantFragment converter;
    private AlgorithmParameterGeneratorSpi generator;

    strictfp IllegalStateException createStateError(Double value) {
        return null;
    }

    synchronized BufferUnderflowException createBufferError() {
        return null;
    }

    synchronized Key findKey(BigInteger alias) {
        return null;
    }

    final PrivateKey createPrivateKey(DigestOutputStream output) {
        return null;
    }

}
